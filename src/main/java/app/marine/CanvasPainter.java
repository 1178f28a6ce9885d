/*
 * Works as a one-argument callback whose behaviour depends on kind. Kind 0 turns a WatchState into
 * a copy with a new chain length and a recomputed clearance radius. Kind 1 paints a dial with a
 * bearing needle drawn relative to a heading. Any other kind paints a colour scale with tick
 * labels. What direction, value and style hold depends on kind, so the constructor must supply
 * matching types or the casts in invoke fail; the first constructor always gives kind 0, and the
 * second takes kind as its last argument.
 */
package app.marine;

import app.anchor.AnchorController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.synotro.ui.AnchorCards;
import kotlin.jvm.internal.Intrinsics;
import app.draw.DrawScope;
import app.draw.Stroke;
import kotlin.jvm.functions.Function1;
import graphics.Color2;
import java.util.List;
import app.decode.TextMeasurer;
import theme.AppColors;
import app.support.ColorPalette;
import app.support.Lists;
import util.Ranges;

public final class CanvasPainter implements Function1 {
    public final int kind;
    /**
     * Holds the chain length to apply for kind 0, the needle bearing in degrees for kind 1, and
     * the top of the scale for other kinds.
     */
    public final double direction;
    /**
     * Holds a Boat3 for kind 0, a nullable Double heading for kind 1, and a MarkerKind otherwise.
     */
    public final Object value;
    /**
     * Holds an AnchorController for kind 0 and a TextMeasurer for the drawing kinds.
     */
    public final Object style;

    public CanvasPainter(double degtrue, Boat3 boat, AnchorController anchorController) {
        this.kind = 0;
        this.direction = degtrue;
        this.value = boat;
        this.style = anchorController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Boat3 boat = (Boat3) this.value;
                AnchorController anchorController = (AnchorController) this.style;
                WatchState watch = (WatchState) obj;
                Intrinsics.checkNotNullParameter(watch, "");
                anchorController.getClass();
                long now = AnchorController.nowSeconds();
                // The requested length is held to 10..300 before any use, so 5.0 becomes 10.0 and
                // 400.0 becomes 300.0.
                double newChain = Ranges.coerceIn(this.direction, 10.0d, 300.0d);
                // The clearance comes from the effective depth, the chainMeters already in the
                // state and the new length, and may be null since it is a Double.
                Double radiusM = MarineForecastParser.computeClearance(watch.effectiveDepth(), watch.chainMeters, newChain, boat);
                AnchorDrag anchorDrag = watch.rules;
                // When the shared rules object is present it is changed in place, so whoever holds
                // it sees the new radius without needing the returned copy.
                if (anchorDrag != null) {
                    anchorDrag.radius = newChain;
                    anchorDrag.baseRadius = radiusM;
                }
                // The revision always grows: it is at least one above the old value and never
                // below the current time in seconds, so rev 100 at now 50 gives 101, and rev 100
                // at now 5000 gives 5000.
                long rev = Math.max(watch.rev + 1L, now);
                // Returns a new state rather than changing watch, with the new chain, revision and
                // radius in their argument positions.
                return WatchState.copy(watch, null, newChain, null, 0.0d, null, null, null, null, 0L, null, 0L, 0L, 0L, 0L, null, null, 0L, null, null, null, null, rev, null, null, radiusM, 0.0d, false, 0.0d, 0L, false, false, false, null, null, null, null, null, 0.0d, null, false, null, null, false, false, null, 0L, null, false, null, null, -75497477, 917503);
            }
            case 1: {
                Double d = (Double) this.value;
                TextMeasurer style = (TextMeasurer) this.style;
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // The size is packed as two float bit patterns: width in the high half, height in the low half.
                float cx = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float cy = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
                float half = 2;
                // The radius leaves a 12 px margin inside half the smaller side: a 200 by 160
                // canvas gives 160 / 2 - 12 = 68.
                float rad = Math.min(cx, cy) / half - 12.0f;
                long centre = scope.getCenter();
                // A missing heading counts as 0, and the dial is then drawn north-up.
                double heading = d != null ? d.doubleValue() : 0.0d;
                DrawScope.drawCircle$default(scope, AppColors.ringBrush(), rad, centre, null, 120);
                DrawScope.drawCircle$default(scope, AppColors.needleBrush(), rad, centre, new Stroke(3.0f, 0.0f, 0, 0, null, 30), 104);
                // The needle angle is relative to the heading: bearing 90 with heading 30 draws at
                // 60.
                double angle = this.direction - heading;
                // The shaft runs from a quarter radius on the far side (angle + 180) to 0.8 of the
                // radius, and the head is drawn at 0.72 of the radius with size 0.18 of the
                // radius.
                long start = AnchorCards.offsetPoint(centre, 0.25f * rad, 180 + angle);
                long end = AnchorCards.offsetPoint(centre, 0.8f * rad, angle);
                DrawScope.drawLine$default(scope, AppColors.tickBrush(), start, end, 8.0f, 1, null, 480);
                DrawScope.drawPath$default(scope, AnchorCards.buildRotatedPath(AnchorCards.offsetPoint(centre, rad * 0.72f, angle), rad * 0.18f, angle), AppColors.tickBrush(), null, 60);
                // The label sits just outside the ring, at radius plus 2, at -heading, so it marks
                // true north turned against the heading.
                long labelPos = AnchorCards.offsetPoint(centre, rad + half, -heading);
                AnchorCards.drawLabelWithDefaults(scope, (q2.n0_2) style, Strings.getString("phone.dials.s"), labelPos, ColorPalette.sp(11), AppColors.gradient(4294921549L, 4291176488L), 0.0f, 0.0f, null, 448);
                return Unit.INSTANCE;
            }
            default: {
                MarkerKind marker = (MarkerKind) this.value;
                TextMeasurer style = (TextMeasurer) this.style;
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float ruleH = scope.toPx(7);
                // Forty bars span the width. Bar i takes the colour at i/39 of the maximum, so the
                // first bar is at 0 and the last is exactly at the maximum, and alpha is raised to
                // at least 90.
                for (int i = 0; i < 40; i++) {
                    int[] rgba = MarineForecastParser.INSTANCE.interpolateColor(marker, (double) i / 39 * this.direction);
                    long barColor = Color2.argb(rgba[0], rgba[1], rgba[2], Math.max(90, rgba[3]));
                    // Each bar is one pixel wider than width/40, so neighbouring bars overlap and
                    // no gaps from rounding appear.
                    float left = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * i;
                    float bars = 40;
                    // Offset and size are each packed as two float bit patterns in one long.
                    DrawScope.drawRect$default(scope, barColor,
                            (long) Float.floatToRawIntBits(left / bars) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) / bars + 1) << 32 | Float.floatToRawIntBits(ruleH) & 4294967295L,
                            null, 120);
                }
                Double two = 2.0;
                Double oneAndHalf = 1.5;
                Double halfStep = 0.5;
                Double zero = 0.0;
                Double one = 1.0;
                Intrinsics.checkNotNullParameter(marker, "");
                // Tick values are fixed per marker ordinal: ordinals 0 and 1 share one set,
                // ordinals 2 to 4 each have their own, and any other ordinal throws.
                int ordinal = marker.ordinal();
                List ticks;
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ticks = Lists.listOf(new Double[]{0.1, one, 4.0, 10.0});
                        } else {
                            ticks = Lists.listOf(new Double[]{zero, halfStep, one, oneAndHalf, two});
                        }
                    } else {
                        ticks = Lists.listOf(new Double[]{zero, halfStep, one, oneAndHalf, two, 3.0});
                    }
                } else {
                    ticks = Lists.listOf(new Double[]{zero, 8.0, 16.0, 22.0, 28.0, 35.0});
                }
                for (Object element : ticks) {
                    double value = ((Number) element).doubleValue();
                    String text = marker.formatLabel(value);
                    // A tick's x is its share of the maximum times the width, passed to
                    // lerpOrClamp with a 10 px inset at each end; with maximum 35 and width 350,
                    // tick 28 lands at 280.
                    float labelX = AnchorUtil.lerpOrClamp((float) (value / this.direction * Float.intBitsToFloat((int) (scope.getSize() >> 32))), 10.0f, Float.intBitsToFloat((int) (scope.getSize() >> 32)) - 10.0f);
                    // Labels go below the bar: the bar height plus 9 units converted by toPx.
                    float labelY = scope.toPx(9) + ruleH;
                    long packedX = Float.floatToRawIntBits(labelX);
                    AnchorCards.drawLabel(scope, (q2.n0_2) style, text, Float.floatToRawIntBits(labelY) & 4294967295L | packedX << 32, ColorPalette.sp(10), AppColors.labelColor(), false, 0.0f, 0.0f, 224);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public CanvasPainter(Object tickColor, double maxSpeed, TextMeasurer textMeasurer, int i) {
        this.kind = i;
        this.value = tickColor;
        this.direction = maxSpeed;
        this.style = textMeasurer;
    }
}
