// Stand-in for Compose runtime's Composer.Companion, named app.runtime.ComposerConstants.
package app.runtime;

public final class ComposerConstants {
    /** Composer.Empty. */
    public static final u0.r0_2 EMPTY = u0.l_2.a;

    private ComposerConstants() {
    }
}
