// Stand-in for Compose foundation's SizeKt under its own name (the same functions as c_2).
package androidx.compose.foundation.layout;

public final class SizeKt {
    /** fillMaxWidth(). */
    public static final FillElement a = c_2.a;

    private SizeKt() {
    }

    /** height(height). */
    public static g1.r_2 d(g1.r_2 modifier, float height) {
        return c_2.d(modifier, height);
    }

    /** width(width). */
    public static g1.r_2 m(g1.r_2 modifier, float width) {
        return c_2.m(modifier, width);
    }
}
