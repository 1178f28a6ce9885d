// Stand-in for Compose foundation's BorderStroke, obfuscated as u.q_2.
package u;

public final class q_2 {
    /** width (Dp). */
    public final float a;
    /** brush. */
    public final n1.n_2 b;

    public q_2(float width, n1.n_2 brush) {
        this.a = width;
        this.b = brush;
    }
}
