// Stand-in for Compose runtime's MutableIntState, named progress.ProgressHolder; u0.b1_2 is the class.
package progress;

public interface ProgressHolder {
    /** setIntValue. */
    void setLevel(int value);
}
