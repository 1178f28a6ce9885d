/*
 * Runs one of five jobs behind the single e(Object) callback, picked by the int type fixed at
 * construction: updating an anchor-watch state with its current issues, writing per-character
 * bounding boxes of a text run into a float array, drawing an image under a temporary translation,
 * drawing a compact per-hour colour strip, and drawing the full hourly wind chart. The three
 * Object fields and longValue carry that job's inputs, so what each one holds depends on type, and
 * each branch casts them itself. The caller passes the job's subject as the argument to e, such as
 * the current watch state, a text run or a canvas. Positions and sizes passed to the drawing calls
 * are packed into one long, with the float bits of x in the high 32 bits and y in the low 32 bits,
 * and the canvas size is read back from canvas.e() the same way.
 */
package app.marine;

import app.anchor.AnchorController;

import android.text.Layout;

import app.theme.AppColors;
import app.synotro.ui.AnchorCards;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import kotlin.Unit;

/**
 * All fields are final. The jobs that change anything do so only on objects they were handed: the
 * text-box job writes into the float array and two counters, and the watch job clears the drag
 * event list.
 */
public final class ChartTask implements l8.c_2 {
    /**
     * Picks the branch of e: 0 is the watch update, 1 the text boxes, 2 the translated image, 3
     * the per-hour strip, and any other value, including the 4 set by the chart constructor, the
     * wind chart.
     */
    public final int type;
    /**
     * Meaning depends on type: the watch update's time, the packed text range, the image draw's
     * packed value, the filter time for the strip in seconds, or now for the wind chart in
     * minutes, matching Hour.epochMin.
     */
    public final long longValue;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Both general constructors store the same five values and differ only in argument order and
     * in typing the last object as Serializable.
     */
    public ChartTask(long longValue, Object first, Object second, Serializable third, int type) {
        this.type = type;
        this.longValue = longValue;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ChartTask(Object first, Object second, long longValue, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.longValue = longValue;
        this.third = third;
    }

    /**
     * Fixes type 4, which e sends to its default branch. selectedIndex may be null, meaning no
     * column is highlighted.
     */
    public ChartTask(List hourly, q2.n0_2 textMeasurer, Integer selectedIndex, long now) {
        this.type = 4;
        this.first = hourly;
        this.second = textMeasurer;
        this.third = selectedIndex;
        this.longValue = now;
    }

    /**
     * Draws one coloured cell per hour, taken from an advice level, with a wind arrow and speed
     * every third hour, hour labels every six hours, and the localized "now" label at the left.
     * first holds PlaceWxHour items, second the text measurer, third the SectorScan, and obj the
     * canvas.
     */
    private final Object drawHourlyChart(Object obj) {
        Iterable list = (List) this.first;
        q2.n0_2 textMeasurer = (q2.n0_2) this.second;
        SectorScan sectorScan = (SectorScan) this.third;
        p1.d_2 canvas = (p1.d_2) obj;
        float density = canvas.c();
        ArrayList arrayList = new ArrayList<>();
        for (Object item : list) {
            // Keeps hours that start no earlier than 1800 s before longValue, so the hour in
            // progress stays visible. For example, longValue 10000 keeps times of 8200 and later.
            if (((PlaceWxHour) item).time >= longValue - 1800) {
                arrayList.add(item);
            }
        }
        // An empty result from z7.m_2.S skips all drawing, including the now label, and the method
        // still returns Unit.
        List shown = z7.m_2.S(arrayList, 48);
        if (!shown.isEmpty()) {
            // Column width is the canvas width, read from the high half of canvas.e(), divided by
            // the count. For example, 360 px across 24 hours gives 15 px per column.
            float width = Float.intBitsToFloat((int) (canvas.e() >> 32)) / shown.size();
            Calendar cal = Calendar.getInstance();
            String seychas = Localizer.getString("phone.graphics.seychas");
            // width of the "now" label, so hour labels do not overlap it
            int nowLabelWidth = (int) (q2.n0_2.a(textMeasurer, seychas,
                    new q2.p0_2(0L, g6.n0_2.d(9), u2.k_2.h, 0L, 0, 0L, 0, 16777209), 0L, null, 1020).c >> 32);
            Iterator iterator = shown.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = i + 1;
                if (i < 0) {
                    g6.ff.l();
                    throw null;
                }
                PlaceWxHour placeWxHour = (PlaceWxHour) next;
                double windKn = placeWxHour.windKn;
                // Colour comes from the level of the advice that
                // MarineForecastParser.buildShelterAdvice builds from the sector scan and this
                // hour's wind speed and direction, gust, wave height and wave direction.
                long color = AnchorCards.getLegendColor(MarineForecastParser.buildShelterAdvice(sectorScan, windKn,
                        placeWxHour.windFrom, placeWxHour.gustKn, placeWxHour.waveM, placeWxHour.waveFrom).level);
                // Left edge of this hour's column. Cells start at 36*density and are 20*density
                // tall. Each is 2 px narrower than its column, but at least 2 px wide, which
                // leaves a visible gap between neighbours.
                float x = i * width;
                p1.d_2.U(canvas, color,
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(36.0F * density) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Math.max(2.0F, width - 2.0F)) << 32
                        | Float.floatToRawIntBits(20.0F * density) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(4.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL, null,
                        240);
                // Hour times are seconds, so they are scaled to milliseconds for the Calendar.
                cal.setTimeInMillis(placeWxHour.time * 1000);
                // Field 11 is Calendar.HOUR_OF_DAY, the local hour from 0 to 23.
                int hour = cal.get(11);
                // Arrows appear only on every third column, and only when the rounded wind exceeds
                // 6 kn. For example, 6.4 rounds to 6 and is skipped, while 6.5 rounds to 7 and is
                // drawn.
                if (i % 3 == 0 && !(Math.round(windKn) <= 6.0)) {
                    float margin = 10.0F * density;
                    // The arrow's x starts at the column centre and goes through g6.vc.b with
                    // 10*density margins taken from both canvas edges.
                    float cx = g6.vc.b(width / 2 + x, margin, Float.intBitsToFloat((int) (canvas.e() >> 32)) - margin);
                    // The arrow sits at y 25*density with size 8*density and is rotated by
                    // windFrom + 180, turning a from-direction into the direction the wind blows
                    // toward.
                    p1.d_2.a0(canvas,
                            AnchorCards.buildRotatedPath((long) Float.floatToRawIntBits(cx) << 32
                            | Float.floatToRawIntBits(25.0F * density) & 0xffffffffL, density * 8.0F,
                                    placeWxHour.windFrom + 180), AppColors.secondaryText(), null, 60);
                    // The wind figure goes above the arrow at y 7*density, in the same 9-unit text
                    // size used for all labels in this strip.
                    AnchorCards.drawLabel(canvas, textMeasurer, String.valueOf(o8.a_2.a(windKn)),
                            (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(7.0F * density) & 0xffffffffL,
                            g6.n0_2.d(9), AppColors.secondaryText(), false, 0.0F, 0.0F, 224);
                }
                // Only hours divisible by 6 get a time label: 0, 6, 12 and 18.
                if (hour % 6 == 0) {
                    float labelX = x + 2;
                    // A label is dropped when it would start inside the now label's area at the
                    // left edge, which is 8*density plus the measured width of that label.
                    if (labelX > density * 8.0F + nowLabelWidth) {
                        String labelText;
                        // Midnight shows the short weekday name in the current locale instead of
                        // 0, marking the start of a new day.
                        if (hour == 0) {
                            labelText = new SimpleDateFormat("EE", Localizer.currentLocale()).format(cal.getTime());
                        } else {
                            labelText = String.valueOf(hour);
                        }
                        AnchorCards.drawLabel(canvas, textMeasurer, labelText,
                                (long) Float.floatToRawIntBits(labelX) << 32
                                | Float.floatToRawIntBits(68.0F * density) & 0xffffffffL, g6.n0_2.d(9), 0L, false, 0.0F,
                                0.0F, 176);
                    }
                }
                i = nextIndex;
            }
            // The now label is drawn last at x 0, on the same 68*density row as the hour labels,
            // so it sits over the first columns.
            AnchorCards.drawLabel(canvas, textMeasurer, seychas,
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(density * 68.0F) & 0xffffffffL,
                    g6.n0_2.d(9), AppColors.foreground(), true, 0.0F, 0.0F, 128);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.type) {
            case 0:
                {
                    // Local aliases that the reason choice below compares by identity, so the
                    // reported extras can be attached to the right reason.
                    LocationStatus2 poorAccuracy = LocationStatus2.POOR_ACCURACY;
                    LocationStatus2 jumps = LocationStatus2.JUMPS;
                    long time = this.longValue;
                    Environment environment = (Environment) this.second;
                    ArrayList arrayList = (ArrayList) this.third;
                    WatchState state = (WatchState) obj;
                    // An inactive watch is returned as passed in, untouched, and the drag event
                    // list is not read.
                    if (state.active) {
                        // Advances the state from the stored time to the current time in seconds
                        // from AnchorController before any issues are judged.
                        WatchState updated = MarineForecastParser.updateState(state, time, AnchorController.nowSeconds());
                        AnchorDrag anchorDrag = updated.rules;
                        // When drag rules exist, their event list is passed to z7.r_2.p along with
                        // the caller's ArrayList and then cleared, so the next update starts from
                        // an empty event list.
                        if (anchorDrag != null) {
                            ArrayList list = anchorDrag.events;
                            z7.r_2.p(arrayList, list);
                            list.clear();
                        }
                        z7.t_2 empty = z7.t_2.d;
                        List issues = updated.issues;
                        // While paused, every issue is dropped and the alert level is worked out
                        // from an empty issue list plus the drag flag alone.
                        if (updated.paused) {
                            // An issue list that is already empty keeps its own instance;
                            // otherwise the shared empty z7.t_2.d replaces it.
                            List kept = issues.isEmpty() ? issues : empty;
                            state = WatchState.copy(updated, null, 0.0, null, 0.0, null, null, null,
                                    MarineForecastParser.alertLevel(empty, anchorDrag != null ? anchorDrag.dragging : false),
                                    0L, null, 0L, 0L, 0L, 0L, kept, environment, 0L, null, null, null, null, 0L, null,
                                    null, null, 0.0, false, 0.0, 0L, false, false, false, null, null, null, null, null,
                                    0.0, null, false, null, null, false, false, null, 0L, null, false, null, null,
                                    -197121, 1048575);
                        } else {
                            // Builds a snapshot of fix times, the current time, the jump and
                            // accuracy data, and the environment. All the checks below read from
                            // it.
                            GpsFixInput status = updated.buildSnapshot(time, environment);
                            long lastFix = status.watchStartedAt;
                            Environment current = status.env;
                            // Issue kinds already raised before this update. They switch the
                            // battery checks to their higher release thresholds.
                            HashSet activeTypes = new HashSet<>();
                            Iterator iterator = issues.iterator();
                            while (iterator.hasNext()) {
                                activeTypes.add(((Issue) iterator.next()).kind);
                            }
                            Double accuracy = status.lastAccM;
                            // The issues for this update are rebuilt from scratch. A condition
                            // that has cleared simply does not reappear.
                            ArrayList list = new ArrayList<>(4);
                            long lastPosition = status.lastGoodFixAt;
                            long lastUpdate = Math.max(lastPosition, lastFix);
                            long nowMs = status.now;
                            long age = nowMs - lastUpdate;
                            SignalMode source = current.source;
                            LocationStatus permission = current.location;
                            // Permission and location-off reasons apply only when the signal
                            // source is GPS or BOTH.
                            boolean usesGps = source == SignalMode.GPS || source == SignalMode.BOTH;
                            // Position age counts from the later of the last accepted position and
                            // the watch's start. Up to 30 s is fine. Between 30 and 90 s it is only
                            // stale, and only if a position was ever received. Past 90 s, or when
                            // the status reports the position lost, it becomes NO_POSITION.
                            if (age <= 90000L && !status.jumpedOut) {
                                // Worked example: an age of 45000 with an earlier good fix gives
                                // POS_STALE. With lastPosition still 0, nothing is raised until
                                // the age passes 90000.
                                if (age > 30000L && lastPosition > 0L) {
                                    list.add(new Issue(AlarmCode.POS_STALE, null, null, null, null, null, 62));
                                }
                            } else {
                                // Reasons are tried in order and the first match wins: GPS
                                // permission denied, GPS location off, position jumps, poor
                                // accuracy, then a plain missing fix.
                                LocationStatus2 reason;
                                if (usesGps && permission == LocationStatus.DENIED) {
                                    reason = LocationStatus2.DENIED;
                                } else if (usesGps && permission == LocationStatus.OFF) {
                                    reason = LocationStatus2.OFF;
                                } else if (status.jumping) {
                                    reason = jumps;
                                } else if (status.lastFixAt > lastUpdate
                                        && (accuracy != null ? accuracy.doubleValue() : 0.0) > 30.0) {
                                    reason = poorAccuracy;
                                } else {
                                    reason = LocationStatus2.NO_FIX;
                                }
                                // NO_POSITION carries the reason and the signal source, plus the
                                // accuracy figure only for poor accuracy or the jump distance only
                                // for jumps. Both are passed through o8.a_2.a.
                                list.add(new Issue(AlarmCode.NO_POSITION, reason, current.source,
                                        reason == poorAccuracy && accuracy != null
                                                ? Integer.valueOf(o8.a_2.a(accuracy.doubleValue())) : null,
                                        null, reason == jumps ? Integer.valueOf(o8.a_2.a(status.jumpM)) : null, 16));
                            }
                            Integer battery = current.battery;
                            // The battery checks are skipped when the level is unknown or the
                            // phone is charging, and at most one battery issue is added.
                            if (battery != null && !current.charging) {
                                // thresholds are raised while the issue is already shown, so it does not flicker
                                boolean critical = !(battery.intValue() > 10
                                        && (!activeTypes.contains(AlarmCode.BATTERY_CRITICAL) || battery.intValue() >= 13));
                                // Low means a level of 20 or less, or less than 23 while low is
                                // already shown. For example, 22 keeps an existing low issue but
                                // does not raise a new one.
                                boolean low = !critical && (battery.intValue() <= 20
                                        || activeTypes.contains(AlarmCode.BATTERY_LOW) && battery.intValue() < 23);
                                if (critical) {
                                    list.add(new Issue(AlarmCode.BATTERY_CRITICAL, null, null, null, battery, null, 46));
                                } else if (low) {
                                    list.add(new Issue(AlarmCode.BATTERY_LOW, null, null, null, battery, null, 46));
                                }
                            }
                            // The link counts as lost when more than 120 s have passed since the
                            // later of the last link contact and the watch's start. It only applies
                            // while linked.
                            if (current.linkExpected && nowMs - Math.max(current.linkSeenAt, lastFix) > 120000L) {
                                list.add(new Issue(AlarmCode.LINK_LOST, null, null, null, null, null, 62));
                            }
                            Integer peerBattery = current.peerBattery;
                            // The peer battery uses the same pattern as the phone battery: 15 or
                            // less raises the issue, and it is kept below 18 once shown. It is
                            // skipped while the peer charges or its level is unknown.
                            if (peerBattery != null && !current.peerCharging
                                    && (peerBattery.intValue() <= 15
                                    || activeTypes.contains(AlarmCode.PEER_BATTERY_LOW) && peerBattery.intValue() < 18)) {
                                list.add(new Issue(AlarmCode.PEER_BATTERY_LOW, null, null, null, peerBattery, null, 46));
                            }
                            if (current.soundBlocked) {
                                list.add(new Issue(AlarmCode.SOUND_BLOCKED, null, null, null, null, null, 62));
                            }
                            // The alert level is taken from the new issues and the snapshot's drag
                            // flag. The previous list instance is kept when the contents are
                            // equal, so an unchanged set stays the same object.
                            state = WatchState.copy(updated, null, 0.0, null, 0.0, null, null, null,
                                    MarineForecastParser.alertLevel(list, status.dragging), 0L, null, 0L, 0L, 0L, 0L,
                                    list.equals(issues) ? issues : list, environment, 0L, null, null, null, null, 0L,
                                    null, null, null, 0.0, false, 0.0, 0L, false, false, false, null, null, null, null,
                                    null, 0.0, null, false, null, null, false, false, null, 0L, null, false, null, null,
                                    -197121, 1048575);
                        }
                    }
                    // Returns either the original state, when the watch is inactive, or the
                    // rebuilt copy.
                    return state;
                }
            case 1:
                {
                    // The packed overall text range to measure, the output array, the write cursor
                    // and the running vertical offset. obj is the text run of one paragraph.
                    long range = this.longValue;
                    float[] fArr = (float[]) this.first;
                    m8.x_2 arrayStart = (m8.x_2) this.second;
                    m8.w_2 x = (m8.w_2) this.third;
                    q2.r_2 textRun = (q2.r_2) obj;
                    int start = textRun.b;
                    q2.a_2 paragraph = textRun.a;
                    int end = textRun.c;
                    // Clamps the range to this run: the larger of the two starts and the smaller
                    // of the two ends. For example, a run covering 10 to 20 and a range of 5 to 15
                    // give 10 to 15.
                    int rangeStart = start > q2.o0_2.f(range) ? textRun.b : q2.o0_2.f(range);
                    int rangeEnd = end >= q2.o0_2.e(range) ? q2.o0_2.e(range) : end;
                    // Both clamped ends are converted through textRun.d before being packed into
                    // runRange, whose parts give the offsets used against this paragraph's layout.
                    long runRange = q2.f0_2.b(textRun.d(rangeStart), textRun.d(rangeEnd));
                    // The write cursor is shared across calls, so each run appends after the boxes
                    // written by earlier runs.
                    int index = arrayStart.d;
                    r2.j_2 paragraphIntrinsics = paragraph.d;
                    int startOffset = q2.o0_2.f(runRange);
                    int endOffset = q2.o0_2.e(runRange);
                    Layout layout = paragraphIntrinsics.f;
                    int layoutInputTextLength = layout.getText().length();
                    // These preconditions are reported through w2.a_2.a: a start inside the text,
                    // an end after the start and within the text, and room in the array.
                    if (startOffset < 0) {
                        w2.a_2.a("startOffset must be > 0");
                    }
                    if (startOffset >= layoutInputTextLength) {
                        w2.a_2.a("startOffset must be less than text length");
                    }
                    if (endOffset <= startOffset) {
                        w2.a_2.a("endOffset must be greater than startOffset");
                    }
                    if (endOffset > layoutInputTextLength) {
                        w2.a_2.a("endOffset must be smaller or equal to text length");
                    }
                    // Each character takes four floats. For example, 5 characters starting at
                    // index 8 fill slots 8 to 27.
                    int needed = (endOffset - startOffset) * 4;
                    if (fArr.length - index < needed) {
                        w2.a_2.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                    }
                    int line = layout.getLineForOffset(startOffset);
                    // The last line is found from endOffset - 1 because endOffset is exclusive and
                    // the last character measured is the one before it.
                    int lastLine = layout.getLineForOffset(endOffset - 1);
                    m2.g_2 positionCache = new m2.g_2(paragraphIntrinsics);
                    if (line <= lastLine) {
                        while (true) {
                            int lineStart = layout.getLineStart(line);
                            int lineEnd = paragraphIntrinsics.f(line);
                            // Limits the characters on this line to the part that falls inside the
                            // requested range.
                            int offset = Math.max(startOffset, lineStart);
                            int limit = Math.min(endOffset, lineEnd);
                            float top = paragraphIntrinsics.g(line);
                            float bottom = paragraphIntrinsics.e(line);
                            // Direction value 1 is Layout.DIR_LEFT_TO_RIGHT. Together with each
                            // character's own direction, it decides which side comes from offset
                            // and which from offset + 1.
                            boolean ltrParagraph = layout.getParagraphDirection(line) == 1;
                            for (; offset < limit; offset++) {
                                boolean rtlChar = layout.isRtlCharAt(offset);
                                float left;
                                float right;
                                // For a left-to-right character in a left-to-right paragraph, the
                                // left edge is the position at offset and the right edge is the
                                // one at offset + 1. The other three cases swap the sides or
                                // change the last flag passed to the position cache.
                                if (ltrParagraph && !rtlChar) {
                                    left = positionCache.a(offset, false, false, true);
                                    right = positionCache.a(offset + 1, true, true, true);
                                } else if (ltrParagraph && rtlChar) {
                                    right = positionCache.a(offset, false, false, false);
                                    left = positionCache.a(offset + 1, true, true, false);
                                } else if (!ltrParagraph && rtlChar) {
                                    right = positionCache.a(offset, false, false, true);
                                    left = positionCache.a(offset + 1, true, true, true);
                                } else {
                                    left = positionCache.a(offset, false, false, false);
                                    right = positionCache.a(offset + 1, true, true, false);
                                }
                                // Box layout is left, top, right, bottom. Top and bottom are the
                                // line's own bounds, so every character on a line shares them.
                                fArr[index] = left;
                                fArr[index + 1] = top;
                                fArr[index + 2] = right;
                                fArr[index + 3] = bottom;
                                index += 4;
                            }
                            // The loop stops after the last line; line <= lastLine is checked
                            // before the loop starts, so an inverted pair writes nothing.
                            if (line == lastLine) {
                                break;
                            }
                            line++;
                        }
                    }
                    int firstIndex = arrayStart.d;
                    // The end of this run's boxes is four slots per measured character past the
                    // cursor. For example, a cursor of 8 and 3 characters give 20.
                    int endIndex = q2.o0_2.d(runRange) * 4 + firstIndex;
                    // shift the boxes of this paragraph down by the height of the paragraphs before it
                    for (int boxIndex = arrayStart.d; boxIndex < endIndex; boxIndex += 4) {
                        int topIndex = boxIndex + 1;
                        float boxTop = fArr[topIndex];
                        float shift = x.d;
                        fArr[topIndex] = boxTop + shift;
                        fArr[boxIndex + 3] += shift;
                    }
                    // Moves the cursor and adds this paragraph's height to the offset, so the next
                    // run's call continues below it. This only works if runs are passed in order.
                    arrayStart.d = endIndex;
                    float previous = x.d;
                    x.d = paragraph.b() + previous;
                    break;
                }
            case 2:
                {
                    m1.c_2 translation = (m1.c_2) this.first;
                    m8.z_2 imageRef = (m8.z_2) this.second;
                    long value = this.longValue;
                    n1.l_2 colorFilter = (n1.l_2) this.third;
                    f2.l0_2 drawScope = (f2.l0_2) obj;
                    // drawScope.a() is called before the canvas transform is read and changed.
                    drawScope.a();
                    float dx = translation.a;
                    float dy = translation.b;
                    p1.b_2 canvasScope = drawScope.d;
                    ((k0.h_2) canvasScope.e.e).t(dx, dy);
                    try {
                        // The finally block undoes the shift even if the draw throws, so later
                        // drawing in the same scope is not moved.
                        p1.d_2.g(drawScope, (n1.e_2) imageRef.d, value, 0L, 0.0F, colorFilter, 0, 890);
                    } finally {
                        ((k0.h_2) canvasScope.e.e).t(-dx, -dy);
                    }
                    break;
                }
            case 3:
                return drawHourlyChart(obj);
            default:
                {
                    // first holds Hour items, third the selected column index or null, and
                    // longValue the current time in minutes.
                    List list2 = (List) this.first;
                    q2.n0_2 textMeasurer = (q2.n0_2) this.second;
                    Integer num = (Integer) this.third;
                    long now = this.longValue;
                    p1.d_2 canvas = (p1.d_2) obj;
                    int size = list2.size();
                    // With no hours, only a single localized message is drawn at canvas.W(), in
                    // 13-unit text.
                    if (size == 0) {
                        AnchorCards.drawLabel(canvas, textMeasurer,
                                Localizer.getString("phone.graphics.prognoza_po_chasam_net"), canvas.W(),
                                g6.n0_2.d(13), 0L, false, 0.0F, 0.0F, 240);
                    } else {
                        // 30 px is kept free on the right for the scale labels drawn at chartWidth
                        // + 4. For example, a 330 px canvas with 24 hours gives a 300 px chart and
                        // 12.5 px columns.
                        float chartWidth = Float.intBitsToFloat((int) (canvas.e() >> 32)) - 30.0F;
                        float width = chartWidth / size;
                        if (!list2.isEmpty()) {
                            Iterator iterator = list2.iterator();
                            while (iterator.hasNext()) {
                                long time = ((Hour) iterator.next()).epochMin;
                            }
                        }
                        // the rain row is shown only if some hour has rain or thunder worth showing
                        boolean showRain = false;
                        // Scanning stops at the first hour with a precipitation chance of at least
                        // 10 or a code of at least 95.
                        Iterator rainCheck = list2.iterator();
                        while (rainCheck.hasNext()) {
                            Hour hour = (Hour) rainCheck.next();
                            Integer rainChance = hour.precipProb;
                            Integer thunderChance = hour.code;
                            if ((rainChance != null ? rainChance.intValue() : 0) >= 10
                                    || (thunderChance != null ? thunderChance.intValue() : 0) >= 95) {
                                showRain = true;
                                break;
                            }
                        }
                        float rainHeight;
                        if (showRain) {
                            rainHeight = 34.0F;
                        } else {
                            rainHeight = 0.0F;
                        }
                        // The baseline leaves two 34 px rows below it, for arrows and hour labels,
                        // plus 48 more when the rain row shows. For example, a 300 px tall canvas
                        // gives 184 with rain and 232 without.
                        float baseline = Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) - 34.0F - 34.0F - 0.0F
                                - (showRain ? rainHeight + 14.0F : 0.0F);
                        Iterator it2 = list2.iterator();
                        if (!it2.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Hour firstHour = (Hour) it2.next();
                        // The scale uses the higher of gust and mean wind across all hours, so
                        // gust ticks never go past the top.
                        double maxWind = Math.max(firstHour.gustKn, firstHour.windKn);
                        while (it2.hasNext()) {
                            Hour hour = (Hour) it2.next();
                            maxWind = Math.max(maxWind, Math.max(hour.gustKn, hour.windKn));
                        }
                        // The top is at least 20 kn with 8% headroom, rounded up to a multiple of
                        // 5. For example, a peak of 30 becomes 32.4 and then 35, and a peak of 45
                        // becomes 48.6 and then 50.
                        double scaleTop = Math.max(20.0, maxWind * 1.08);
                        double roundTo = 5;
                        double scaleMax = Math.ceil(scaleTop / roundTo) * roundTo;
                        // Grid steps are 10 kn up to a 45 kn scale and 20 kn above it. A 35 scale
                        // gets lines at 10, 20 and 30, and a 50 scale gets lines at 20 and 40.
                        double gridStep = !(scaleMax > 45.0) ? 10.0 : 20.0;
                        // Lines are drawn only strictly between 0 and scaleMax. The baseline is
                        // drawn separately and the top gets no line.
                        for (double gridValue = gridStep; gridValue < scaleMax; gridValue += gridStep) {
                            long gridColor = AppColors.grid();
                            float y = AnchorCards.decayValue(baseline, scaleMax, gridValue);
                            long from = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL;
                            float y2 = AnchorCards.decayValue(baseline, scaleMax, gridValue);
                            p1.d_2.k0(canvas, gridColor, from,
                                    (long) Float.floatToRawIntBits(chartWidth) << 32 | Float.floatToRawIntBits(y2) & 0xffffffffL,
                                    1.0F, 0, n1.e0_2.a(new float[]{4.0F, 6.0F}), 464);
                            String label = String.valueOf((int) gridValue);
                            float y3 = AnchorCards.decayValue(baseline, scaleMax, gridValue);
                            AnchorCards.drawLabel(canvas, textMeasurer, label,
                                    (long) Float.floatToRawIntBits(chartWidth + 4) << 32
                                    | Float.floatToRawIntBits(y3) & 0xffffffffL, g6.n0_2.d(10), AppColors.mutedText(),
                                    false, 0.0F, 0.0F, 160);
                        }
                        // The unit label sits right of the chart at y 18, above the first grid
                        // label.
                        String unitLabel = Localizer.getString("phone.graphics.uz");
                        float labelGap = 4;
                        AnchorCards.drawLabel(canvas, textMeasurer, unitLabel,
                                (long) Float.floatToRawIntBits(chartWidth + labelGap) << 32
                                | Float.floatToRawIntBits(10.0F + 8) & 0xffffffffL, g6.n0_2.d(10), AppColors.mutedText(),
                                false, 0.0F, 0.0F, 160);
                        // The solid baseline is drawn after the dashed grid and uses the same 1.4
                        // width as the day separators.
                        p1.d_2.k0(canvas, AppColors.grid(),
                                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(baseline) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(chartWidth) << 32 | Float.floatToRawIntBits(baseline) & 0xffffffffL,
                                1.4F, 0, null, 496);
                        if (num != null) {
                            // An index at or past the number of hours is dropped and nothing is
                            // highlighted.
                            if (!(num.intValue() < size)) {
                                num = null;
                            }
                            if (num != null) {
                                int iIntValue = num.intValue();
                                long highlight = n1.r_2.b(0.08F, AppColors.foreground());
                                long topLeft = (long) Float.floatToRawIntBits(iIntValue * width) << 32
                                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                                float columnHeight = Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) - 34.0F;
                                // The highlight spans the whole column from the top down to 34 px
                                // above the bottom, leaving the hour-label row clear, and has 8 px
                                // corners.
                                p1.d_2.U(canvas, highlight, topLeft,
                                        (long) Float.floatToRawIntBits(width) << 32
                                        | Float.floatToRawIntBits(columnHeight) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(8.0F) << 32
                                        | Float.floatToRawIntBits(8.0F) & 0xffffffffL, null, 240);
                            }
                        }
                        // One default time zone serves all hour-of-day checks below, so separators
                        // and labels match local midnight.
                        TimeZone tz = TimeZone.getDefault();
                        Iterator it3 = list2.iterator();
                        int i9 = 0;
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            int i10 = i9 + 1;
                            if (i9 < 0) {
                                g6.ff.l();
                                throw null;
                            }
                            Hour hour = (Hour) next;
                            // The first column is skipped so that no separator is drawn on the
                            // chart's left edge.
                            if (i9 > 0) {
                                long time = hour.epochMin;
                                Calendar cal2 = Calendar.getInstance(tz);
                                cal2.setTimeInMillis(time * 60000);
                                // day separator at midnight
                                if (cal2.get(11) == 0) {
                                    long lineColor = AppColors.grid();
                                    float lineX = i9 * width;
                                    float lineBottom = Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) - 34.0F;
                                    p1.d_2.k0(canvas, lineColor,
                                            (long) Float.floatToRawIntBits(lineX) << 32
                                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                                            (long) Float.floatToRawIntBits(lineX) << 32
                                            | Float.floatToRawIntBits(lineBottom) & 0xffffffffL, 1.4F, 0, null, 496);
                                }
                            }
                            i9 = i10;
                        }
                        // Narrow columns under 22 px show a direction arrow only on every second
                        // hour, so the arrows do not crowd.
                        int barStep = width >= 22.0F ? 1 : 2;
                        Iterator it4 = list2.iterator();
                        int gap = 0;
                        while (it4.hasNext()) {
                            Object next2 = it4.next();
                            int i11 = gap + 1;
                            if (gap < 0) {
                                g6.ff.l();
                                throw null;
                            }
                            Hour hour = (Hour) next2;
                            float half = 2;
                            float centerX = width / half + gap * width;
                            // Bars use 62% of the column but are never narrower than 4 px. For
                            // example, a 12.5 px column gives a 7.75 px bar.
                            float barW = Math.max(4.0F, 0.62F * width);
                            // Capping the top at baseline - 3 keeps even a calm hour visible as a
                            // bar at least 3 px tall.
                            float barTop = Math.min(AnchorCards.decayValue(baseline, scaleMax, hour.windKn), baseline - 3.0F);
                            long barColor = AnchorCards.depthColor(hour.windKn);
                            long barTopLeft = (long) Float.floatToRawIntBits(centerX - barW / half) << 32
                                    | Float.floatToRawIntBits(barTop) & 0xffffffffL;
                            long barSize = (long) Float.floatToRawIntBits(barW) << 32
                                    | Float.floatToRawIntBits(baseline - barTop) & 0xffffffffL;
                            // Corner radius is a third of the bar width, at most 6 px, so thin
                            // bars do not turn into pills.
                            float barBorderRadius = Math.min(6.0F, barW / 3);
                            p1.d_2.U(canvas, barColor, barTopLeft, barSize,
                                    (long) Float.floatToRawIntBits(barBorderRadius) << 32
                                    | Float.floatToRawIntBits(barBorderRadius) & 0xffffffffL, null, 240);
                            // A gust tick is drawn only when the gust beats the mean wind by more
                            // than 0.5 kn. It spans 80% of the column at the gust height and is 3
                            // px thick.
                            if (hour.gustKn > hour.windKn + 0.5) {
                                long gustColor = n1.r_2.b(0.85F, AppColors.foreground());
                                float tickHalf = 0.4F * width;
                                float gustY = AnchorCards.decayValue(baseline, scaleMax, hour.gustKn);
                                long tickStart = (long) Float.floatToRawIntBits(centerX - tickHalf) << 32
                                        | Float.floatToRawIntBits(gustY) & 0xffffffffL;
                                float gustY2 = AnchorCards.decayValue(baseline, scaleMax, hour.gustKn);
                                p1.d_2.k0(canvas, gustColor, tickStart,
                                        (long) Float.floatToRawIntBits(centerX + tickHalf) << 32
                                        | Float.floatToRawIntBits(gustY2) & 0xffffffffL, 3.0F, 0, null, 496);
                            }
                            // Arrows sit 19 px below the baseline, with size at most 15. For
                            // example, an 18 px column gives a step of 2 and arrows on even
                            // columns at min(15, 16.2), which is 15.
                            if (gap % barStep == 0) {
                                p1.d_2.a0(canvas,
                                        AnchorCards.buildRotatedPath((long) Float.floatToRawIntBits(centerX) << 32
                                        | Float.floatToRawIntBits(34.0F / half + baseline + half) & 0xffffffffL,
                                                Math.min(15.0F, barStep * width * 0.45F), hour.dirDeg + 180),
                                        AppColors.secondaryText(), null, 60);
                            }
                            gap = i11;
                        }
                        // The rain row starts 48 px below the baseline, after the arrow row and a
                        // 14 px gap, and ends 34 px lower at rowBottom.
                        float legendY = baseline + 34.0F + 14.0F;
                        if (showRain) {
                            float rowBottom = legendY + rainHeight;
                            Iterator it5 = list2.iterator();
                            int i12 = 0;
                            while (it5.hasNext()) {
                                Object next3 = it5.next();
                                int i13 = i12 + 1;
                                if (i12 < 0) {
                                    g6.ff.l();
                                    throw null;
                                }
                                Hour hour3 = (Hour) next3;
                                float f12 = 2;
                                float f13 = width / f12 + i12 * width;
                                Integer thunderChance = hour3.code;
                                // A code of 95 or more shows a lightning glyph centred in the rain
                                // row instead of a rain bar.
                                if ((thunderChance != null ? thunderChance.intValue() : 0) >= 95) {
                                    AnchorCards.drawLabel(canvas, textMeasurer, "\u26a1",
                                            (long) Float.floatToRawIntBits(f13) << 32
                                            | Float.floatToRawIntBits(rowBottom - rainHeight / f12) & 0xffffffffL,
                                            g6.n0_2.d(12), n1.g0_2.e(4294938409L), false, 0.0F, 0.0F, 224);
                                } else {
                                    Integer rainChance = hour3.precipProb;
                                    if (rainChance != null) {
                                        // Chances under 10 draw nothing, matching the threshold
                                        // that decides whether the row is shown.
                                        if (!(rainChance.intValue() >= 10)) {
                                            rainChance = null;
                                        }
                                        if (rainChance != null) {
                                            float chance = rainChance.intValue();
                                            // Bar height scales the row height minus 4 by the
                                            // chance. For example, 50% gives (34 - 4) * 0.5, which
                                            // is 15 px, rising from rowBottom.
                                            float rainBarHeight = (rainHeight - labelGap) * (chance / 100.0F);
                                            float rainBarWidth = Math.max(4.0F, 0.5F * width);
                                            // Colour strength runs from 0.35 up to 1.0 with the
                                            // chance, and 50% gives 0.675. The base colour depends
                                            // on AppColors.isDark.
                                            long rainColor = n1.r_2.b(chance * 0.65F / 100.0F + 0.35F,
                                                    n1.g0_2.e(AppColors.isDark ? 4285241855L : 4282215403L));
                                            p1.d_2.U(canvas, rainColor,
                                                    (long) Float.floatToRawIntBits(f13 - rainBarWidth / f12) << 32
                                                    | Float.floatToRawIntBits(rowBottom - rainBarHeight) & 0xffffffffL,
                                                    (long) Float.floatToRawIntBits(rainBarWidth) << 32
                                                    | Float.floatToRawIntBits(rainBarHeight) & 0xffffffffL,
                                                    (long) Float.floatToRawIntBits(3.0F) << 32
                                                    | Float.floatToRawIntBits(3.0F) & 0xffffffffL, null, 240);
                                        }
                                    }
                                }
                                i12 = i13;
                            }
                            float f12 = 2;
                            // The row's label is centred in the 30 px right margin at the row's
                            // middle height.
                            AnchorCards.drawLabel(canvas, textMeasurer, Localizer.getString("phone.graphics.dozhd"),
                                    (long) Float.floatToRawIntBits(30.0F / f12 + chartWidth) << 32
                                    | Float.floatToRawIntBits(rainHeight / f12 + legendY) & 0xffffffffL, g6.n0_2.d(8),
                                    AppColors.mutedText(), false, 0.0F, 0.0F, 224);
                        }
                        // More than 30 hours switch the time labels from every 3rd hour of the day
                        // to every 6th.
                        int skipStep = size > 30 ? 6 : 3;
                        Iterator it6 = list2.iterator();
                        int mod = 0;
                        while (it6.hasNext()) {
                            Object next4 = it6.next();
                            int i15 = mod + 1;
                            if (mod < 0) {
                                g6.ff.l();
                                throw null;
                            }
                            Hour hour4 = (Hour) next4;
                            long epoch = hour4.epochMin;
                            Calendar cal3 = Calendar.getInstance(tz);
                            long minuteMs = 60000;
                            cal3.setTimeInMillis(epoch * minuteMs);
                            int hour5 = cal3.get(11);
                            if (hour5 % skipStep == 0) {
                                float half = 2;
                                // Label x starts at the column centre and goes through
                                // AnchorUtil.lerpOrClamp with 16 and chartWidth - 12, which keeps
                                // it off the chart's edges.
                                float labelX = AnchorUtil.lerpOrClamp(width / half + mod * width, 16.0F, chartWidth - 12.0F);
                                String labelText;
                                // Midnight shows the short weekday name, in foreground colour and
                                // with the flag set, in place of 0.
                                if (hour5 == 0) {
                                    labelText = new SimpleDateFormat("EE", Localizer.currentLocale())
                                            .format(new Date(hour4.epochMin * minuteMs));
                                } else {
                                    labelText = String.valueOf(hour5);
                                }
                                // Labels are centred in the bottom 34 px row.
                                float labelY = Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) - 34.0F / half;
                                AnchorCards.drawLabel(canvas, textMeasurer, labelText,
                                        (long) Float.floatToRawIntBits(labelX) << 32
                                        | Float.floatToRawIntBits(labelY) & 0xffffffffL, g6.n0_2.d(10),
                                        hour5 == 0 ? AppColors.foreground() : AppColors.secondaryText(), hour5 == 0,
                                        0.0F, 0.0F, 192);
                            }
                            mod = i15;
                        }
                        // dashed vertical line at the current time
                        float nowX = (now - ((Hour) list2.get(0)).epochMin) / 60.0F * width;
                        // The line is drawn only when now falls inside the chart. For example, now
                        // 90 minutes after the first hour with 12.5 px columns gives 1.5 * 12.5,
                        // which is 18.75.
                        if (0.0F <= nowX && nowX <= chartWidth) {
                            p1.d_2.k0(canvas, n1.r_2.b(0.55F, AppColors.foreground()),
                                    (long) Float.floatToRawIntBits(nowX) << 32
                                    | Float.floatToRawIntBits(10.0F) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(nowX) << 32 | Float.floatToRawIntBits(baseline) & 0xffffffffL,
                                    2.4F, 0, n1.e0_2.a(new float[]{6.0F, 6.0F}), 464);
                        }
                    }
                    // Both the empty-message path and the full chart end here with Unit.
                    return Unit.INSTANCE;
                }
        }
        // Reached after types 1 and 2 break out of the switch.
        return Unit.INSTANCE;
    }
}
