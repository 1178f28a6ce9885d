// Stand-in for Compose runtime's State (as collectAsState gives it), named runtime.StateHolder.
package runtime;

public interface StateHolder {
    Object getValue();
}
