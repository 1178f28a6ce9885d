// Stand-in for Compose foundation's SizeKt (size modifiers), obfuscated as androidx.compose.foundation.layout.c_2.
package androidx.compose.foundation.layout;

public final class c_2 {
    /** fillMaxWidth(). */
    public static final FillElement a = new FillElement("Width", 1.0F);
    /** fillMaxHeight(). */
    public static final FillElement b = new FillElement("Height", 1.0F);
    /** fillMaxSize(). */
    public static final FillElement c = new FillElement("Size", 1.0F);

    private c_2() {
    }

    /** defaultMinSize(minWidth, minHeight). */
    public static g1.r_2 a(g1.r_2 modifier, float minWidth, float minHeight) {
        return modifier.f(new LayoutElement("defaultMinSize", minWidth, minHeight));
    }

    /** defaultMinSize with defaults: mask bits 1, 2 leave the width, height unspecified. */
    public static g1.r_2 b(g1.r_2 modifier, float minWidth, float minHeight, int mask) {
        return a(modifier, (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight);
    }

    /** height(height). */
    public static g1.r_2 d(g1.r_2 modifier, float height) {
        return modifier.f(new LayoutElement("height", height));
    }

    /** heightIn(min, max). */
    public static g1.r_2 e(g1.r_2 modifier, float min, float max) {
        return modifier.f(new LayoutElement("heightIn", min, max));
    }

    /** size(size). */
    public static g1.r_2 i(g1.r_2 modifier, float size) {
        return modifier.f(new LayoutElement("size", size, size));
    }

    /** size(width, height). */
    public static g1.r_2 j(g1.r_2 modifier, float width, float height) {
        return modifier.f(new LayoutElement("size", width, height));
    }

    /** width(width). */
    public static g1.r_2 m(g1.r_2 modifier, float width) {
        return modifier.f(new LayoutElement("width", width));
    }

    /** widthIn(min, max) with defaults: mask bits 1, 2 leave min, max unspecified. */
    public static g1.r_2 n(g1.r_2 modifier, float min, float max, int mask) {
        return modifier.f(new LayoutElement("widthIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }

    /** wrapContentHeight(align, unbounded). */
    public static g1.r_2 o(g1.r_2 modifier, g1.i align, boolean unbounded) {
        return modifier.f(new LayoutElement("wrapContentHeight", align, unbounded));
    }

    /** wrapContentHeight with defaults: mask bit 1 centres, bit 2 keeps it bounded. */
    public static g1.r_2 r(g1.r_2 modifier, int mask) {
        return o(modifier, g1.c_2.n, false);
    }
}
