// Stand-in for Compose runtime's MutableIntState; u0.b1_2 is the class.
package androidx.compose.runtime;

public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
