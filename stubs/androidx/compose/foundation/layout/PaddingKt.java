// Stand-in for Compose foundation's PaddingKt under its own name (the same functions as a_2).
package androidx.compose.foundation.layout;

public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(horizontal, vertical) with defaults. */
    public static g1.r_2 k(g1.r_2 modifier, float horizontal, float vertical, int mask) {
        return a_2.k(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static g1.r_2 m(g1.r_2 modifier, float start, float top, float end, float bottom, int mask) {
        return a_2.m(modifier, start, top, end, bottom, mask);
    }
}
