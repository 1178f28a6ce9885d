// Stand-in for Compose UI text's Paragraph (AndroidParagraph, laid out by an android StaticLayout), obfuscated as q2.a_2.
package q2;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class a_2 {
    /** The intrinsic sizes of the text. */
    public final Intrinsics a;
    /** The text layout. */
    public final r2.j_2 d;
    final StaticLayout layout;
    final float width;

    /**
     * Lays the text out in the style: the font size in pixels from the density, the width from the
     * constraints (unbounded when they are), at most maxLines lines, ellipsized when overflow is 2.
     */
    a_2(String text, p0_2 style, long constraints, float density, float fontScale, int maxLines, int overflow) {
        TextPaint paint = new TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSizePx(style.fontSize(), density, fontScale));
        if (style.a.c != null) {
            paint.setFakeBoldText(style.a.c.a >= 600);
        }
        float natural = Layout.getDesiredWidth(text, paint);
        int max = c3.a_2.d(constraints) ? c3.a_2.h(constraints) : Integer.MAX_VALUE;
        int layoutWidth = (int) Math.ceil(Math.min(natural, max));
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(layoutWidth, 0))
                .setMaxLines(maxLines <= 0 ? Integer.MAX_VALUE : maxLines);
        if (overflow == 2) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        this.layout = builder.build();
        this.d = new r2.j_2(layout);
        this.width = layoutWidth;
        this.a = new Intrinsics(natural);
    }

    /** Text size in pixels of a packed TextUnit (sp, em of 14 sp, or 14 sp when unspecified). */
    static float textSizePx(long unit, float density, float fontScale) {
        float value = Float.intBitsToFloat((int) unit);
        long type = unit & 0xFF00000000L;
        if (type == 0x100000000L) {
            return value * fontScale * density;
        } else if (type == 0x200000000L) {
            return value * 14.0f * fontScale * density;
        }
        return 14.0f * fontScale * density;
    }

    /** height. */
    public float b() {
        return layout.getHeight();
    }

    /** The widest line's width as wanted without wrapping. */
    public static final class Intrinsics {
        final float maxWidth;

        Intrinsics(float maxWidth) {
            this.maxWidth = maxWidth;
        }

        /** maxIntrinsicWidth. */
        public float a() {
            return maxWidth;
        }
    }
}
