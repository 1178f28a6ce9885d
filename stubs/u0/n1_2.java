// Stand-in for Compose runtime's RecomposeScopeImpl, obfuscated as u0.n1_2.
package u0;

/** A restart group's scope; it keeps the restart block the code sets on it. */
public final class n1_2 extends runtime.ScopeUpdate implements app.runtime.RecomposeHandle {
    n1_2() {
    }

    /** release: the scope left the composition, so its restart block goes. */
    public void d() {
        d = null;
        block = null;
        updateBlock = null;
    }
}
