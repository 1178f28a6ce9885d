// Stand-in for AndroidX core's Insets, obfuscated as m3.b_2 (c = toCompatInsets).
package m3;

/**
 * This stub has no equals or hashCode, unlike AndroidX Insets, so two insets with the same edges
 * compare unequal here.
 */
public final class b_2 {
    private final int a;
    private final int b;
    private final int c;
    private final int d;

    private b_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static b_2 c(android.graphics.Insets insets) {
        return new b_2(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public String toString() {
        return "Insets{left=" + a + ", top=" + b + ", right=" + c + ", bottom=" + d + "}";
    }
}
