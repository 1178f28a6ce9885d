// Stand-in for Compose runtime's Composer.Companion, named runtime.ComposerConstants.
package runtime;

public final class ComposerConstants {
    /** Composer.Empty. */
    public static final u0.r0_2 EMPTY = u0.l_2.a;
    public static final u0.r0_2 Empty = u0.l_2.a;

    private ComposerConstants() {
    }
}
