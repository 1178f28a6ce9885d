// Stand-in for Compose runtime's MutableIntState, named runtime.ProgressHolder.
package runtime;

public interface ProgressHolder {
    int getIntValue();

    void setIntValue(int value);
}
