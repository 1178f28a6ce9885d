// Stand-in for Compose runtime's MutableIntState, named app.runtime.ProgressHolder.
package app.runtime;

public interface ProgressHolder {
    int getIntValue();

    void setIntValue(int value);
}
