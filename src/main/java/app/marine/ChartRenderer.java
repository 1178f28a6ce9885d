/*
 * One callback object that does one of three jobs, chosen by mode, each run through e. Modes 0 and
 * 1 come from the first constructor, take a WatchState and return a state. Mode 0 advances an
 * active watch and hands its pending drag events to the payload list. Mode 1 recenters a dropped
 * watch on its drop or anchor point and marks the payload as changed. The second constructor sets
 * mode 2, which draws a wind forecast chart with the Paint as owner and a list of ForecastHour as
 * payload.
 */
package app.marine;

import app.anchor.AnchorController;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import theme.AppColors;
import app.synotro.ui.MapScreenKt;

public final class ChartRenderer implements l8.c_2 {
    /**
     * Picks the branch in e: 0, 1, or any other value for the chart.
     */
    public final int mode;
    /**
     * Time value for the branch: the baseline passed to AnchorLogic.advance in mode 0, the source
     * of the event time in mode 1, and the x of the now line in the chart, where it shares the
     * unit of ForecastHour.time.
     */
    public final long time;
    public final Object owner;
    public final Serializable payload;

    public ChartRenderer(long time, AnchorController anchorController, Serializable payload, int mode) {
        this.mode = mode;
        this.time = time;
        this.owner = anchorController;
        this.payload = payload;
    }

    /**
     * Fixes mode to 2, so e always takes the drawing branch.
     */
    public ChartRenderer(Paint paint, ArrayList hours, long time) {
        this.mode = 2;
        this.owner = paint;
        this.payload = hours;
        this.time = time;
    }

    @Override
    public final Object e(Object obj) {
        int mode = this.mode;
        long time = this.time;
        Serializable payload = this.payload;
        Object owner = this.owner;
        switch (mode) {
            case 0: {
                // advance an active watch and move its pending drag events into the given list
                ArrayList collected = (ArrayList) payload;
                WatchState watchState = (WatchState) obj;
                Intrinsics.checkNotNullParameter(watchState, "cur");
                // An inactive watch is returned as it is and no events are collected.
                if (watchState.active) {
                    watchState = AnchorLogic.advance(watchState, time, AnchorController.now());
                    AnchorDrag anchorDrag = watchState.rules;
                    if (anchorDrag != null) {
                        ArrayList pending = anchorDrag.events;
                        // The pending list is emptied once it has been handed over, so the next
                        // call does not collect the same events again.
                        z7.r_2.p(collected, pending);
                        pending.clear();
                    }
                }
                return watchState;
            }
            case 1: {
                // recenter the watch on its drop or anchor point
                m8.u_2 changed = (m8.u_2) payload;
                WatchState watchState2 = (WatchState) obj;
                Intrinsics.checkNotNullParameter(watchState2, "st");
                long now = AnchorController.now();
                LatLon latLonDropOrAnchor = watchState2.dropOrAnchor();
                WatchState updated;
                // Recentering needs all three: a drop or anchor point, an active watch, and a drop
                // from the anchor. Otherwise the state is returned unchanged and the changed flag
                // is left alone.
                if (latLonDropOrAnchor == null || !watchState2.active || !watchState2.isDroppedFromAnchor()) {
                    updated = null;
                } else {
                    AnchorDrag anchorDrag = watchState2.rules;
                    if (anchorDrag != null) {
                        ArrayList arrayList = anchorDrag.events;
                        // Drag tracking restarts from the reference point, with swinging and
                        // arcing switched on and every remembered centre cleared.
                        anchorDrag.anchorX = anchorDrag.refX;
                        anchorDrag.anchorY = anchorDrag.refY;
                        anchorDrag.swinging = true;
                        anchorDrag.arcing = true;
                        anchorDrag.centerSource = null;
                        anchorDrag.dragStart = null;
                        anchorDrag.lastCenter = null;
                        // The recenter event's timestamp is time divided by 1000.
                        arrayList.add(new TimedEvent(time / 1000.0d, "recenter", 0.0d, "restore", 0.0d, 0.0d, null, 116));
                        z7.r_2.r(arrayList, new c.l0_2(23));
                    }
                    // The copy takes the new centre and its radius from AnchorLogic.radiusFor. rev
                    // becomes max(rev + 1, now), so it always grows and never lags the clock: rev
                    // 5 with now 1000 gives 1000, and rev 2000 gives 2001.
                    updated = WatchState.copy$default(watchState2, latLonDropOrAnchor, 0.0d, null, AnchorLogic.radiusFor(watchState2, latLonDropOrAnchor), null, null, null, null, 0L, null, 0L, 0L, 0L, 0L, null, null, 0L, z7.t_2.d, null, null, null, Math.max(watchState2.rev + 1L, now), null, null, null, 0.0d, false, 0.0d, 0L, false, true, true, null, null, null, null, null, 0.0d, null, false, null, null, false, false, null, 0L, null, false, null, null, -8917027, 1048568);
                }
                if (updated != null) {
                    // The flag is set only when a new state was built.
                    changed.d = true;
                }
                return updated != null ? updated : watchState2;
            }
            default: {
                // draws the wind forecast chart
                Paint paint = (Paint) owner;
                ArrayList hours = (ArrayList) payload;
                p1.d_2 drawScope = (p1.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                paint.setTextSize(drawScope.j0(g6.n0_2.d(10)));
                float leftPad = drawScope.z(28);
                float bottomPad = drawScope.z(18);
                float topPad = drawScope.z(16);
                // The size is packed into one long, with the width as float bits in the high 32
                // and the height in the low 32. Plot width removes the left padding and 4 more on
                // the right; plot height removes the top and bottom padding.
                float plotWidth = (Float.intBitsToFloat((int) (drawScope.e() >> 32)) - leftPad) - 4;
                float plotHeight = (Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) - bottomPad) - topPad;
                long startTime = ((ForecastHour) z7.m_2.z(hours)).time;
                long endTime = ((ForecastHour) z7.m_2.F(hours)).time;
                // Peak is the largest maxKn over all hours; an empty list throws
                // NoSuchElementException.
                Iterator it = hours.iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                double peak = ((ForecastHour) it.next()).maxKn;
                while (it.hasNext()) {
                    peak = Math.max(peak, ((ForecastHour) it.next()).maxKn);
                }
                // The top of the scale gets 10% headroom and never goes below 10: a peak of 20
                // gives 22, and a peak of 6 gives 10.
                double topKn = Math.max(10.0d, 1.1d * peak);
                // The plot width is split evenly between consecutive hours: 13 hours over a width
                // of 240 gives slices of 20.
                float barWidth = plotWidth / (hours.size() - 1);
                // shade the hours where the sources disagree
                for (Object item : hours) {
                    ForecastHour hour = (ForecastHour) item;
                    if (hour.disagree) {
                        long shade = n1.r_2.b(0.14f, AppColors.getHighlight());
                        // The shading is centred on the hour, so its left edge sits half a slice
                        // before the hour's x. Points and sizes are packed like the size: x or
                        // width in the high 32 bits, y or height in the low 32.
                        long left = Float.floatToRawIntBits(MapScreenKt.chartX(leftPad, startTime, endTime, plotWidth, hour.time) - barWidth / 2);
                        long topLeft = Float.floatToRawIntBits(topPad) & 4294967295L | left << 32;
                        long width = Float.floatToRawIntBits(barWidth);
                        p1.d_2.V(drawScope, shade, topLeft, Float.floatToRawIntBits(plotHeight) & 4294967295L | width << 32, null, 120);
                    }
                }
                // The grid step is 10 when the top is above 30, else 5. A top of 22 draws lines at
                // 0, 5, 10, 15 and 20; a top of 33 draws them at 0, 10, 20 and 30.
                double stepKn = topKn > 30.0d ? 10.0d : 5.0d;
                for (double level = 0.0d; level <= topKn; level += stepKn) {
                    long gridColor = AppColors.getGrid();
                    float startY = MapScreenKt.chartY(topPad, plotHeight, topKn, level);
                    int startXBits = Float.floatToRawIntBits(leftPad);
                    int startYBits = Float.floatToRawIntBits(startY);
                    float endY = MapScreenKt.chartY(topPad, plotHeight, topKn, level);
                    p1.d_2.k0(drawScope, gridColor, startYBits & 4294967295L | (long) startXBits << 32,
                            (long) Float.floatToRawIntBits(leftPad + plotWidth) << 32 | Float.floatToRawIntBits(endY) & 4294967295L,
                            1.0f, 0, null, 496);
                    Canvas canvas = n1.c_2.a(drawScope.G().x());
                    String levelText = String.valueOf((int) level);
                    float labelY = MapScreenKt.chartY(topPad, plotHeight, topKn, level);
                    // Each level label sits at x 2, moved down by a third of the text size so it
                    // lines up with its grid line.
                    canvas.drawText(levelText, 2.0f, (paint.getTextSize() / 3) + labelY, paint);
                }
                // band between the maximum and minimum speeds
                n1.h_2 band = n1.k_2.a();
                // The band outline starts at the time-axis start, runs forward along every hour's
                // maxKn, then backward along minKn, and is closed. The fill therefore covers the
                // range between the two curves.
                band.f(MapScreenKt.chartX(leftPad, startTime, endTime, plotWidth, startTime), MapScreenKt.chartY(topPad, plotHeight, topKn, ((ForecastHour) z7.m_2.z(hours)).maxKn));
                int count = hours.size();
                for (int i = 0; i < count; i++) {
                    ForecastHour hour = (ForecastHour) hours.get(i);
                    band.e(MapScreenKt.chartX(leftPad, startTime, endTime, plotWidth, hour.time), MapScreenKt.chartY(topPad, plotHeight, topKn, hour.maxKn));
                }
                // The backward pass walks the list from its end with a ListIterator.
                Iterator reversed = new u8.d_2(hours).iterator();
                while (true) {
                    ListIterator backwards = (ListIterator) ((e1.k0_2) reversed).e;
                    if (!backwards.hasPrevious()) {
                        break;
                    }
                    ForecastHour hour = (ForecastHour) backwards.previous();
                    band.e(MapScreenKt.chartX(leftPad, startTime, endTime, plotWidth, hour.time), MapScreenKt.chartY(topPad, plotHeight, topKn, hour.minKn));
                }
                band.c();
                p1.d_2.a0(drawScope, band, n1.r_2.b(0.3f, AppColors.getAccent()), null, 60);
                n1.h_2 medianLine = n1.k_2.a();
                medianLine.f(MapScreenKt.chartX(leftPad, startTime, endTime, plotWidth, startTime), MapScreenKt.chartY(topPad, plotHeight, topKn, ((ForecastHour) z7.m_2.z(hours)).medianKn));
                int medianCount = hours.size();
                for (int i = 0; i < medianCount; i++) {
                    ForecastHour hour = (ForecastHour) hours.get(i);
                    medianLine.e(MapScreenKt.chartX(leftPad, startTime, endTime, plotWidth, hour.time), MapScreenKt.chartY(topPad, plotHeight, topKn, hour.medianKn));
                }
                float two = 2;
                // The median line is drawn after the band, so it lies on top of it.
                p1.d_2.a0(drawScope, medianLine, AppColors.getAccent(), new p1.h_2(drawScope.z(two), 0.0f, 0, 0, null, 30), 52);
                // hour labels every six hours
                for (Object item : hours) {
                    ForecastHour hour = (ForecastHour) item;
                    // hour.time is in seconds; multiplying by 1000 gives the milliseconds that
                    // Calendar and Date expect.
                    long millis = hour.time * 1000;
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(millis);
                    // Only hours whose local hour of day is 0, 6, 12 or 18 get a label.
                    if (calendar.get(Calendar.HOUR_OF_DAY) % 6 == 0) {
                        String str = new SimpleDateFormat("HH:mm", Localizer.currentLocale()).format(new Date(hour.time * 1000));
                        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                        float textWidth = paint.measureText(str);
                        float x = MapScreenKt.chartX(leftPad, startTime, endTime, plotWidth, hour.time);
                        float halfWidth = textWidth / two;
                        // A label is centred on its hour and drawn 2 units above the bottom edge.
                        // It is drawn only when it fits fully between 0 and the canvas width, so a
                        // label 40 wide at x 10 is skipped.
                        if (x - halfWidth >= 0.0f && MapScreenKt.chartX(leftPad, startTime, endTime, plotWidth, hour.time) + halfWidth <= Float.intBitsToFloat((int) (drawScope.e() >> 32))) {
                            n1.c_2.a(drawScope.G().x()).drawText(str, MapScreenKt.chartX(leftPad, startTime, endTime, plotWidth, hour.time) - halfWidth, Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) - two, paint);
                        }
                    }
                }
                // dashed line at the current time
                if (startTime <= time && time <= endTime) {
                    long nowColor = n1.r_2.b(0.5f, AppColors.getMarker());
                    long nowX = Float.floatToRawIntBits(MapScreenKt.chartX(leftPad, startTime, endTime, plotWidth, time));
                    p1.d_2.k0(drawScope, nowColor, Float.floatToRawIntBits(topPad) & 4294967295L | nowX << 32,
                            (long) Float.floatToRawIntBits(MapScreenKt.chartX(leftPad, startTime, endTime, plotWidth, time)) << 32
                            | Float.floatToRawIntBits(topPad + plotHeight) & 4294967295L,
                            1.5f, 0, n1.e0_2.a(new float[]{8.0f, 8.0f}), 464);
                }
                // The localized title is drawn last, at the top-left, with its baseline one text
                // size down.
                n1.c_2.a(drawScope.G().x()).drawText(u8.g_2.R(Localizer.getString("phone.settings_screen.uz")).toString(), 2.0f, paint.getTextSize(), paint);
                return Unit.INSTANCE;
            }
        }
    }
}
