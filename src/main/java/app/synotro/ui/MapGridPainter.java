/*
 * Paints a map-style view onto a canvas: grid lines every 10 units across the x and y ranges, then
 * each region frame as a tinted, outlined rectangle with an optional centered label, then an
 * optional pin as two stacked circles. The four bounds fix the data-to-pixel mapping through
 * RegionsScreenKt.toPixelX and toPixelY. The model supplies the frames and the pin, and the text
 * measurer is used only for labels. Later draws land on top, so frames cover grid lines and the
 * pin covers frames.
 */
package app.synotro.ui;

import kotlin.Unit;
import app.draw.DrawScope;
import app.draw.Stroke;
import graphics.ArgbColors;
import graphics.ColorUtils;
import graphics.PathEffect;
import graphics.PathEffectFactory;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.marine.LatLon;
import app.support.ColorPalette;
import app.decode.TextMeasurer;
import theme.AppColors;

public final class MapGridPainter implements l8.c_2 {
    public final double minX;
    public final double maxX;
    public final double minY;
    public final double maxY;
    public final RegionsMapModel track;
    public final TextMeasurer context;

    public MapGridPainter(double minX, double maxX, double minY, double maxY, RegionsMapModel regionsMapModel, TextMeasurer textMeasurer) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        this.track = regionsMapModel;
        this.context = textMeasurer;
    }

    /** The canvas takes its draw block as l8.c_2. */
    @Override
    public final Object e(Object obj) {
        // e only forwards to invoke with the same argument.
        return invoke(obj);
    }

    // Offsets and sizes are packed into a long: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The first grid value is the smallest multiple of step at or above minX: minX = -23 gives
        // ceil(-2.3) * 10 = -20, then -10, 0 and so on while the value is not above maxX; if minX
        // exceeds maxX, no vertical line is drawn.
        double step = 10;
        double minX = this.minX;
        double gridX = Math.ceil(minX / step) * step;
        double maxX;
        while (true) {
            maxX = this.maxX;
            if (!(gridX <= maxX)) {
                break;
            }
            long lineColor = ColorUtils.copyWithAlpha(0.5F, AppColors.gridColor());
            // Each vertical line runs from y = 0 down to the canvas height, read from the low 32
            // bits of the size, at the pixel x of the grid value.
            long start = (long) Float.floatToRawIntBits(RegionsScreenKt.toPixelX(minX, maxX, drawScope, gridX)) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float pixelX = RegionsScreenKt.toPixelX(minX, maxX, drawScope, gridX);
            float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
            DrawScope.drawLine(drawScope, lineColor, start,
                    (long) Float.floatToRawIntBits(pixelX) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    1.0F, 0, null, 496);
            gridX += step;
        }
        double minY = this.minY;
        // Horizontal lines use the same rounding on minY, with maxY and minY passed to toPixelY in
        // that order.
        double gridY = Math.ceil(minY / step) * step;
        double maxY;
        while (true) {
            maxY = this.maxY;
            if (!(gridY <= maxY)) {
                break;
            }
            long lineColor = ColorUtils.copyWithAlpha(0.5F, AppColors.gridColor());
            float pixelY = RegionsScreenKt.toPixelY(maxY, minY, drawScope, gridY);
            int zeroBits = Float.floatToRawIntBits(0.0F);
            // The start point has x = 0 in the high bits and the line's pixel y in the low bits;
            // the end point takes the canvas width from the high 32 bits of the size.
            long start = Float.floatToRawIntBits(pixelY) & 0xffffffffL | (long) zeroBits << 32;
            float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            float endY = RegionsScreenKt.toPixelY(maxY, minY, drawScope, gridY);
            DrawScope.drawLine(drawScope, lineColor, start,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                    1.0F, 0, null, 496);
            gridY += step;
        }
        RegionsMapModel track = this.track;
        // Frames are drawn in the order given by SortComparator(4), so a frame later in that order
        // paints over earlier overlapping ones.
        for (RegionFrame regionFrame : (List<RegionFrame>) kotlin.collections.CollectionsKt.sortedWith(track.frames, new SortComparator(4))) {
            InstallStatus frameState = regionFrame.kind;
            boolean selected = regionFrame.selected;
            boolean notSet = frameState != InstallStatus.SET;
            long color = notSet ? AppColors.accentColor() : RegionsScreenKt.tintColor;
            // width and edge are used as the left and right x values, and count and scale as the
            // top and bottom y values of the frame; the size is their pixel differences.
            float left = RegionsScreenKt.toPixelX(minX, maxX, drawScope, regionFrame.width);
            float top = RegionsScreenKt.toPixelY(maxY, minY, drawScope, regionFrame.count);
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = RegionsScreenKt.toPixelX(minX, maxX, drawScope, regionFrame.edge)
                    - RegionsScreenKt.toPixelX(minX, maxX, drawScope, regionFrame.width);
            float bottom = RegionsScreenKt.toPixelY(maxY, minY, drawScope, regionFrame.scale);
            float frameTop = RegionsScreenKt.toPixelY(maxY, minY, drawScope, regionFrame.count);
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(bottom - frameTop) & 0xffffffffL;
            // Fill alpha is 0.35 when the frame is selected, whatever its kind; otherwise it is
            // 0.25 for frames that are not SET and 0.12 for SET frames. The outline below uses the
            // same color at full alpha.
            DrawScope.drawRect(drawScope, ColorUtils.copyWithAlpha(selected ? 0.35F : notSet ? 0.25F : 0.12F, color),
                    topLeft, size, null, 120);
            // Outline width scales with density: 3 per density unit when selected, 1.5 otherwise.
            // OD frames also get a dash effect built from 5 and 3 density units.
            float strokeWidth = selected ? drawScope.getDensity() * 3.0F : 1.5F * drawScope.getDensity();
            PathEffect pathEffect = regionFrame.kind == InstallStatus.OD
                    ? PathEffectFactory.dash(new float[]{drawScope.getDensity() * 5.0F, drawScope.getDensity() * 3.0F})
                    : null;
            DrawScope.drawRect(drawScope, color, topLeft, size, new Stroke(strokeWidth, 0.0F, 0, 0, pathEffect, 14), 104);
            String str = regionFrame.label;
            if (str != null) {
                float frameLeft = Float.intBitsToFloat((int) (topLeft >> 32));
                float frameWidth = Float.intBitsToFloat((int) (size >> 32));
                float half = 2;
                float frameTopY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
                // The label anchor is the frame center: a frame at (100, 40) with size (60, 20)
                // gives (130, 50).
                float centerY = Float.intBitsToFloat((int) (size & 0xffffffffL)) / half + frameTopY;
                long centerXBits = Float.floatToRawIntBits(frameWidth / half + frameLeft);
                long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32;
                long fontSize = ColorPalette.sp(10);
                long textColor = AppColors.onSurfaceColor();
                long background = ColorUtils.copyWithAlpha(0.9F, AppColors.surfaceColor());
                n1.r_2 backgroundColor = new n1.r_2(background);
                // The label gets a 10 sp size, the on-surface color and a surface background at
                // 0.9 alpha; frames without a label draw no text.
                AnchorCards.drawLabelWithDefaults(drawScope, (q2.n0_2) this.context, str, center, fontSize, textColor, 0.0F, 0.0F, backgroundColor, 192);
            }
        }
        LatLon latLon = track.pin;
        // The pin maps lon to x and lat to y; with no pin, no marker is drawn.
        if (latLon != null) {
            long outlineColor = ColorUtils.WHITE;
            float outerRadius = drawScope.getDensity() * 11.0F;
            float pixelX = RegionsScreenKt.toPixelX(minX, maxX, drawScope, latLon.lon);
            float pixelY = RegionsScreenKt.toPixelY(maxY, minY, drawScope, latLon.lat);
            // The white circle of 11 density units goes first, so the 8-unit colored circle drawn
            // next at the same center lies on top of it.
            DrawScope.drawCircle(drawScope, outlineColor, outerRadius,
                    (long) Float.floatToRawIntBits(pixelX) << 32 | Float.floatToRawIntBits(pixelY) & 0xffffffffL,
                    null, 120);
            long markerColor = ArgbColors.fromArgb(4293219147L);
            float innerRadius = drawScope.getDensity() * 8.0F;
            float markerX = RegionsScreenKt.toPixelX(minX, maxX, drawScope, latLon.lon);
            float markerY = RegionsScreenKt.toPixelY(maxY, minY, drawScope, latLon.lat);
            DrawScope.drawCircle(drawScope, markerColor, innerRadius,
                    (long) Float.floatToRawIntBits(markerX) << 32 | Float.floatToRawIntBits(markerY) & 0xffffffffL,
                    null, 120);
        }
        return Unit.INSTANCE;
    }
}
