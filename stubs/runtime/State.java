// Stand-in for AndroidX DataStore's read State (Data: the value, its hash and the store's version), named
// runtime.State.
package runtime;

public class State {
    public final Object value;
    public final int hashCode;
    public final int version;

    public State(Object value, int hashCode, int version) {
        this.value = value;
        this.hashCode = hashCode;
        this.version = version;
    }

    /** Data(value, hashCode, version) with its arguments as the write block passes them. */
    public State(int hashCode, int version, Object value) {
        this(value, hashCode, version);
    }
}
