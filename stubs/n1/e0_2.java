// Stand-in for Compose UI graphics' PathEffect.dashPathEffect and Brush.verticalGradient (R8-merged statics), obfuscated as n1.e0_2.
package n1;

import java.util.List;

public final class e0_2 {
    private e0_2() {
    }

    /** dashPathEffect(intervals): phase 0. */
    public static i a(float[] intervals) {
        return new i(new android.graphics.DashPathEffect(intervals, 0.0f));
    }

    /**
     * verticalGradient(colors, startY, endY, tileMode) with its defaults bits in mask: 2 = startY
     * (0), 4 = endY (infinite, the bottom of the drawing), 8 = tileMode (clamp).
     */
    public static n_2 b(List<?> colors, float startY, float endY, int mask) {
        if ((mask & 2) != 0) {
            startY = 0.0f;
        }
        if ((mask & 4) != 0) {
            endY = Float.POSITIVE_INFINITY;
        }
        long[] packed = new long[colors.size()];
        for (int k = 0; k < packed.length; k++) {
            packed[k] = ((r_2) colors.get(k)).a;
        }
        return new VerticalGradient(packed, startY, endY);
    }

    /** A gradient from top to bottom; the shader is made for the size it is applied with. */
    static final class VerticalGradient extends n_2 {
        final long[] colors;
        final float startY;
        final float endY;

        VerticalGradient(long[] colors, float startY, float endY) {
            this.colors = colors;
            this.startY = startY;
            this.endY = endY;
        }

        @Override
        public void a(float alpha, long size, f_2 paint) {
            float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
            int[] argb = new int[colors.length];
            for (int k = 0; k < argb.length; k++) {
                argb[k] = g0_2.y(alpha == 1.0f ? colors[k] : r_2.b(r_2.d(colors[k]) * alpha, colors[k]));
            }
            float end = Float.isInfinite(endY) ? height : endY;
            android.graphics.Paint p = (android.graphics.Paint) paint.e;
            p.setShader(new android.graphics.LinearGradient(0.0f, startY, 0.0f, end, argb, null,
                    android.graphics.Shader.TileMode.CLAMP));
            p.setAlpha(255);
        }
    }
}
