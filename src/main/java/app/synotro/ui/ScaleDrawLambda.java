/*
 * Draws a cross-track indicator on a canvas. It draws a horizontal line inset 16 from each edge, a
 * vertical tick at the center, and a circle shifted from the center in proportion to distanceNm
 * over a rounded-up scale. It also draws the scale value near the line's right end and a distance
 * label below the center. The leftSide flag chooses the direction of the shift and which string
 * the label uses.
 */
package app.synotro.ui;

import java.util.Arrays;
import java.util.Locale;

import app.support.MathUtils;
import app.support.TextSizes;
import kotlin.jvm.internal.Intrinsics;
import app.draw.DrawScope;
import app.marine.Localizer;
import app.decode.TextMeasurer;
import w7.AppColors;
import kotlin.Unit;

public final class ScaleDrawLambda implements l8.c_2 {
    /**
     * Distance in nautical miles. The label converts it with 1852 m per nautical mile, and 0.2
     * picks the circle colour.
     */
    public final double distanceNm;
    public final boolean leftSide;
    public final TextMeasurer textStyle;

    public ScaleDrawLambda(double distanceNm, boolean leftSide, TextMeasurer textStyle) {
        this.distanceNm = distanceNm;
        this.leftSide = leftSide;
        this.textStyle = textStyle;
    }

    @Override
    public final Object e(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Scale range: distance rounded up to the next 0.1, at least 0.1
        double max = Math.max(0.1d, Math.ceil(this.distanceNm * 10) / 10);
        // getSize packs the width's float bits in the high 32 bits and the height's in the low 32
        // bits.
        float halfWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2.0f;
        // Points are packed as two floats (x in the high bits, y in the low bits)
        DrawScope.drawLineDefault(drawScope, AppColors.lineColor(), ((long) Float.floatToRawIntBits(16.0f) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - 16.0f) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L), 3.0f, 0, null, 496);
        DrawScope.drawLineDefault(drawScope, AppColors.centerMarkColor(), ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfHeight - 16.0f) & 4294967295L), ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfHeight + 16.0f) & 4294967295L), 5.0f, 0, null, 496);
        // Example: distance 0.23 gives scale ceil(2.3)/10 = 0.3, so fraction = 0.23 / 0.3 ≈ 0.77.
        // A distance of 0 uses the 0.1 floor and gives fraction 0.
        float fraction = MathUtils.coerceIn((float) (this.distanceNm / max), 0.0f, 1.0f);
        // A shift to the right when leftSide is true, to the left otherwise, reaching at most half
        // the width minus 24. Example: width 400 and fraction 0.77 give about 135 px.
        float offset = ((Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2) - 24.0f) * fraction * (!this.leftSide ? -1.0f : 1.0f);
        double d = this.distanceNm;
        // Above 0.2 nm the circle uses offTrackColor, otherwise onTrackColor.
        DrawScope.drawCircleDefault(drawScope, d > 0.2d ? AppColors.offTrackColor() : AppColors.onTrackColor(), 11.0f, ((long) Float.floatToRawIntBits(halfWidth + offset) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L), null, 120);
        Locale currentLocale = Localizer.currentLocale();
        // The scale value uses the app's locale and one decimal, for example 0.3.
        String format = String.format(currentLocale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(max)}, 1));
        AnchorCards.drawLabel(drawScope, (q2.n0_2) this.textStyle, Localizer.getString("phone.graphics.mili", format), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - 16.0f) << 32) | (Float.floatToRawIntBits(halfHeight - 22) & 4294967295L), TextSizes.sp(9), AppColors.secondaryTextColor(), false, 1.0f, 0.0f, 160);
        // Cross-track distance is shown in metres
        AnchorCards.drawLabel(drawScope, (q2.n0_2) this.textStyle, d < 0.005d ? Localizer.getString("phone.graphics.na_linii") : Localizer.getString("phone.graphics.m", this.leftSide ? Localizer.getString("phone.graphics.podrulivat_vlevo") : Localizer.getString("phone.graphics.podrulivat_vpravo"), Integer.valueOf((int) (d * 1852))), ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfHeight + 24) & 4294967295L), TextSizes.sp(11), AppColors.accentColor(), false, 0.0f, 0.0f, 96);
        return Unit.INSTANCE;
    }
}
