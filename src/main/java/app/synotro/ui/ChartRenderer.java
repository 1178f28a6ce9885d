/*
 * Draws two charts onto an Android Canvas. The first is a time-series line chart of readings with
 * gap and session bands, a grid, axis labels and an optional right-hand scatter axis. The second
 * is a radial track map centred on an anchor point. Both drawing methods map data to pixels
 * through shared helpers: timeToX and valueToY for the line chart, a single pixels-per-unit factor
 * for the map, niceStep for round axis steps, blendColor for time-graded colours and createPaint
 * for stroke and fill paints. Drawing order sets layering, so earlier items sit beneath later
 * ones.
 */
package app.synotro.ui;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.flow.SwitchAdapter;
import app.json.TranslatorHub;
import app.marine.Gap;
import app.marine.OptionSetter;
import app.marine.NightLogKt;
import app.marine.ReadingState;
import app.marine.RouteDraft;
import app.marine.Session;
import app.marine.SummaryRecord;
import app.marine.TrackPoint2;
import app.support.MathUtils;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChartRenderer {
    // ── 线图 ──────────────────────────────────────────────────────────
    public static void drawLineChart(Canvas c, float width, float height, RouteDraft payload,
                             SummaryRecord summary, ChartTheme theme, float density,
                             TranslatorHub pack, float textScale) {
        // Theme colours are read once up front; the right-axis dots and labels use
        // secondaryAxisColor, and the width line starts from gradientStartColor.
        final int dataPointColor = theme.secondaryAxisColor;
        final int areaStartColor = theme.gradientStartColor;
        final int gridColor = theme.gridColor;
        Intrinsics.checkNotNullParameter(c, "c");
        ArrayList points = payload.points;
        String unitText = (String) pack.lock;
        SwitchAdapter formatSpeed = (SwitchAdapter) pack.modelState;
        // Only the first element of the pair from peakGustReadings is used; its ReadingState
        // entries feed the left-axis maximum, the height line and the width line.
        List readings = (List) NightLogKt.peakGustReadings(payload).getFirst();
        long startTime = summary.startTime;
        // endTime is forced to be at least 60 after startTime, so timeRange and every timeToX
        // divisor stay positive even when the summary spans no time.
        long endTime = Math.max(summary.endTime, startTime + 60);
        long timeRange = endTime - startTime;
        ArrayList timeline = NightLogKt.extractGeofences(payload);
        // valueMax is a DoubleRef because valueToY reads the scale ceiling through it; starting at
        // 10 keeps the axis from collapsing below that.
        DoubleRef valueMax = new DoubleRef();
        valueMax.element = 10.0;
        for (ReadingState reading : (List<ReadingState>) readings) {
            Number widthValue = reading.widthM;
            if (widthValue != null) {
                double v = widthValue.doubleValue();
                // Math.abs(v) <= Double.MAX_VALUE is false for NaN and both infinities, so only
                // finite values can raise the maximum.
                if (Math.abs(v) <= Double.MAX_VALUE) {
                    valueMax.element = Math.max(valueMax.element, v);
                }
            }
        }
        for (ReadingState readingState : (List<ReadingState>) readings) {
            Number heightValue = readingState.heightM;
            if (heightValue != null) {
                double v = heightValue.doubleValue();
                if (Math.abs(v) <= Double.MAX_VALUE) {
                    valueMax.element = Math.max(valueMax.element, v);
                }
            }
        }
        // The geofence timeline's second components also take part, so the dashed step line fits
        // the same scale as the readings.
        for (Object entry : timeline) {
            Number timelineValue = (Number) ((Pair) entry).getSecond();
            double v = timelineValue.doubleValue();
            if (Math.abs(v) <= Double.MAX_VALUE) {
                valueMax.element = Math.max(valueMax.element, v);
            }
        }
        double ceilStep = valueMax.element;
        // The peak is capped at 100000, padded by 10% and rounded up to a multiple of
        // niceStep(peak/4). A peak of 37 becomes 40.7; niceStep(10.175) is 20, so the ceiling is
        // ceil(2.035)×20 = 60.
        double totalRange = Math.min(ceilStep, 100000.0);
        valueMax.element = totalRange * 1.1;
        double div = 4;
        double ceilStep2 = niceStep(valueMax.element / div);
        DoubleRef ceiling = valueMax;
        ceiling.element = Math.ceil(valueMax.element / ceilStep2) * ceilStep2;
        int labelColor = theme.textColor;
        float textSize = 10.0f * textScale;
        Paint labelPaint = new Paint(1);
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(textSize);
        labelPaint.setFakeBoldText(false);

        int gridCount = 4;
        double value = valueMax.element / (double) gridCount;
        // The grid step is recomputed from the rounded ceiling. 60/4 = 15 gives niceStep 20, so
        // stepColors is 3 and lines sit at 0, 20, 40 and 60; the count is capped at 16.
        double value2 = niceStep(value);
        // The 1e-6 keeps the int truncation from dropping a step when the quotient comes out as
        // something like 2.9999999.
        int stepColors = Math.min(16, (int) (valueMax.element / value2 + 1.0E-06d));
        float maxLabelWidth = 0.0f;
        // Measures every label the grid loop will draw, with the same formatter and rounding, so
        // the left pad fits the widest one.
        if (stepColors >= 0) {
            int start = 0;
            float widest = maxLabelWidth;
            while (true) {
                widest = Math.max(widest, labelPaint.measureText((String) formatSpeed.invoke(Long.valueOf(MathKt.roundToLong(start * value2)))));
                if (start == stepColors) {
                    break;
                }
                start++;
            }
            maxLabelWidth = widest;
        }
        // The left pad is at least 34dp, otherwise the widest label plus 8dp. The right pad widens
        // to fit a three-digit label only when the right axis will be drawn.
        float leftPad = Math.max(34.0f * density, ((8.0f * density) + maxLabelWidth));

        app.weather.WindStats metrics = summary.wind;
        float rightPad = Intrinsics.areEqual(metrics != null ? metrics.source : null, "i")
                ? Math.max(30.0f * density, (8.0f * density) + labelPaint.measureText("100"))
                : 8.0f * density;
        float topPad = Math.max(8.0f * density, 5.0f * textScale);
        // The bottom pad reserves one text line plus 8dp for the time labels under the plot.
        float bottomPad = (8.0f * density) + textSize;
        float plotWidth = width - leftPad - rightPad;
        float plotHeight = height - topPad - bottomPad;
        // If the padding uses up the whole canvas, nothing at all is drawn, not even the border.
        if (plotWidth <= 0.0f || plotHeight <= 0.0f) {
            return;
        }
        // Gap and session bands are drawn before the grid and lines so those paint over them. Each
        // band gets a minimum width, 1.5dp for gaps and 2dp for sessions, so very short spans stay
        // visible.
        Paint gapPaint = createPaint(0.0f, theme.gapColor, true);
        Iterator gapIterator = ((List) summary.gaps).iterator();
        while (gapIterator.hasNext()) {
            Object item = gapIterator.next();
            Gap gap = (Gap) item;
            float gapLeft = timeToX(leftPad, startTime, endTime, plotWidth, gap.t0);
            float gapRight = Math.max(timeToX(leftPad, startTime, endTime, plotWidth, gap.t1), gapLeft + (1.5f * density));
            c.drawRect(gapLeft, topPad, gapRight, topPad + plotHeight, gapPaint);
        }
        Paint sessionPaint = createPaint(0.0f, theme.sessionColor, true);
        for (Session session : (List<Session>) summary.entries) {
            c.drawRect(timeToX(leftPad, startTime, endTime, plotWidth, session.startTime), topPad,
                    Math.max(timeToX(leftPad, startTime, endTime, plotWidth, session.lastTime), timeToX(leftPad, startTime, endTime, plotWidth, session.startTime) + (density * 2.0f)),
                    topPad + plotHeight, sessionPaint);
        }
        Paint gridPaint = createPaint(1.0f * density, gridColor, false);
        if (stepColors >= 0) {
            int stepIndex = 0;
            while (true) {
                double speedValue = stepIndex * value2;
                float yVal = valueToY(topPad, plotHeight, valueMax, speedValue);
                c.drawLine(leftPad, yVal, leftPad + plotWidth, yVal, gridPaint);
                String speedLabel = (String) formatSpeed.invoke(MathKt.roundToLong(speedValue));
                float labelWidth = labelPaint.measureText(speedLabel);
                // Each label is right-aligned 4dp left of the plot and lowered by 3.5 per
                // text-scale unit so it sits roughly centred on its grid line.
                c.drawText(speedLabel, (leftPad - (4.0f * density)) - labelWidth, yVal + (3.5f * textScale), labelPaint);
                if (stepIndex == stepColors) {
                    break;
                }
                stepIndex++;
            }
        }
        long timeSpan = endTime - startTime;
        long secondsPerDiv = 3600;
        // The vertical step grows with the span: up to 3×3600 uses 1800, up to 14×3600 uses 7200,
        // up to 48×3600 uses 21600, and anything longer uses 86400. It then doubles until at most
        // 16 steps fit; a span of 10000 keeps 1800, giving 5 steps.
        long stepSeconds = timeSpan <= 3 * secondsPerDiv ? secondsPerDiv / 2 : timeSpan <= 14 * secondsPerDiv ? 2 * secondsPerDiv : timeSpan <= 48 * secondsPerDiv ? 6 * secondsPerDiv : 24 * secondsPerDiv;
        while (timeSpan / stepSeconds > 16) {
            stepSeconds *= 2;
        }
        // The first label is the first step multiple strictly after startTime: a start of 5000
        // with a step of 1800 gives 5400.
        long firstLabel = ((startTime / stepSeconds) + 1) * stepSeconds;
        for (long atMs = firstLabel; atMs < endTime; atMs += stepSeconds) {
            float xVal = timeToX(leftPad, startTime, endTime, plotWidth, atMs);
            c.drawLine(xVal, topPad, xVal, topPad + plotHeight, gridPaint);
            String timeLabel = (String) ((OptionSetter) pack.cache).e(atMs);
            float labelWidth2 = labelPaint.measureText(timeLabel);
            float xPos = xVal - (labelWidth2 / 2.0f);
            // Grid lines are always drawn, but a label is skipped unless it fits fully inside the
            // plot's horizontal span.
            if (xPos > leftPad && xVal + (labelWidth2 / 2.0f) < leftPad + plotWidth) {
                c.drawText(timeLabel, xPos, topPad + plotHeight + textSize + (3.0f * density), labelPaint);
            }
        }
        // The timeline is drawn as a dashed step line: each new value first carries the previous
        // level horizontally to its time, then jumps vertically.
        if (!timeline.isEmpty()) {
            Paint enginePaint = createPaint(1.2f * density, theme.dashedLineColor, false);
            enginePaint.setPathEffect(new DashPathEffect(new float[]{5.0f * density, 4.0f * density}, 0.0f));
            Path path = new Path();
            double prevV = ((Number) ((Pair) timeline.get(0)).getSecond()).doubleValue();
            path.moveTo(timeToX(leftPad, startTime, endTime, plotWidth, startTime),
                    valueToY(topPad, plotHeight, valueMax, prevV));
            for (Object entry : timeline) {
                Pair pair = (Pair) entry;
                long ats = ((Number) pair.getFirst()).longValue();
                double nowV = ((Number) pair.getSecond()).doubleValue();
                // Entries at or before startTime restart the path at the left edge, so only the
                // last of them sets the opening level. The first entry seeds prevV in case there
                // are none.
                if (ats <= startTime) {
                    path.reset();
                    path.moveTo(timeToX(leftPad, startTime, endTime, plotWidth, startTime),
                            valueToY(topPad, plotHeight, valueMax, nowV));
                } else if (ats >= endTime) {
                    // Entries at or after endTime end the loop, and the final lineTo carries the
                    // last level out to the right edge.
                    break;
                } else {
                    path.lineTo(timeToX(leftPad, startTime, endTime, plotWidth, ats),
                            valueToY(topPad, plotHeight, valueMax, prevV));
                    path.lineTo(timeToX(leftPad, startTime, endTime, plotWidth, ats),
                            valueToY(topPad, plotHeight, valueMax, nowV));
                }
                prevV = nowV;
            }
            path.lineTo(timeToX(leftPad, startTime, endTime, plotWidth, endTime), valueToY(topPad, plotHeight, valueMax, prevV));
            c.drawPath(path, enginePaint);
        }

        Paint heightPaint = createPaint(1.0f * density, theme.lineColor, false);
        Pair lastHeightPair = null;
        // Height points are joined in list order with no time-gap check, skipping only null
        // heights.
        for (ReadingState state : (List<ReadingState>) readings) {
            Double heightValue = state.heightM;
            if (heightValue != null) {
                double v = heightValue.doubleValue();
                float kx = timeToX(leftPad, startTime, endTime, plotWidth, state.createdAt);
                float ky = valueToY(topPad, plotHeight, valueMax, v);
                Pair newPair = new Pair(kx, ky);
                if (lastHeightPair != null) {
                    c.drawLine(((Number) lastHeightPair.getFirst()).floatValue(),
                            ((Number) lastHeightPair.getSecond()).floatValue(),
                            kx, ky, heightPaint);
                }
                lastHeightPair = newPair;
            }
        }

        Paint widthPaint = createPaint(1.6f * density, areaStartColor, false);
        ReadingState lastWidthState = null;
        for (ReadingState state2 : (List<ReadingState>) readings) {
            Double widthValue = state2.widthM;
            if (widthValue != null) {
                double v2 = widthValue.doubleValue();
                // Width segments are drawn only between consecutive non-null readings at most 600
                // apart, so larger gaps leave breaks. Each segment's colour blends from
                // gradientStartColor to gradientEndColor by where its end time falls in timeRange.
                if (lastWidthState != null && state2.createdAt - lastWidthState.createdAt <= 600) {
                    float t = (float) (state2.createdAt - startTime) / (float) timeRange;
                    widthPaint.setColor(blendColor(t, areaStartColor, theme.gradientEndColor));
                    float x1 = timeToX(leftPad, startTime, endTime, plotWidth, lastWidthState.createdAt);
                    Double lastWidth = lastWidthState.widthM;
                    // lastWidthState is only ever set to a reading whose widthM is non-null, so
                    // this check holds.
                    Intrinsics.checkNotNull(lastWidth);
                    c.drawLine(x1, valueToY(topPad, plotHeight, valueMax, lastWidth), timeToX(leftPad, startTime, endTime, plotWidth, state2.createdAt),
                            valueToY(topPad, plotHeight, valueMax, v2), widthPaint);
                }
                lastWidthState = state2;
            }
        }
        Long peakTime = summary.maxDistanceAt;
        Double maxVal = summary.avgLevel;
        // The marker dot needs both summary.maxDistanceAt and summary.avgLevel, and it is placed
        // on the left-axis scale.
        if (peakTime != null && maxVal != null) {
            float ax = timeToX(leftPad, startTime, endTime, plotWidth, peakTime);
            float ay = valueToY(topPad, plotHeight, valueMax, maxVal);
            c.drawCircle(ax, ay, density * 3.5f, createPaint(0.0f, theme.markerColor, true));
        }

        app.weather.WindStats courseMetrics = summary.wind;

        // the right-hand axis is only drawn for the "i" label
        if (Intrinsics.areEqual(courseMetrics != null ? courseMetrics.source : null, "i")) {
            Iterator peakIterator = points.iterator();
            Intrinsics.checkNotNullExpressionValue(peakIterator, "iterator(...)");
            // The right scale ignores values above 100 and starts from 10. Its ceiling is padded
            // 10% and rounded like the left one: a peak of 18 gives 19.8, niceStep(4.95) is 5, and
            // the ceiling is 20.
            double maxCourseVal = 10.0;
            while (peakIterator.hasNext()) {
                Object next = peakIterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                Number course = ((ReadingState) next).windSpeed;
                if (course != null) {
                    double v3 = course.doubleValue();
                    if (v3 <= 100.0) {
                        maxCourseVal = Math.max(maxCourseVal, v3);
                    }
                }
            }
            double stepRaw = maxCourseVal * 1.1;
            double stepVal = niceStep(stepRaw / div);
            double stepVal2 = Math.ceil(stepRaw / stepVal) * stepVal;
            Paint coursePaint = createPaint(0.0f, dataPointColor, true);
            Iterator dotIterator = points.iterator();
            Intrinsics.checkNotNullExpressionValue(dotIterator, "iterator(...)");
            while (dotIterator.hasNext()) {
                Object item2 = dotIterator.next();
                Intrinsics.checkNotNullExpressionValue(item2, "next(...)");
                ReadingState readingState2 = (ReadingState) item2;
                Double course2 = readingState2.windSpeed;
                if (course2 != null) {
                    double v3 = course2.doubleValue();
                    // Dots outside the summary's time window or above 100 are skipped. Their y is
                    // computed directly against stepVal2 instead of through valueToY, so they use
                    // the right-hand scale.
                    if (!(v3 > 100.0) && readingState2.createdAt >= startTime && readingState2.createdAt <= endTime) {
                        c.drawCircle(timeToX(leftPad, startTime, endTime, plotWidth, readingState2.createdAt),
                                (topPad + plotHeight) - (((float) (v3 / stepVal2)) * plotHeight),
                                density * 1.4f, coursePaint);
                    }
                }
            }
            Paint right = new Paint(1);
            right.setColor(dataPointColor);
            right.setTextSize(textSize);
            right.setFakeBoldText(false);
            double temp = stepVal2 / div;
            double numG1vG2 = niceStep(temp);
            // Right labels use the same step-and-epsilon rule as the left ones: a ceiling of 20
            // gives a step of 5 and labels 0 to 20, left-aligned 4dp right of the plot.
            int stepG1vG2 = Math.min(16, (int) (stepVal2 / numG1vG2 + 1.0E-06d));
            if (stepG1vG2 >= 0) {
                int start2 = 0;
                while (true) {
                    double divideOrDefault = start2 * numG1vG2;
                    long value3 = MathKt.roundToLong(divideOrDefault);
                    String bitMap = String.valueOf(value3);
                    float yVal2 = (topPad + plotHeight) - (((float) (divideOrDefault / stepVal2)) * plotHeight);
                    float labelX = plotWidth + leftPad + (4.0f * density);
                    c.drawText(bitMap, labelX, yVal2 + (3.5f * textScale), right);
                    if (start2 == stepG1vG2) {
                        break;
                    }
                    start2++;
                }
            }
            // The unit text is drawn right-aligned just inside the plot's top edge, and only when
            // it is non-empty.
            if (unitText.length() > 0) {
                c.drawText(unitText, (leftPad + plotWidth) - right.measureText(unitText), topPad + textSize, right);
            }
        }
        // The border is drawn last so it sits over every band and line.
        c.drawRect(leftPad, topPad, leftPad + plotWidth, topPad + plotHeight, createPaint(1.0f * density, gridColor, false));
    }
    // ── 工具：时间→X ──────────────────────────────────────────────────
    public static final float timeToX(float leftPad, long startTime,
                                  long endTime, float plotWidth, long atMs) {
        // A linear map with no clamping. Start 0, end 3600, atMs 900, plotWidth 400 and leftPad 40
        // give 40 + 0.25×400 = 140. endTime must differ from startTime.
        return leftPad + (float )(atMs - startTime) / (endTime - startTime) * plotWidth;
    }

    // ── 工具：值→Y ────────────────────────────────────────────────────
    public static final float valueToY(float topPad, float plotHeight,
                                   DoubleRef r, double value) {
        // The value is clamped to [0, r.element] so lines stay inside the plot vertically. Top 8,
        // height 200, ceiling 60 and value 15 give 208 − 50 = 158. r.element must be nonzero.
        return topPad + plotHeight
                - (float) (MathUtils.clamp(value, 0.0, r.element) / r.element) * plotHeight;
    }

    // ── 工具：颜色插值 ────────────────────────────────────────────────
    public static int blendColor(float t, int from, int to) {
        // Red, green and blue are interpolated separately after t is clamped to [0,1]; both
        // inputs' alpha is dropped and the result is fully opaque. Halfway from 0xFF0000 to
        // 0x0000FF gives 127, 0, 127 because the cast truncates.
        float tc = MathUtils.clamp(t, 0.0f, 1.0f);
        int r = (int) (((from >> 16 & 0xFF)) + tc * (((to >> 16 & 0xFF)) - ((from >> 16 & 0xFF)))) & 0xFF;
        int g = (int) (((from >> 8 & 0xFF)) + tc * (((to >> 8 & 0xFF)) - ((from >> 8 & 0xFF)))) & 0xFF;
        int b = (int) (((from >> 0 & 0xFF)) + tc * (((to >> 0 & 0xFF)) - ((from >> 0 & 0xFF)))) & 0xFF;
        return 0xFF00_0000 | (r << 16) | (g << 8) | b;
    }

    public static final int interpolateChannel(int from, int to, float t, int shift) {
        // Does the same per-channel step as blendColor for the byte at bit offset shift, but t is
        // not clamped and the 0xFF mask keeps only the low byte. For example, channels 16 and 48
        // at t 0.5 give 32.
        int start = from >> shift & 0xFF;
        int end = to >> shift & 0xFF;
        int delta = end - start;
        return (int) (start + t * delta) & 0xFF;
    }

    // ── 工具：刻度步长 ────────────────────────────────────────────────
    public static double niceStep(double v) {
        // Returns 1, 2 or 5 times a power of ten, at or above v. For 37, m is 10 and the ratio
        // 3.7, so the result is 50; for 0.3, m is 0.1, giving 0.5. Non-finite, zero or negative
        // input returns 1.
        if (!(Math.abs(v) <= Double.MAX_VALUE) || v <= 0) return 1.0;
        double m = 1.0;
        while (m * 10 <= v) m *= 10;
        while (m > v) m /= 10;
        double ratio = v / m;
        if (ratio <= 1) return m;
        if (ratio <= 2) return 2 * m;
        if (ratio <= 5) return 5 * m;
        return 10 * m;
    }

    public static ChartType findEntryByName(String name) {
        // Walks ChartType.ALL and returns the first entry whose name() equals name ignoring case,
        // or null when none matches.
        m8.b_2 iterator = new m8.b_2(ChartType.ALL);
        while (iterator.hasNext()) {
            ChartType chart = (ChartType) iterator.next();
            if (chart.name().equalsIgnoreCase(name)) return chart;
        }
        return null;
    }

    /**
     * Twelve colours are passed by position, so their order must follow ChartTheme's constructor
     * parameters.
     */
    public static final ChartTheme darkTheme = new ChartTheme(
            -7098684, -14792858, -10562573,
            -7098684, -1379334, -19389,
            -42417, -8398593, -4883457,
            -9444454, 1090499651, 1442798159);

    public static final ChartTheme lightTheme = new ChartTheme(
            -11184811, -2697514, -16746582,
            -8947849, -15658735, -3641856,
            -2742232, -13915936, -8770602,
            -13722021, 1086877184, 1087776808);

    public static Paint createPaint(float strokeWidth, int color, boolean fillStyle) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. Round caps and joins are set on every paint, and
        // callers pass a stroke width of 0 for fill paints.
        Paint p = new Paint(1);
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);
        p.setStyle(fillStyle ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        return p;
    }

    // ── 轨迹图 ────────────────────────────────────────────────────────
    public static void drawTrackMap(Canvas c, float width, float height,
                             androidx.lifecycle.b1_2 state, ChartTheme theme,
                             float density, TranslatorHub pack, float textScale) {
        Intrinsics.checkNotNullParameter(c, "c");
        // The anchor, track, boundary, radius and recent point are read from state by casting. All
        // but the track may be null; the track list is used without a null check.
        var anchor = (Pair)state.d;
        var track = (List)state.h;
        var boundaryMeters = (Long)state.e;
        var endX = (Double)state.f;
        var recentPoint = (Pair)state.g;
        int recentColor = theme.markerColor;
        int trackColor = theme.gradientStartColor;
        String titleText = (String)pack.store;
        // A missing anchor centres the map on (0, 0), and no anchor icon is drawn.
        Pair<Double, Double> anchorXY = anchor == null ? new Pair<>(0.0, 0.0) : (Pair<Double, Double>)anchor;
        double centerX = ((Number)anchorXY.getFirst()).doubleValue();
        double centerY = ((Number)anchorXY.getSecond()).doubleValue();
        double maxRadius = endX != null ? endX : 0.0;
        double maxRadiusCandidate = Math.max(maxRadius, (boundaryMeters != null ? boundaryMeters : (Long)0L));
        for (Object item : track) {
            TrackPoint2 point = (TrackPoint2)item;
            maxRadiusCandidate = Math.max(maxRadiusCandidate,
                    Math.hypot(point.x - centerX, point.y - centerY));
        }
        if (recentPoint != null) {
            maxRadiusCandidate = Math.max(maxRadiusCandidate,
                    Math.hypot(((Number)recentPoint.getFirst()).doubleValue() - centerX,
                        ((Number)recentPoint.getSecond()).doubleValue() - centerY));
        }
        // The map extent covers the boundary, the radius, every track point and the recent point,
        // padded 12% with a floor of 20 units.
        maxRadius = Math.max(maxRadiusCandidate * 1.12, 20.0);
        float textSize = 12.0f * textScale;
        float labelMargin = 4.0f * density;
        float topMargin = Math.max(14.0f * density, textSize + labelMargin);
        // radiusPx is pixels per unit: a 400×300 canvas with a 30px top margin and an extent of
        // 100 gives (150 − 30)/100 = 1.2.
        float radiusPx = (float)(((Math.min(width, height) / 2.0f) - topMargin) / maxRadius);
        // The anchor sits at the canvas centre; y is subtracted in every mapping below so that
        // larger y values plot upward.
        float offsetY = height / 2.0f;
        float offsetX = width / 2.0f;

        // boundary, dashed circle
        if (boundaryMeters != null) {
            float r = boundaryMeters.floatValue() * radiusPx;
            Paint p = createPaint(1.0f * density, theme.dashedLineColor, false);
            p.setPathEffect(new DashPathEffect(new float[]{5.0f * density, 4.0f * density}, 0.0f));
            c.drawCircle(offsetX, offsetY, r, p);
        }

        // radius, solid outline circle
        if (endX != null) {
            float radius = (float)(endX.doubleValue() * radiusPx);
            Paint p = createPaint(2.0f * density, theme.lineColor, false);
            c.drawCircle(offsetX, offsetY, radius, p);
        }

        // historical track polyline - 渐变色
        float lineWidth = 1.6f * density;
        if (!track.isEmpty()) {
            Object small = CollectionsKt.first(track);
            long startTrack = ((TrackPoint2)small).t;
            long endTrack = ((TrackPoint2)CollectionsKt.last(track)).t;
            // Set to at least 1 so a single point or equal timestamps cannot cause a division by
            // zero.
            long timeRange = Math.max(1L, endTrack - startTrack);

            Paint segmentPaint = createPaint(lineWidth, 0, false);
            int pointCount = track.size();
            for (int i = 1; i < pointCount; i++) {
                TrackPoint2 prevPoint = (TrackPoint2)track.get(i - 1);
                TrackPoint2 currPoint = (TrackPoint2)track.get(i);
                // Segments whose points are more than 600 apart are skipped, leaving a break.
                // Colour follows the later point's share of the track's time range.
                if (currPoint.t - prevPoint.t <= 600) {
                    // 根据航行时间进度计算颜色（从起始色渐变到结束色）
                    long elapsed = currPoint.t - startTrack;
                    float progress = (float)elapsed / (float)timeRange;
                    segmentPaint.setColor(blendColor(progress, trackColor, theme.gradientEndColor));
                    float x1 = offsetX + (float)((prevPoint.x - centerX) * radiusPx);
                    float y1 = offsetY - (float)((prevPoint.y - centerY) * radiusPx);
                    float x2 = offsetX + (float)((currPoint.x - centerX) * radiusPx);
                    float y2 = offsetY - (float)((currPoint.y - centerY) * radiusPx);
                    c.drawLine(x1, y1, x2, y2, segmentPaint);
                }
            }
            // A lone point has no segment to draw, so it is shown as a 2dp dot.
            if (track.size() == 1) {
                TrackPoint2 oneP = (TrackPoint2)track.get(0);
                float ox = offsetX + (float)((oneP.x - centerX) * radiusPx);
                float oy = offsetY - (float)((oneP.y - centerY) * radiusPx);
                c.drawCircle(ox, oy, 2.0f * density, createPaint(0.0f, trackColor, true));
            }

            // alarm dots
            Paint warningPaint = createPaint(0.0f, theme.alarmColor, true);
            int alarmPointCount = track.size();
            for (int j = 0; j < alarmPointCount; j++) {
                long alarm = ((TrackPoint2)track.get(j)).alarm;
                if (alarm == 0L) continue;
                // One dot marks the start of each run of equal non-zero alarm values: alarms 0, 3,
                // 3, 5, 0, 5 give dots at indexes 1, 3 and 5.
                if (j == 0 || ((TrackPoint2)track.get(j - 1)).alarm != alarm) {
                    float ax = offsetX + (float)((((TrackPoint2)track.get(j)).x - centerX) * radiusPx);
                    float ay = offsetY - (float)((((TrackPoint2)track.get(j)).y - centerY) * radiusPx);
                    c.drawCircle(ax, ay, 3.5f * density, warningPaint);
                }
            }
        }

        // ⚓ anchor marker at the centre — only if anchor was provided
        if (anchor != null) {
            // The icon is built from a ring, a shaft, a crossbar and a 140° arc from 20°, with
            // every offset scaled by this radius.
            float as = 7.0f * density;  // anchor icon radius
            Paint ap = createPaint(1.6f * density, theme.anchorColor, false);
            c.drawCircle(offsetX, offsetY - as * 0.75f, as * 0.22f, ap);  // ring
            c.drawLine(offsetX, offsetY - as * 0.53f, offsetX, offsetY + as * 0.90f, ap);  // shaft
            c.drawLine(offsetX - as * 0.45f, offsetY - as * 0.25f, offsetX + as * 0.45f, offsetY - as * 0.25f, ap);  // crossbar
            Path flukePath = new Path();
            flukePath.addArc(new RectF(offsetX - as * 0.80f, offsetY - as * 0.10f,
                offsetX + as * 0.80f, offsetY + as * 0.95f), 20.0f, 140.0f);
            c.drawPath(flukePath, ap);
        }

        // current point marker with distance label
        if (recentPoint != null) {
            double rx = ((Number)recentPoint.getFirst()).doubleValue();
            double ry = ((Number)recentPoint.getSecond()).doubleValue();
            float px = offsetX + (float)((rx - centerX) * radiusPx);
            float py = offsetY - (float)((ry - centerY) * radiusPx);
            c.drawCircle(px, py, 4.5f * density, createPaint(0.0f, recentColor, true));
            c.drawCircle(px, py, 7.0f * density, createPaint(1.4f * density, recentColor, false));
            // The label shows the rounded straight-line distance from the centre, formatted by the
            // same modelState formatter the line chart uses for its left axis.
            long meters = MathKt.roundToLong(Math.hypot(rx - centerX, ry - centerY));
            Paint textPaint = new Paint(1);
            textPaint.setColor(recentColor);
            textPaint.setTextSize(textSize);
            textPaint.setFakeBoldText(true);
            String text = (String)((SwitchAdapter)pack.modelState).invoke(meters);
            float textWidth = textPaint.measureText(text);
            float labelX = px + 10.0f * density;
            // The label flips to the left of the marker if it would run past the canvas's right
            // edge.
            if (labelX + textWidth > width) {
                labelX = px - 10.0f * density - textWidth;
            }
            c.drawText(text, labelX, py - 6.0f * density, textPaint);
        }

        // title
        String title = titleText;
        int titleColor = theme.textColor;
        Paint titlePaint = new Paint(1);
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(textSize);
        titlePaint.setFakeBoldText(true);
        float titleWidth = titlePaint.measureText(title);
        float titleX = offsetX - titleWidth / 2.0f;
        // The title's baseline sits 2dp above topMargin, inside the strip the scale computation
        // reserved at the top.
        float titleY = topMargin - density * 2.0f;
        c.drawText(title, titleX, titleY, titlePaint);
    }
}
