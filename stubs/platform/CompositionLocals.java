// Stand-in for Compose UI's CompositionLocals under a readable name.
package platform;

public final class CompositionLocals {
    /** LocalDensity, the same local as g2.q1_2.h. */
    public static final u0.l2_2 LocalDensity = g2.q1_2.h;

    private CompositionLocals() {
    }
}
