// Stand-in for Material 3's LocalContentColor holder (ContentColorKt), obfuscated as r0.c1_2.
package r0;

public final class c1_2 {
    /** LocalContentColor: black unless a surface provides another. */
    public static final u0.l2_2 a = new u0.l2_2(() -> new n1.r_2(n1.r_2.b));

    private c1_2() {
    }
}
