// Stand-in for Compose foundation's RoundedCornerShapeKt (CircleShape, RoundedCornerShape(dp)), obfuscated as d0.e_2.
package d0;

public final class e_2 {
    /** CircleShape: 50 percent corners. */
    public static final d_2 a = new d_2(50, true);

    private e_2() {
    }

    /** CircleShape, through its getter. */
    public static d_2 a() {
        return a;
    }

    /** RoundedCornerShape(percent: Int). */
    public static d_2 b(int percent) {
        return new d_2(percent, true);
    }

    /** RoundedCornerShape(size: Dp). */
    public static d_2 b(float dp) {
        return new d_2(dp, false);
    }
}
