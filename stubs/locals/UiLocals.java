// Stand-in for Compose UI's CompositionLocals under a readable name.
package locals;

public final class UiLocals {
    /** LocalDensity, the same local as g2.q1_2.h. */
    public static final u0.l2_2 density = g2.q1_2.h;

    private UiLocals() {
    }
}
