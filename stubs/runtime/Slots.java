// Stand-in for Compose runtime's Composer.Companion, named runtime.Slots.
package runtime;

public final class Slots {
    /** Composer.Empty. */
    public static final u0.r0_2 EMPTY = u0.l_2.a;
    public static final u0.r0_2 empty = u0.l_2.a;

    private Slots() {
    }
}
