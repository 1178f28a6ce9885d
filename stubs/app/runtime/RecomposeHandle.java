// Stand-in for Compose runtime's RecomposeScope, named app.runtime.RecomposeHandle.
package app.runtime;

public interface RecomposeHandle {
}
