// Stand-in for Material 3's Icon under an invented name (IconImage.draw = r0.x1_2.b).
package material;

public final class IconImage {
    private IconImage() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint), see {@link r0.x1_2#b}. */
    public static void draw(t1.f_2 imageVector, String contentDescription, g1.r_2 modifier, long tint,
            u0.p_2 composer, int changed, int mask) {
        r0.x1_2.b(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
