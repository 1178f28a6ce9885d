// Stand-in for the empty onDispose of Compose foundation's text input effect, under the name app.flow.NoOpDisposal.
package app.flow;

public final class NoOpDisposal implements u0.e0_2 {
    /** The input session is closed elsewhere, so nothing is left to undo. */
    @Override
    public void a() {
    }
}
