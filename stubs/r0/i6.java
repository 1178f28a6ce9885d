// Stand-in for Material 3's LocalTypography holder, obfuscated as r0.i6.
package r0;

public final class i6 {
    /** LocalTypography: the baseline type scale unless a theme provides another. */
    public static final u0.l2_2 a = new u0.l2_2(h6_2::new);

    private i6() {
    }
}
