/*
 * Draws a scaled side view of an anchored boat on a canvas, then overlays text labels that are
 * moved apart so they do not cover each other. AnchorCards.computeBarLayout turns the canvas size
 * into an AnchorGeometry, and every shape uses its water and seabed levels, its bow, stern, anchor
 * and depth positions, and its scale. Five labels are built as AnchorLabel values and placed one
 * after another. Each is checked against a growing list of occupied boxes that starts with the
 * anchor glyph. The placed labels are stored as PlacedLabel values and drawn only once every
 * position is fixed, so their boxes sit on top of the diagram.
 */
package app.synotro.ui;

import app.decode.ConverterInt;
import app.decode.FontFamily;
import app.decode.TextLayoutResult;
import app.decode.TextMeasurer;
import app.draw.DrawScope;
import app.draw.Stroke;
import text.FontWeights;
import kotlin.jvm.functions.Function1;
import app.geometry.Rect2;
import graphics.Color2;
import graphics.ColorUtils;
import graphics.Path2;
import graphics.PathEffectFactory;
import graphics.PathFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.marine.AnchorGeometry;
import app.marine.AnchorUtil;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.support.ArraysKt;
import app.support.ColorPalette;
import app.support.MathUtils;
import theme.AppColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Side view of the anchor setup: water, seabed, hull, bow height, chain, anchor, depth and
 * swing radius, with text labels shifted so that they don't overlap each other.
 */
public final class AnchorDiagram implements l8.c_2 {
    /**
     * The six inputs and the text measurer are captured once in the constructor and read again on
     * every draw.
     */
    public final double $anchorAngle;
    public final double $bowOffset;
    public final double $chainLength;
    public final double $depth;
    public final double $radius;
    public final double $scaleFactor;
    public final TextMeasurer $textStyle;

    public AnchorDiagram(double bowOffset, double anchorAngle, double scaleFactor, TextMeasurer textStyle, double depth,
            double chainLength, double radius) {
        this.$bowOffset = bowOffset;
        this.$anchorAngle = anchorAngle;
        this.$scaleFactor = scaleFactor;
        this.$textStyle = textStyle;
        this.$depth = depth;
        this.$chainLength = chainLength;
        this.$radius = radius;
    }

    @Override
    public final Object e(Object obj) {
        return invoke(obj);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AnchorLabel[] labelArr;
        Rect2[] rect2Arr;
        Object[] objArr;
        // The argument must be the canvas DrawScope; checkNotNullParameter rejects null before any
        // size is read.
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The canvas size comes packed in one long, with the width's raw float bits in the high 32
        // bits and the height's in the low 32 bits. Every point and size below is packed the same
        // way: x or width high, y or height low.
        float width = Float.intBitsToFloat((int) (drawScope.size() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L));
        double bowOffset = this.$bowOffset;
        double anchorAngle = this.$anchorAngle;
        double scaleFactor = this.$scaleFactor;
        AnchorGeometry geometry = AnchorCards.computeBarLayout(
                width, height, bowOffset, anchorAngle, scaleFactor);
        float waterY = geometry.waterY;
        float seabedY = geometry.seabedY;
        float bowX = geometry.bowX;
        float depthX = geometry.depthX;
        float anchorX = geometry.anchorX;
        float bowY = geometry.bowY;
        float sternX = geometry.sternX;
        float lengthY = geometry.lengthY;
        float scale = geometry.scale;
        long waterColor = ColorUtils.withAlpha(0.1f, AnchorCards.accentColor());
        // Water band with top-left (0, waterY) and extent (width, seabedY − waterY); with waterY
        // 40 and seabedY 160 the band is 120 pixels tall.
        long waterTopLeft = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(waterY) & 4294967295L);
        long widthBits = ((long) Float.floatToRawIntBits(width)) << 32;
        DrawScope.drawLine(drawScope, waterColor, waterTopLeft, widthBits | (Float.floatToRawIntBits(seabedY - waterY) & 4294967295L), null, 120);
        DrawScope.drawLineStroke(drawScope, AnchorCards.accentColor(), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(waterY) & 4294967295L), (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(waterY) & 4294967295L), 3.0f, 0, null, 496);
        // Seabed fill from seabedY down to the bottom edge, so it is height − seabedY tall.
        DrawScope.drawLine(drawScope, Color2.of(4285423174L), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(seabedY) & 4294967295L), (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height - seabedY) & 4294967295L), null, 120);
        Path2 hull = PathFactory.create();
        // The hull spans from 16 above to 8 below the water line. Its top edge runs from bowX for
        // anchorAngle × scale pixels, and its bottom edge is inset 8 at the bow end and 10 at the
        // far end, giving a trapezoid.
        hull.moveTo(bowX, waterY - 16);
        float hullEnd = bowX + (float) (anchorAngle * scale);
        hull.lineTo(hullEnd, waterY - 16);
        hull.lineTo(hullEnd - 10, waterY + 8);
        hull.lineTo(bowX + 8, waterY + 8);
        hull.close();
        DrawScope.drawPath(drawScope, hull, AppColors.primary(), null, 60);
        // Bow point marked by a 5-pixel-radius dot at (bowX, bowY), where the chain starts.
        DrawScope.drawCircle(drawScope, AppColors.accent(), 5.0f, (((long) Float.floatToRawIntBits(bowX)) << 32) | (Float.floatToRawIntBits(bowY) & 4294967295L), null, 120);
        // Length bar at lengthY between bowX and sternX; the next two calls add 12-pixel end ticks
        // from lengthY − 6 to lengthY + 6.
        DrawScope.drawLineStroke(drawScope, AppColors.primary(), (((long) Float.floatToRawIntBits(bowX)) << 32) | (Float.floatToRawIntBits(lengthY) & 4294967295L), (((long) Float.floatToRawIntBits(sternX)) << 32) | (Float.floatToRawIntBits(lengthY) & 4294967295L), 2.0f, 0, null, 496);
        long primary = AppColors.primary();
        float tickTop = lengthY - 6;
        long bowTickStart = (((long) Float.floatToRawIntBits(bowX)) << 32) | (Float.floatToRawIntBits(tickTop) & 4294967295L);
        float tickBottom = lengthY + 6;
        DrawScope.drawLineStroke(drawScope, primary, bowTickStart, (((long) Float.floatToRawIntBits(bowX)) << 32) | (Float.floatToRawIntBits(tickBottom) & 4294967295L), 2.0f, 0, null, 496);
        DrawScope.drawLineStroke(drawScope, AppColors.primary(), (((long) Float.floatToRawIntBits(sternX)) << 32) | (Float.floatToRawIntBits(tickTop) & 4294967295L), (((long) Float.floatToRawIntBits(sternX)) << 32) | (Float.floatToRawIntBits(tickBottom) & 4294967295L), 2.0f, 0, null, 496);
        DrawScope.drawLineStroke(drawScope, AppColors.muted(), (((long) Float.floatToRawIntBits(bowX - 6)) << 32) | (Float.floatToRawIntBits(waterY) & 4294967295L), (((long) Float.floatToRawIntBits(bowX - 6)) << 32) | (Float.floatToRawIntBits(bowY) & 4294967295L), 2.0f, 0, null, 496);
        Path2 chain = PathFactory.create();
        chain.moveTo(bowX, bowY);
        // half is 2 and is the divisor for every midpoint below.
        float half = 2;
        float chainY = seabedY - half;
        // The chain is a quadratic curve from the bow, with its control point 10 right of the
        // bow–anchor midpoint and 6 above the seabed. It ends 24 right of the anchor and 2 above
        // the seabed, then runs straight back to anchorX. With bowX 50, anchorX 250 and seabedY
        // 160, the control point is (160, 154) and the curve ends at (274, 158).
        chain.path.quadTo((bowX + anchorX) / half + 10, seabedY - 6, 24 + anchorX, chainY);
        chain.lineTo(anchorX, chainY);
        // Chain stroke is 4 pixels wide, dashed 8 on and 5 off.
        DrawScope.drawPath(drawScope, chain, AppColors.accent(), new Stroke(4.0f, 0.0f, 1, 0, PathEffectFactory.dashPathEffect(new float[]{8.0f, 5.0f}), 10), 52);
        // The anchor glyph is drawn at (anchorX + 8, seabedY − 16); the same point later centres
        // the box that keeps labels off the glyph.
        AnchorCards.drawLabel(drawScope, (q2.n0_2) this.$textStyle, "⚓", (((long) Float.floatToRawIntBits(anchorX + 8)) << 32) | (Float.floatToRawIntBits(seabedY - 16) & 4294967295L), ColorPalette.sp(15), AppColors.accent(), true, 0.0f, 0.0f, 192);
        DrawScope.drawLineStroke(drawScope, AppColors.surface(), (((long) Float.floatToRawIntBits(depthX + 30)) << 32) | (Float.floatToRawIntBits(waterY) & 4294967295L), (((long) Float.floatToRawIntBits(depthX + 30)) << 32) | (Float.floatToRawIntBits(seabedY) & 4294967295L), 2.0f, 0, null, 496);
        float radiusY = height - 12;
        DrawScope.drawLineStroke(drawScope, AppColors.muted(), (((long) Float.floatToRawIntBits(anchorX)) << 32) | (Float.floatToRawIntBits(radiusY) & 4294967295L), (((long) Float.floatToRawIntBits(sternX)) << 32) | (Float.floatToRawIntBits(radiusY) & 4294967295L), 2.0f, 0, PathEffectFactory.dashPathEffect(new float[]{6.0f, 6.0f}), 464);
        // Labels read their anchor points from this second layout result, which is built from the
        // same five arguments as the first.
        AnchorGeometry labelGeometry = AnchorCards.computeBarLayout(width, height, bowOffset, anchorAngle, scaleFactor);
        // Each AnchorLabel holds its text, a packed anchor point, font size, colour, a bold flag
        // and two alignment fractions. The fraction of the measured size is later subtracted from
        // the anchor point, so 0.5 centres the text and 1.0 puts its right or bottom edge on the
        // point. This label shows the formatted anchorAngle, centred on the middle of the length
        // bar.
        AnchorLabel anchorLabel = new AnchorLabel(AnchorUtil.formatNumber(anchorAngle), (((long) Float.floatToRawIntBits((labelGeometry.sternX + labelGeometry.bowX) / half)) << 32) | (Float.floatToRawIntBits(labelGeometry.lengthY) & 4294967295L), ColorPalette.sp(10), AppColors.accent(), true, 0.5f, 0.5f);
        Object[] bowArgs = new Object[1];
        List list = Localizer.supportedLanguages;
        bowArgs[0] = AnchorUtil.formatNumber(bowOffset);
        // The bow label ends up and to the left of the bow point: its right edge sits 12 left of
        // bowX and its bottom edge 4 above bowY.
        AnchorLabel anchorLabel2 = new AnchorLabel(Localizer.getString("core.anchor.dia_bow", bowArgs), (((long) Float.floatToRawIntBits(labelGeometry.bowX - 12)) << 32) | (Float.floatToRawIntBits(labelGeometry.bowY - 4) & 4294967295L), ColorPalette.sp(10), AppColors.muted(), true, 1.0f, 1.0f);
        Object[] depthArgs = new Object[1];
        Object[] meterArgs = new Object[1];
        double depth = this.$depth;
        // The depth text nests two lookups: the formatted depth fills the metre format, and that
        // result fills the depth sentence.
        meterArgs[0] = MarineForecastParser.formatDecimal(depth);
        depthArgs[0] = Localizer.getString("core.fmt.m_2", meterArgs);
        String depthText = Localizer.getString("core.anchor.dia_depth", depthArgs);
        float depthLabelX = labelGeometry.depthX + 26;
        float labelWaterY = labelGeometry.waterY;
        AnchorLabel anchorLabel3 = new AnchorLabel(depthText, (((long) Float.floatToRawIntBits(depthLabelX)) << 32) | (Float.floatToRawIntBits((labelWaterY + labelGeometry.seabedY) / half) & 4294967295L), ColorPalette.sp(11), AppColors.surface(), true, 1.0f, 0.5f);
        Object[] chainArgs = new Object[2];
        double chainLength = this.$chainLength;
        // The cast truncates, so a 30.7 m chain is shown as 30.
        Integer chainMeters = (int) chainLength;
        // Scope ratio is chain / (depth + bow height), with the divisor held at no less than 0.1
        // so a zero or negative sum cannot divide by zero or flip the sign. For chain 30, depth 5
        // and bow 1 the ratio is 30 / 6 = 5.0, printed with one decimal in the current locale's
        // notation.
        double ratio = chainLength / Math.max(depth + bowOffset, 0.1d);
        Locale locale = Localizer.currentLocale();
        objArr = new Object[]{ratio};
        chainArgs[0] = chainMeters;
        chainArgs[1] = String.format(locale, "%.1f", Arrays.copyOf(objArr, objArr.length));
        float middleX = (labelGeometry.bowX + labelGeometry.anchorX) / half;
        // The chain label is centred midway between bow and anchor horizontally, and 10 below the
        // midpoint between bow height and seabed.
        AnchorLabel anchorLabel4 = new AnchorLabel(
                Localizer.getString("core.anchor.dia_chain", chainArgs),
                ((((long) Float.floatToRawIntBits(middleX)) << 32)
                        | (Float.floatToRawIntBits(((labelGeometry.bowY + labelGeometry.seabedY) / half) + 10)
                                & 4294967295L)),
                ColorPalette.sp(11), AppColors.accent(), true, 0.5f, 0.5f);
        // The radius label is the only non-bold label; it is centred between anchor and stern on
        // the radius line.
        AnchorLabel anchorLabel5 = new AnchorLabel(Localizer.getString("core.anchor.dia_radius", (int) this.$radius), ((long) Float.floatToRawIntBits((labelGeometry.anchorX + labelGeometry.sternX) / half)) << 32 | Float.floatToRawIntBits(radiusY) & 4294967295L, ColorPalette.sp(10), AppColors.muted(), false, 0.5f, 0.5f);
        rect2Arr = new Rect2[1];
        // The order in this array is placement priority: earlier labels keep their preferred spot
        // and later ones move around them.
        labelArr = new AnchorLabel[]{anchorLabel, anchorLabel2, anchorLabel3, anchorLabel4, anchorLabel5};
        List labels = ArraysKt.asList(labelArr);
        ArrayList placed = new ArrayList();
        // The anchor glyph is measured at the size it is drawn, so its box can block labels before
        // any label is placed. Measured sizes come back as an integer width in the high bits and
        // height in the low bits.
        long glyphSize = TextMeasurer.measure(
                this.$textStyle,
                "⚓",
                new FontFamily(0L, ColorPalette.sp(15), null, 0L, 0, 0L, 0, 16777213),
                0L,
                drawScope,
                892)
                .size;
        float glyphX = labelGeometry.anchorX + 8;
        float halfGlyphWidth = ((int) (glyphSize >> 32)) / 2.0f;
        float glyphY = labelGeometry.seabedY - 16;
        float halfGlyphHeight = ((int) (glyphSize & 4294967295L)) / 2.0f;
        rect2Arr[0] = new Rect2(glyphX - halfGlyphWidth, glyphY - halfGlyphHeight, glyphX + halfGlyphWidth, glyphY + halfGlyphHeight);
        ArrayList mutableList = ArraysKt.toMutableList(rect2Arr);
        Iterator it = labels.iterator();
        while (it.hasNext()) {
            AnchorLabel label = (AnchorLabel) it.next();
            String text = label.text;
            long position = label.position;
            // Each label is measured with its own colour, size and weight, so its box matches the
            // drawn text.
            long textSize = TextMeasurer.measure(this.$textStyle, text, new FontFamily(label.color, label.fontSize, label.bold ? FontWeights.bold : FontWeights.normal, 0L, 0, 0L, 0, 16777208), 0L, drawScope, 892).size;
            float textWidth = (int) (textSize >> 32);
            float textHeight = (int) (textSize & 4294967295L);
            // The preferred top-left is the anchor point minus the alignment fraction of the size;
            // an 80-wide label with alignX 0.5 anchored at x 150 starts at 110.
            float x = Float.intBitsToFloat((int) (position >> 32)) - (label.alignX * textWidth);
            float y = Float.intBitsToFloat((int) (position & 4294967295L)) - (label.alignY * textHeight);
            // Left is kept 4 pixels inside both canvas edges. The max guard keeps the range valid
            // when the text is wider than the canvas, and the label then pins to 4.
            float left = MathUtils.coerceIn(x, 4.0f, Math.max(4.0f, (width - textWidth) - 4.0f));
            // Each try moves the text by its own height plus 4, for example 18 for 14-pixel text.
            float step = 4.0f + textHeight;
            float maxTop = (height - textHeight) - 1.0f;
            // Top is kept between 1 and height − textHeight − 1, falling back to 1 when the text
            // is taller than that range allows.
            float top = MathUtils.coerceIn(y, 1.0f, Math.max(1.0f, maxTop));
            float boxLeft = left - 4.0f;
            float boxRight = textWidth + left + 4.0f;
            // Fallback box with 4 pixels of padding left and right and 1 above and below; it is
            // kept if all seven tries overlap something.
            Rect2 bounds = new Rect2(boxLeft, top - 1.0f, boxRight, top + textHeight + 1.0f);
            // Offsets in steps, nearest first and alternating below then above. With y 100 and
            // step 18, the tops tried are 100, 118, 82, 136, 64, 154 and 46, each clamped like
            // top.
            int[] iArr = {0, 1, -1, 2, -2, 3, -3};
            // take the first line offset whose box overlaps nothing drawn so far, else keep the first box
            int i = 0;
            candidates:
            while (i < 7) {
                // Candidates are offsets from the unclamped preferred y, not from the clamped top.
                float candidateTop = MathUtils.coerceIn((((float) iArr[i]) * step) + y, 1.0f, Math.max(1.0f, maxTop));
                Rect2 candidate = new Rect2(boxLeft, candidateTop - 1.0f, boxRight, candidateTop + textHeight + 1.0f);
                if (!mutableList.isEmpty()) {
                    Iterator it2 = mutableList.iterator();
                    while (it2.hasNext()) {
                        // A single overlap with any earlier label box or with the glyph box
                        // rejects this offset and moves on to the next.
                        if (((Rect2) it2.next()).overlaps(candidate)) {
                            i++;
                            continue candidates;
                        }
                    }
                }
                bounds = candidate;
                top = candidateTop;
                break;
            }
            // The box is recorded whether it was chosen or is the fallback, so later labels avoid
            // it either way.
            mutableList.add(bounds);
            // The stored position is the text's own top-left (left, top), which lies inside the
            // padded box.
            placed.add(new PlacedLabel(
                    label.text,
                    label.fontSize,
                    label.color,
                    label.bold,
                    bounds,
                    ((long) Float.floatToRawIntBits(left)) << 32
                            | Float.floatToRawIntBits(top) & 4294967295L));
        }
        // Second pass: labels are drawn only after all placement is done, so every box lies over
        // the diagram shapes.
        Iterator it3 = placed.iterator();
        while (it3.hasNext()) {
            PlacedLabel placedLabel = (PlacedLabel) it3.next();
            String text = placedLabel.text;
            Rect2 bounds = placedLabel.bounds;
            float left = bounds.left;
            // Each label is measured again here, without the draw scope, to get a layout that
            // ConverterInt.draw can paint.
            TextLayoutResult layout = TextMeasurer.measure(
                    this.$textStyle, text,
                    new FontFamily(
                            placedLabel.color, placedLabel.fontSize,
                            placedLabel.bold ? FontWeights.bold : FontWeights.normal,
                            0L, 0, 0L, 0, 16777208),
                    0L, null, 1020);
            // The background fills the padded box in onSurface at 90% alpha, so the text stays
            // readable over the lines beneath it.
            long background = ColorUtils.withAlpha(0.9f, AppColors.onSurface());
            float top = bounds.top;
            long topLeft = (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
            DrawScope.drawRect(drawScope, background, topLeft,
                    (((long) Float.floatToRawIntBits(bounds.right - left)) << 32)
                            | (Float.floatToRawIntBits(bounds.bottom - top) & 4294967295L),
                    (((long) Float.floatToRawIntBits(8.0f)) << 32) | (Float.floatToRawIntBits(8.0f) & 4294967295L),
                    null, 240);
            // Text is drawn at the stored (left, top), which is 4 in from the box's left edge and
            // 1 below its top.
            ConverterInt.draw(drawScope, layout, placedLabel.position);
        }
        return Unit.INSTANCE;
    }
}
