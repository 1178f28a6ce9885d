// Stand-in for Compose runtime's Composer.Empty marker type, named app.runtime.Sentinel.
package app.runtime;

public interface Sentinel {
    /** The equality policy states are made with (structuralEqualityPolicy). */
    Object POLICY = new Object();
}
