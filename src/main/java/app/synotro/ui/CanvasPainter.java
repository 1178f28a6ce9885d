/*
 * Draws one export row onto an Android Canvas in two passes, each wrapped in save and restore, so
 * the chart's translation starts again from the caller's origin instead of adding to the map's.
 * invoke receives the canvas and the row's top offset.
 */
package app.synotro.ui;

import android.graphics.Canvas;

import app.data2.SessionInfo;
import app.json.TranslatorHub;
import app.marine.RouteDraft;
import app.marine.SummaryRecord;
import kotlin.Unit;

/**
 * Paints one export row at the given vertical offset: the square track map on the left and,
 * vertically centred beside it, the line chart filling the rest of the 515 px wide area.
 */
public final class CanvasPainter implements l8.e_2 {
    public final float trackSize;
    public final SessionInfo track;
    public final TranslatorHub vStep;
    public final float chartHeight;
    public final SummaryRecord summary;
    public final RouteDraft route;

    public CanvasPainter(float size, SessionInfo track, TranslatorHub vStep, float chartHeight, RouteDraft route, SummaryRecord summary) {
        this.trackSize = size;
        this.track = track;
        this.vStep = vStep;
        this.chartHeight = chartHeight;
        this.summary = summary;
        this.route = route;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Canvas cv = (Canvas) obj;
        float height = (Float) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cv, "cv");
        cv.save();
        // A fixed 40 px left margin; height is the row's top offset.
        cv.translate(40.0f, height);
        androidx.lifecycle.b1_2 restore = this.track.restore;
        float size = this.trackSize;
        ChartTheme theme = ChartRenderer.darkTheme;
        TranslatorHub vStep = this.vStep;
        ChartRenderer.drawTrackMap(cv, size, size, restore, theme, 1.0f, vStep, 1.0f);
        cv.restore();
        cv.save();
        float chartHeight = this.chartHeight;
        // The chart starts 10 px right of the map and is centred on it vertically: size 200,
        // chartHeight 120 and height 300 give a y of 340.
        cv.translate(40.0f + size + 10.0f, ((size - chartHeight) / 2.0f) + height);
        // The width is whatever is left of 515 after the map and gap: size 200 gives 305, so the
        // chart ends at 40 + 200 + 10 + 305 = 555.
        ChartRenderer.drawLineChart(cv, 515.0f - size - 10.0f, chartHeight, this.route, this.summary, theme, 1.0f, vStep, 1.0f);
        cv.restore();
        return Unit.INSTANCE;
    }
}
