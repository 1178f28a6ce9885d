/*
 * Draws one marine mark symbol on a canvas, taking the shape from the style it was built with and
 * the sizing rule from kind. The canvas size arrives packed in one long, width in the high 32 bits
 * and height in the low 32, each as raw float bits, and points handed to the drawing calls use the
 * same packing. Kind 0 scales every shape to the canvas width, while any other kind sizes shapes
 * from the screen density. Each branch tests the style against fixed instances, and a style
 * outside the handled set throws.
 */
package app.synotro.ui;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.z0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.device.DeviceTask;
import draw.DrawArea;
import draw.StrokeStyle;
import kotlin.jvm.functions.Function1;
import graphics.ColorUtils;
import graphics.Path2;
import graphics.PathFactory;
import marine.AccentDot;
import marine.ArcLine;
import marine.Diamond;
import marine.FilledDot;
import app.marine.MarineUtils;
import app.marine.Minutes;
import marine.NoMark;
import marine.Ring;
import theme.AppColors;
import util.HashHelper;

public final class CanvasDrawer2 implements Function1 {
    /**
     * Selects the sizing rule in invoke: 0 for width-relative shapes, any other value for
     * density-relative ones.
     */
    public final int kind;
    public final MarineUtils style;

    public CanvasDrawer2(MarineUtils style, int kind) {
        this.kind = kind;
        this.style = style;
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.kind) {
            case 0: {
                DrawArea canvas = (DrawArea) target;
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                float width = Float.intBitsToFloat((int)(canvas.size() >> 32));
                float half = 2;
                float centerY = Float.intBitsToFloat((int)(canvas.size() & 0xFFFFFFFFL)) / half;
                // points are packed as x in the high and y in the low 32 bits
                long center = (long)Float.floatToRawIntBits(width / half) << 32
                        | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                // Radius for every kind 0 shape is half the width minus 1.5, so a 40 px wide
                // canvas gives 18.5. Height plays no part in it.
                float sizePx = Float.intBitsToFloat((int)(canvas.size() >> 32)) / half - 1.5F;
                MarineUtils style = this.style;
                if (style.equals(FilledDot.INSTANCE))
                    DrawArea.drawPath(canvas, MapScreenKt.symbolPath(sizePx, center), AppColors.symbolColor(), null, 60);
                else if (style.equals(Ring.INSTANCE))
                    DrawArea.drawPath(canvas, MapScreenKt.symbolPath(sizePx, center), AppColors.symbolColor(),
                            new StrokeStyle(2.6F, 0.F, 0, 0, null, 30), 52);
                else if (style.equals(AccentDot.INSTANCE))
                    DrawArea.drawPath(canvas, MapScreenKt.symbolPath(sizePx, center), AppColors.accentColor(), null, 60);
                else if (style.equals(Diamond.INSTANCE)) {
                    // Builds a diamond with corners sizePx above, right of, below and left of the
                    // center, in that order, then closes it back to the top.
                    Path2 diamond = PathFactory.create();
                    // x and y hold the raw float bits of the center coordinates, and each use
                    // turns them back with Float.intBitsToFloat.
                    int x = (int)(center >> 32);
                    int y = (int)(center & 0xFFFFFFFFL);
                    diamond.moveTo(Float.intBitsToFloat(x), Float.intBitsToFloat(y) - sizePx);
                    diamond.lineTo(Float.intBitsToFloat(x) + sizePx, Float.intBitsToFloat(y));
                    diamond.lineTo(Float.intBitsToFloat(x), Float.intBitsToFloat(y) + sizePx);
                    diamond.lineTo(Float.intBitsToFloat(x) - sizePx, Float.intBitsToFloat(y));
                    diamond.close();
                    DrawArea.drawPath(canvas, diamond, AppColors.symbolColor(), null, 60);
                }
                else if (style instanceof Minutes) {
                    // Draws a vertical stroke of width 3 through the center, from sizePx below it
                    // to sizePx above it. For center (20, 20) and radius 18.5 it runs from y 38.5
                    // to y 1.5.
                    long color = AppColors.symbolColor();
                    int x = (int)(center >> 32);
                    int y = (int)(center & 0xFFFFFFFFL);
                    // The mask keeps y's bits in the low half. Without it, a negative y would
                    // sign-extend into the high 32 bits and overwrite x.
                    long start = (long)Float.floatToRawIntBits(Float.intBitsToFloat(x)) << 32
                            | Float.floatToRawIntBits(Float.intBitsToFloat(y) + sizePx) & 0xFFFFFFFFL;
                    long end = (long)Float.floatToRawIntBits(Float.intBitsToFloat(x)) << 32
                            | Float.floatToRawIntBits(Float.intBitsToFloat(y) - sizePx) & 0xFFFFFFFFL;
                    DrawArea.drawLine(canvas, color, start, end, 3.F, 1, null, 480);
                }
                else if (style.equals(ArcLine.INSTANCE)) {
                    // This style draws an arc, then a line that starts near the top edge.
                    long color = AppColors.arcColor();
                    // The arc's box starts 0.2 radii above the center and sizePx left of the
                    // canvas edge. On a 40 by 40 canvas that is (-18.5, 16.3).
                    float top = Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) - .2F * sizePx;
                    long topLeft = (long)Float.floatToRawIntBits(-sizePx) << 32
                            | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
                    // Both box sides are the canvas width plus one diameter, and height is not
                    // used. On that canvas the box is 77 by 77 and overhangs the canvas on the
                    // left, right and bottom.
                    float arcWidth = Float.intBitsToFloat((int)(canvas.size() >> 32));
                    float diameter = sizePx * half;
                    float arcHeight = Float.intBitsToFloat((int)(canvas.size() >> 32)) + diameter;
                    DrawArea.drawArc(canvas, color, 200.F, 140.F, false, topLeft,
                            (long)Float.floatToRawIntBits(arcWidth + diameter) << 32
                                    | Float.floatToRawIntBits(arcHeight) & 0xFFFFFFFFL,
                            new StrokeStyle(2.F, 0.F, 0, 0, null, 30), 832);
                    // Draws a line of width 5 at the center x, from y 1.5 down to 45 percent of
                    // the height. On a 40 px tall canvas it ends at y 18.
                    long lineColor = AppColors.lineColor();
                    int x = (int)(center >> 32);
                    long lineTop = (long)Float.floatToRawIntBits(Float.intBitsToFloat(x)) << 32
                            | Float.floatToRawIntBits(1.5F) & 0xFFFFFFFFL;
                    float lineBottom = Float.intBitsToFloat((int)(canvas.size() & 0xFFFFFFFFL)) * .45F;
                    DrawArea.drawLine(canvas, lineColor, lineTop,
                            (long)Float.floatToRawIntBits(Float.intBitsToFloat(x)) << 32
                                    | Float.floatToRawIntBits(lineBottom) & 0xFFFFFFFFL, 5.F, 1, null, 480);
                }
                else if (!style.equals(NoMark.INSTANCE)) throw new f0_2();
                return Unit.INSTANCE;
            }
            default: {
                DrawArea canvas = (DrawArea) target;
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                // Every size in this kind is a fixed number multiplied by this density, so at a
                // density of 3 the filled dot's radius is 21 px whatever the canvas size.
                float scale = canvas.density();
                float width = Float.intBitsToFloat((int)(canvas.size() >> 32));
                float half = 2;
                float centerY = Float.intBitsToFloat((int)(canvas.size() & 0xFFFFFFFFL)) / half;
                long center = (long)Float.floatToRawIntBits(width / half) << 32
                        | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                MarineUtils style = this.style;
                if (style.equals(FilledDot.INSTANCE))
                    DrawArea.drawPath(canvas, MapScreenKt.iconPath(7 * scale, center), AppColors.symbolColor(), null, 60);
                else if (style.equals(Ring.INSTANCE))
                    DrawArea.drawPath(canvas, MapScreenKt.iconPath(6.2F * scale, center), AppColors.symbolColor(),
                            new StrokeStyle(1.8F * scale, 0.F, 0, 0, null, 30), 52);
                else if (style.equals(AccentDot.INSTANCE))
                    DrawArea.drawPath(canvas, MapScreenKt.iconPath(7 * scale, center), AppColors.accentColor(), null, 60);
                else if (style.equals(Diamond.INSTANCE)) {
                    // This is the same diamond as in kind 0, but its corners sit 5 times the
                    // density from the center.
                    float radius = 5 * scale;
                    Path2 currentPath = PathFactory.create();
                    currentPath.moveTo(Float.intBitsToFloat((int)(center >> 32)),
                    Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) - radius);
                    currentPath.lineTo(Float.intBitsToFloat((int)(center >> 32)) + radius,
                    Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)));
                    currentPath.lineTo(Float.intBitsToFloat((int)(center >> 32)),
                    Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) + radius);
                    currentPath.lineTo(Float.intBitsToFloat((int)(center >> 32)) - radius,
                    Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)));
                    currentPath.close();
                    DrawArea.drawPath(canvas, currentPath, AppColors.symbolColor(), null, 60);
                }
                else if (style instanceof Minutes) {
                    // Draws a diagonal at 75 percent alpha from the bottom-left inset (8, height -
                    // 6) to the top-right inset (width - 3, 4), all in density units.
                    float startY = Float.intBitsToFloat((int)(canvas.size() & 0xFFFFFFFFL)) - 6 * scale;
                    long startX = Float.floatToRawIntBits(8 * scale);
                    long start = Float.floatToRawIntBits(startY) & 0xFFFFFFFFL | startX << 32;
                    long color = ColorUtils.withAlpha(.75F, AppColors.symbolColor());
                    float endX = Float.intBitsToFloat((int)(canvas.size() >> 32)) - 3 * scale;
                    float endY = 4 * scale;
                    long endXBits = Float.floatToRawIntBits(endX);
                    DrawArea.drawLine(canvas, color, start, 0xFFFFFFFFL & Float.floatToRawIntBits(endY) | endXBits << 32,
                            scale * 1.3F, 1, null, 480);
                    // The value D() returns is kept before the transform so the finally block can
                    // pass it to HashHelper.restoreSize. That call runs even when the transform or
                    // the draw throws.
                    p1.DrawContext context = canvas.drawContext();
                    long savedSize = context.D();
                    context.x().n();
                    try {
                        ((DeviceTask)context.e).transformPoint(62.F, start);
                        // After the transform at the line's start point, an icon of radius endY,
                        // which is 4 times the density, is drawn centred on that start point.
                        DrawArea.drawPath(canvas, MapScreenKt.iconPath(endY, start), AppColors.symbolColor(), null, 60);
                    } finally {
                        HashHelper.restoreSize(context, savedSize);
                    }
                }
                else {
                    // In this kind ArcLine, like NoMark, draws nothing, while other unmatched
                    // styles throw.
                    if (!style.equals(ArcLine.INSTANCE) && !style.equals(NoMark.INSTANCE)) {
                        throw new f0_2();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
