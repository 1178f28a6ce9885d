// Stand-in for Compose foundation's PaddingKt (padding modifiers and values; R8 put offset and intrinsic height/width here too), obfuscated as androidx.compose.foundation.layout.a_2.
package androidx.compose.foundation.layout;

public final class a_2 {
    private a_2() {
    }

    /** PaddingValues(horizontal, vertical = 0). */
    public static z.a1_2 a(float horizontal, int mask) {
        return new z.a1_2(horizontal, 0.0F, horizontal, 0.0F);
    }

    /** height(IntrinsicSize.Min). */
    public static g1.r_2 d(g1.r_2 modifier) {
        return modifier.f(new LayoutElement("height", "IntrinsicSize.Min"));
    }

    /** width(IntrinsicSize.Min). */
    public static g1.r_2 e(g1.r_2 modifier) {
        return modifier.f(new LayoutElement("width", "IntrinsicSize.Min"));
    }

    /** offset(x, 0). */
    public static g1.r_2 g(g1.r_2 modifier, float x) {
        return modifier.f(new LayoutElement("offset", x, 0.0F));
    }

    /** padding(all). */
    public static g1.r_2 i(g1.r_2 modifier, float all) {
        return modifier.f(new LayoutElement("padding", all, all, all, all));
    }

    /** padding(horizontal, vertical). */
    public static g1.r_2 j(g1.r_2 modifier, float horizontal, float vertical) {
        return modifier.f(new LayoutElement("padding", horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults: mask bits 1, 2 give 0. */
    public static g1.r_2 k(g1.r_2 modifier, float horizontal, float vertical, int mask) {
        return j(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /** padding(start, top, end, bottom) with defaults: mask bits 1, 2, 4, 8 give 0. */
    public static g1.r_2 m(g1.r_2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.f(new LayoutElement("padding", (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }
}
