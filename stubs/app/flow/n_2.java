// Stand-in for Compose foundation's text field magnifier lambdas merged by R8 (kind 9: where the selection magnifier is centred), obfuscated as app.flow.n_2.
package app.flow;

public final class n_2 implements l8.a_2 {
    /** Offset.Unspecified: both coordinates NaN. */
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private final Object manager;
    private final Object size;

    public n_2(int kind, Object manager, Object size) {
        this.manager = manager;
        this.size = size;
    }

    /** The handle being dragged, or Unspecified (no magnifier) while none is. */
    @Override
    public Object a() {
        m1.b_2 drag = ((p0.v0_2) manager).i();
        return drag != null ? drag : new m1.b_2(UNSPECIFIED);
    }
}
