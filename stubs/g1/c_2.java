// Stand-in for Compose UI's Alignment.Companion (the alignment constants), obfuscated as g1.c_2.
package g1;

public final class c_2 {
    /** Center. */
    public static final j_2 d = new j_2(0.0F, 0.0F);
    /** BottomCenter. */
    public static final j_2 f = new j_2(0.0F, 1.0F);
    /** TopStart. */
    public static final j_2 h = new j_2(-1.0F, -1.0F);
    /** Top. */
    public static final i m = new j_2.Vertical(-1.0F);
    /** CenterVertically. */
    public static final i n = new j_2.Vertical(0.0F);
    /** Start. */
    public static final h_2 p = new j_2.Horizontal(-1.0F);
    /** CenterHorizontally. */
    public static final h_2 q = new j_2.Horizontal(0.0F);

    private c_2() {
    }
}
