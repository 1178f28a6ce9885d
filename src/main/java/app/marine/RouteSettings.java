/*
 * Shallow-water alarm driven by depth readings. evaluate first passes each reading through the
 * shared WaveTracker, holding back sudden changes. Unless mode is "off", it then compares the
 * smoothed depth with a threshold to raise, escalate or clear the alarm, and outside "run" mode
 * the alarm can also start once 60 s below the threshold add up within ten minutes. Alarm changes
 * append PathSummary records to events, which nothing here removes. toJson and fromJson save and
 * restore the alarm fields and the tracker state, with timestamps passed through the given
 * converter.
 */
package app.marine;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSettings {
    /**
     * evaluate, beepRepeat, setMode and silence append here, each entry tagged with a kind such as
     * "shallow", "shallow_worse" or "shallow_end".
     */
    public final ArrayList events = new ArrayList();
    public final WaveTracker history;
    /**
     * In "run" mode this replaces the threshold passed to evaluate.
     */
    public final double runThreshold;
    /**
     * Compared against "off", "run" and "anchor". Starting at "off", evaluate only feeds the
     * tracker until setMode or fromJson changes it.
     */
    public String mode;
    public boolean on;
    /**
     * Shallowest smoothed depth since the alarm went on, and null once it clears.
     */
    public Double low;
    /**
     * True when accumulated time, not the hold timer, raised the alarm; it stretches the
     * clear-down wait to 600 s.
     */
    public boolean cumOn;
    /**
     * In "run" mode, a value below 1.5 makes evaluate treat readings as at anchor.
     */
    public Double speed;
    public Double mValue;
    public Double threshold;
    /**
     * The -1E9 start lies far enough back for any 30 s gap check to pass.
     */
    public double beepAt;
    public Double holdSince;
    /**
     * A depth, not a time: the level recorded when the alarm was silenced.
     */
    public Double silenced;
    public Double resetSince;
    public double mTime;
    /**
     * A gap of more than 5 s after this time clears holdSince and resetSince.
     */
    public double medTime;
    /**
     * Finished below-threshold stretches stored as {end time, duration} pairs.
     */
    public ArrayList below;
    public Segment2 segment;

    public RouteSettings(double runThreshold) {
        this.runThreshold = runThreshold;
        this.history = new WaveTracker();
        this.mode = "off";
        this.beepAt = -1.0E9d;
        this.mTime = -1.0E9d;
        this.medTime = -1.0E9d;
        this.below = new ArrayList();
    }

    /**
     * Re-sounds an active, unsilenced alarm in "run" mode at most once per 30 s. For example, with
     * beepAt 100 a call at 130 fires and moves beepAt to 130, while a call at 129 does nothing.
     */
    public final void beepRepeat(double now) {
        if (this.on && Intrinsics.areEqual(this.mode, "run") &&
                this.silenced == null && now - this.beepAt >= 30.0) {
            this.beepAt = now;
            this.events.add(new PathSummary(g6.ff.f(this.mode), now, "shallow_repeat"));
        }
    }

    /**
     * channel must be 1 or more, since channel - 1 indexes lastSeen. Tracking runs in every mode,
     * but the alarm logic needs a mode other than "off", a smoothed depth and an accepted reading.
     */
    public final void evaluate(
            double now,
            int channel,
            Double depth,
            Double roll,
            Double pitch,
            Double hint,
            double threshold) {
        WaveTracker tracker = this.history;
        double[] previousSmoothed = tracker.latest;
        Double currentSpeed = this.speed;
        // Running at very low speed is treated like lying at anchor
        boolean located = Intrinsics.areEqual(this.mode, "run") && currentSpeed != null && currentSpeed < 1.5;
        String effectiveMode;
        if (located) {
            effectiveMode = "anchor";
        } else {
            effectiveMode = this.mode;
        }
        tracker.lastSeen[channel - 1] = now;
        Integer slot = tracker.slotFor(now);
        boolean accepted = false;
        // Only the channel that slotFor picks for this time is filtered and recorded.
        if (slot != null && slot.intValue() == channel) {
            Double filtered = MarineUtils.adjustDepth(channel, depth, roll, pitch, hint);
            // Set true only when adjustDepth returned null for a present depth on a channel other
            // than 2. It also requires no negative roll on channel 1 and no positive pitch.
            tracker.lastDepthSane = filtered == null && depth != null && channel != 2
                    && (channel != 1 || roll == null || !(roll < 0.0))
                    && (pitch == null || pitch <= 0.0);
            if (filtered != null) {
                double raw = depth;
                boolean anchorMode = effectiveMode.equals("anchor");
                double window = anchorMode ? 60.0 : 10.0;
                ArrayList recent = new ArrayList();
                for (Object o : tracker.samples) {
                    double[] sample = (double[]) o;
                    if (sample[0] > now - window) {
                        recent.add(Double.valueOf(sample[2]));
                    }
                }
                Double rawMedian;
                // With fewer than three recent raw values there is no median, so the spike test
                // cannot fire.
                if (recent.size() >= 3) {
                    List sorted = z7.m_2.Q(recent);
                    int size = sorted.size();
                    if (size != 0) {
                        int half = size / 2;
                        if (size % 2 == 1) {
                            rawMedian = (Double) sorted.get(half);
                        } else {
                            double lower = ((Number) sorted.get(half - 1)).doubleValue();
                            rawMedian = (((Number) sorted.get(half)).doubleValue() + lower) * 0.5;
                        }
                    } else {
                        rawMedian = null;
                    }
                } else {
                    rawMedian = null;
                }
                // A raw reading above 1.8 times the median counts as a spike. With a median of
                // 5.0, a raw value of 9.5 counts and 8.5 does not.
                boolean spike = rawMedian != null && raw > rawMedian.doubleValue() * 1.8;
                double[] latest = tracker.latest;
                double[] lastPending;
                if (tracker.pending.isEmpty()) {
                    lastPending = null;
                } else {
                    lastPending = (double[]) androidx.fragment.app.y_2.h(1, tracker.pending);
                }
                boolean jump;
                boolean continues;
                // At anchor, a jump means a change of more than 0.5 from the latest value that
                // also differs by more than 0.5 from the 60 s smoothed depth, when one exists.
                if (anchorMode) {
                    Double smoothed = tracker.smoothed(now, 60.0);
                    jump = latest != null && Math.abs(filtered.doubleValue() - latest[1]) > 0.5
                            && (smoothed == null || Math.abs(filtered.doubleValue() - smoothed.doubleValue()) > 0.5);
                    continues = lastPending != null && Math.abs(filtered.doubleValue() - lastPending[1]) <= 0.5;
                } else {
                    // Underway, the allowed change grows by 1.0 per elapsed second. Latest 5.0 at
                    // t=100 and 7.5 at t=102 differ by 2.5, which exceeds 2.0, so it is a jump.
                    jump = latest != null && Math.abs(filtered.doubleValue() - latest[1]) > (now - latest[0]) * 1.0;
                    continues = lastPending != null
                            && Math.abs(filtered.doubleValue() - lastPending[1]) <= (now - lastPending[0]) * 1.0;
                }
                if (!jump && !spike) {
                    tracker.pending = new ArrayList();
                    tracker.record(now, filtered, raw);
                    accepted = true;
                } else {
                    // Outliers are held back until three consistent ones confirm the change
                    if (continues) {
                        tracker.pending.add(new double[]{now, filtered.doubleValue(), raw});
                    } else {
                        tracker.pending = g6.ff.a(new double[][]{{now, filtered, raw}});
                    }
                    // The third consistent outlier releases every held reading into the tracker in
                    // list order, so a real depth change is accepted.
                    if (tracker.pending.size() >= 3) {
                        for (Object o : tracker.pending) {
                            double[] held = (double[]) o;
                            tracker.record(held[0], held[1], held[2]);
                        }
                        tracker.pending = new ArrayList();
                        accepted = true;
                    }
                }
            }
        }
        if (Intrinsics.areEqual(this.mode, "off")) {
            return;
        }
        boolean running = Intrinsics.areEqual(this.mode, "run");
        double window;
        // Smoothing window: 12 s when running slowly, 5 s underway, 10 s otherwise.
        if (running) {
            window = located ? 12.0 : 5.0;
        } else {
            window = 10.0;
        }
        if (running) {
            threshold = this.runThreshold;
        }
        // More than 10 s between the tracker's latest sample before and after this reading
        // restarts both timers, so a data gap never counts as hold or reset time.
        if (accepted && previousSmoothed != null) {
            double[] latest = tracker.latest;
            if (latest[0] - previousSmoothed[0] > 10.0) {
                this.holdSince = null;
                this.resetSince = null;
            }
        }
        // The call returns before medTime moves, so the next call still sees the whole gap.
        if (tracker.smoothed(now, window) == null) {
            return;
        }
        if (now - this.medTime > 5.0) {
            this.holdSince = null;
            this.resetSince = null;
        }
        this.medTime = now;
        // medTime advances for every reading, but alarm state changes only for accepted ones.
        if (!accepted) {
            return;
        }
        this.threshold = threshold;
        Double smoothedDepth = tracker.smoothed(now, window);
        double current = smoothedDepth;
        double previousTime = this.mTime;
        this.mValue = smoothedDepth;
        this.mTime = now;
        double cumulative;
        // Accumulated time is tracked only outside "run" mode while the alarm is off; otherwise it
        // is zero.
        if (!running && !this.on) {
            // A stretch interrupted for more than 10 s since the previous mTime is discarded.
            if (this.segment != null && now - previousTime > 10.0) {
                this.segment = null;
            }
            if (current < threshold) {
                if (this.segment == null) {
                    // Arguments follow the order in which toJson writes them: start, min, max,
                    // last, steady, count.
                    this.segment = new Segment2(now, threshold, -1E09, null, 1, 0);
                }
                Segment2 seg = this.segment;
                // Only samples newer than the previous latest are folded in, so each is counted
                // once; values at or above the threshold are skipped.
                for (Object o : tracker.samples) {
                    double[] sample = (double[]) o;
                    if (previousSmoothed != null && sample[0] <= previousSmoothed[0]) {
                        continue;
                    }
                    double value = sample[1];
                    if (!(value >= threshold)) {
                        if (value < seg.min) {
                            seg.min = value;
                        }
                        if (value > seg.max) {
                            seg.max = value;
                        }
                        Double last = seg.last;
                        // A step of more than 0.15 between consecutive below-threshold samples
                        // resets steady to 0.
                        if (last != null && Math.abs(value - last.doubleValue()) > 0.15) {
                            seg.steady = 0;
                        }
                        seg.last = value;
                        seg.count++;
                    }
                }
            } else {
                Segment2 seg = this.segment;
                if (seg != null) {
                    // When depth returns above the threshold, the stretch is always closed, but it
                    // is logged only if segmentCounts accepts it.
                    if (MarineUtils.segmentCounts(seg, now)) {
                        this.below.add(new double[]{now, now - this.segment.start});
                    }
                    this.segment = null;
                }
            }
            // Sum the time spent below the threshold during the last ten minutes
            ArrayList kept = new ArrayList();
            cumulative = 0.0;
            for (Object o : this.below) {
                double[] entry = (double[]) o;
                if (entry[0] > now - 600.0) {
                    kept.add(entry);
                    cumulative += entry[1];
                }
            }
            this.below = kept;
            Segment2 seg = this.segment;
            // The open stretch counts up to now. For example, logged durations of 25 and 20 plus a
            // counting stretch begun 15 s ago make 60, enough to raise the alarm.
            if (seg != null && MarineUtils.segmentCounts(seg, now)) {
                cumulative += now - seg.start;
            }
        } else {
            cumulative = 0.0;
        }
        if (!this.on) {
            if (!(current < threshold)) {
                this.holdSince = null;
                return;
            }
            if (this.holdSince == null) {
                this.holdSince = now;
            }
            Double since = this.holdSince;
            // Needs 60 s below the threshold outside "run" mode and 5 s in it. For example,
            // holdSince 200 and now 260 trigger outside "run" mode.
            boolean triggered = now - since >= (!running ? 60.0 : 5.0);
            if (located) {
                // At anchor, trigger only on a steady run of readings below the threshold
                ArrayList samples = tracker.samples;
                int index = samples.size() - 1;
                double lowest = 0.0;
                double highest = 0.0;
                double earliest = now;
                int steadyCount = 0;
                Double previous = null;
                // Walks samples from newest to oldest while they are within 12 s and below the
                // threshold, tracking their range. A step over 0.12 between neighbours, such as
                // 3.00 then 3.15, blocks the alarm for this reading.
                while (true) {
                    if (-1 < index) {
                        double[] sample = (double[]) samples.get(index);
                        if (!(sample[0] <= now - 12.0) && !(sample[1] >= threshold)) {
                            double value = sample[1];
                            if (steadyCount == 0 || value < lowest) {
                                lowest = value;
                            }
                            if (steadyCount == 0 || value > highest) {
                                highest = value;
                            }
                            if (previous == null || !(Math.abs(previous.doubleValue() - sample[1]) > 0.12)) {
                                previous = sample[1];
                                earliest = sample[0];
                                steadyCount++;
                                index--;
                                continue;
                            }
                            triggered = false;
                            break;
                        }
                    }
                    // Overrides the 5 s hold result. The alarm needs at least five counted
                    // samples, at least 8 s from the earliest to the entry fetched with y_2.h, and
                    // a spread of at most 0.15.
                    triggered = steadyCount >= 5
                            && !(((double[]) androidx.fragment.app.y_2.h(1, samples))[0] - earliest < 8.0)
                            && highest - lowest <= 0.15;
                    break;
                }
            }
            // Whichever rule fires, the timers, the silence, below and the open segment are all
            // cleared, and cumOn records which rule was used.
            if (triggered || !running && cumulative >= 60.0) {
                this.on = true;
                this.cumOn = !triggered;
                this.low = smoothedDepth;
                this.holdSince = null;
                this.resetSince = null;
                this.silenced = null;
                this.below = new ArrayList();
                this.segment = null;
                this.beepAt = now;
                // Values are rounded to two decimals; infinities and NaN pass unchanged
                List messages = g6.ff.g(this.mode,
                        Math.abs(current) <= Double.MAX_VALUE
                                ? new BigDecimal(current).setScale(2, RoundingMode.HALF_EVEN).doubleValue()
                                : current,
                        Math.abs(threshold) <= Double.MAX_VALUE
                                ? new BigDecimal(threshold).setScale(2, RoundingMode.HALF_EVEN).doubleValue()
                                : threshold);
                // BigDecimal starts from the exact binary value, so 1.005, which is stored
                // slightly below that, rounds to 1.0.
                this.events.add(new PathSummary(messages, now, "shallow"));
            }
        } else {
            // The alarm clears only after depth stays at least 0.3 above the threshold for the
            // hold: 10 s in "run" mode, 600 s after a cumulative start, 60 s otherwise.
            double hold = 60.0;
            Double lowest = this.low;
            if (lowest == null || current < lowest) {
                this.low = smoothedDepth;
            }
            // For example, with threshold 2.0, a depth of 2.5 starts or continues the reset timer,
            // while 2.2 clears it.
            if (current >= 0.3 + threshold) {
                if (this.resetSince == null) {
                    this.resetSince = now;
                }
                if (running) {
                    hold = 10.0;
                } else if (this.cumOn) {
                    hold = 600.0;
                }
                Double since = this.resetSince;
                if (now - since >= hold) {
                    this.on = false;
                    this.resetSince = null;
                    this.silenced = null;
                    this.low = null;
                    this.cumOn = false;
                    List messages = g6.ff.f(this.mode);
                    this.events.add(new PathSummary(messages, now, "shallow_end"));
                    return;
                }
            } else {
                this.resetSince = null;
            }
            Double silencedAt = this.silenced;
            // Re-sounds once depth falls more than 0.2 below the silenced level. With silenced
            // 3.0, a depth of 2.75 fires and 2.85 does not.
            if (silencedAt != null && current < silencedAt - 0.2) {
                this.silenced = null;
                this.beepAt = now;
                List messages = g6.ff.g(this.mode,
                        Math.abs(current) <= Double.MAX_VALUE
                                ? new BigDecimal(current).setScale(2, RoundingMode.HALF_EVEN).doubleValue()
                                : current,
                        Math.abs(threshold) <= Double.MAX_VALUE
                                ? new BigDecimal(threshold).setScale(2, RoundingMode.HALF_EVEN).doubleValue()
                                : threshold);
                this.events.add(new PathSummary(messages, now, "shallow_worse"));
            }
        }
    }

    /**
     * Restores what toJson writes. mode, on, beep_at, m_at and f with at least four seen values
     * are required, so a missing one throws JSONException. Times go through convert, while depths
     * such as silenced, m, thr and low are kept as stored.
     */
    public final void fromJson(JSONObject json, l8.c_2 convert) throws JSONException {
        String string = json.getString("mode");
        this.mode = string;
        this.on = json.getBoolean("on");
        this.holdSince = MarineUtils.convertNullable(MarineUtils.getDoubleOrNull(json, "hold_since"), convert);
        this.resetSince = MarineUtils.convertNullable(MarineUtils.getDoubleOrNull(json, "reset_since"), convert);
        this.silenced = MarineUtils.getDoubleOrNull(json, "silenced");
        this.beepAt = MarineUtils.convertValue(json.getDouble("beep_at"), convert);
        this.mValue = MarineUtils.getDoubleOrNull(json, "m");
        this.mTime = MarineUtils.convertValue(json.getDouble("m_at"), convert);
        this.threshold = MarineUtils.getDoubleOrNull(json, "thr");
        // The -1E9 default makes the next evaluate see a gap and restart the timers.
        this.medTime = json.has("med_at") ? MarineUtils.convertValue(json.getDouble("med_at"), convert) : -1.0E9d;
        this.below = MarineUtils.readSeries(json.optJSONArray("below"), convert);
        JSONArray segArray = json.optJSONArray("seg");
        // Only the segment start is converted; index 3 may be JSON null when there is no last
        // value.
        this.segment = segArray != null ? new Segment2(MarineUtils.convertValue(segArray.getDouble(0), convert), segArray.getDouble(1), segArray.getDouble(2), segArray.isNull(3) ? null : Double.valueOf(segArray.getDouble(3)), segArray.getInt(4), segArray.getInt(5)) : null;
        this.low = json.has("low") ? MarineUtils.getDoubleOrNull(json, "low") : null;
        this.cumOn = json.optBoolean("cum_on", false);
        this.speed = json.has("sog") ? MarineUtils.getDoubleOrNull(json, "sog") : null;
        JSONObject trackerJson = json.getJSONObject("f");
        WaveTracker waveTracker = this.history;
        JSONArray seen = trackerJson.getJSONArray("seen");
        for (int i = 0; i < 4; i++) {
            double value = seen.getDouble(i);
            // Values at or below -1E8 mark an unset slot and are not converted
            if (!(value <= -1E08)) {
                value = ((Number) convert.e(value)).doubleValue();
            }
            waveTracker.lastSeen[i] = value;
        }
        JSONArray accArray = trackerJson.optJSONArray("acc");
        ArrayList samples = new ArrayList();
        if (accArray != null) {
            int length = accArray.length();
            for (int i = 0; i < length; i++) {
                JSONArray entryArray = accArray.getJSONArray(i);
                int entryLength = entryArray.length();
                double[] entry = new double[entryLength];
                for (int k = 0; k < entryLength; k++) {
                    entry[k] = k == 0 ? MarineUtils.convertValue(entryArray.getDouble(0), convert) : entryArray.getDouble(k);
                }
                samples.add(entry);
            }
        }
        // Entries shorter than three values are dropped, since evaluate reads indices 0 to 2.
        ArrayList validSamples = new ArrayList();
        for (Object sample : samples) {
            if (((double[]) sample).length >= 3) {
                validSamples.add(sample);
            }
        }
        waveTracker.samples = new ArrayList(validSamples);
        JSONArray lastArray = trackerJson.optJSONArray("last");
        double[] latest;
        if (lastArray != null) {
            double time = lastArray.getDouble(0);
            latest = new double[]{!(time <= -1E08) ? ((Number) convert.e(Double.valueOf(time))).doubleValue() : time, lastArray.getDouble(1)};
        } else {
            latest = null;
        }
        waveTracker.latest = latest;
        JSONArray candArray = trackerJson.optJSONArray("cand");
        ArrayList candidates = new ArrayList();
        if (candArray != null) {
            int length = candArray.length();
            for (int i = 0; i < length; i++) {
                JSONArray entryArray = candArray.getJSONArray(i);
                int entryLength = entryArray.length();
                double[] entry = new double[entryLength];
                for (int k = 0; k < entryLength; k++) {
                    entry[k] = k == 0 ? MarineUtils.convertValue(entryArray.getDouble(0), convert) : entryArray.getDouble(k);
                }
                candidates.add(entry);
            }
        }
        ArrayList validCandidates = new ArrayList();
        for (Object candidate : candidates) {
            if (((double[]) candidate).length >= 3) {
                validCandidates.add(candidate);
            }
        }
        // Held outliers are restored too, so a partly confirmed change survives a save and
        // restore.
        waveTracker.pending = new ArrayList(validCandidates);
    }

    /**
     * A different mode ends any active alarm with "shallow_end" under the old mode and clears the
     * alarm state. The tracker, beepAt, mValue, mTime, threshold and speed are kept.
     */
    public final void setMode(double now, String mode) {
        if (mode.equals(this.mode)) {
            return;
        }
        if (this.on) {
            this.events.add(new PathSummary(g6.ff.f(this.mode), now, "shallow_end"));
        }
        this.on = false;
        this.holdSince = null;
        this.resetSince = null;
        this.silenced = null;
        this.medTime = -1.0E9d;
        this.below = new ArrayList();
        this.segment = null;
        this.low = null;
        this.cumOn = false;
        this.mode = mode;
    }

    /**
     * Only the first silence of an active alarm counts. The silenced level is the lower of mValue
     * (0 when null) and low, so mValue 2.4 and low 2.1 give 2.1.
     */
    public final void silence(double now) {
        if (this.on && this.silenced == null) {
            Double value = this.mValue;
            double current;
            if (value != null) {
                current = value;
            } else {
                current = 0.0;
            }
            Double lowest = this.low;
            this.silenced = lowest == null || current < lowest.doubleValue() ? Double.valueOf(current) : lowest;
            if (Intrinsics.areEqual(this.mode, "run")) {
                this.events.add(new PathSummary(z7.t_2.d, now, "shallow_silence"));
            }
        }
    }

    /**
     * Writes the keys fromJson reads, converting times and leaving depths raw. A null segment or
     * latest sample becomes JSON null, and events are not written.
     */
    public final JSONObject toJson(l8.c_2 convert) throws JSONException {
        JSONObject json = new JSONObject().put("mode", this.mode).put("on", this.on)
                .put("hold_since", MarineUtils.toJsonValue(MarineUtils.convertNullable(this.holdSince, convert)))
                .put("reset_since", MarineUtils.toJsonValue(MarineUtils.convertNullable(this.resetSince, convert)))
                .put("silenced", MarineUtils.toJsonValue(this.silenced))
                .put("beep_at", MarineUtils.convertValue(this.beepAt, convert))
                .put("m", MarineUtils.toJsonValue(this.mValue))
                .put("m_at", MarineUtils.convertValue(this.mTime, convert))
                .put("thr", MarineUtils.toJsonValue(this.threshold))
                .put("med_at", MarineUtils.convertValue(this.medTime, convert))
                .put("below", MarineUtils.writeSeries(this.below, convert));
        Segment2 seg = this.segment;
        JSONObject withSegment = json.put("seg",
                seg != null
                        ? MarineUtils.jsonArrayOf(Double.valueOf(MarineUtils.convertValue(seg.start, convert)), Double.valueOf(seg.min),
                        Double.valueOf(seg.max), seg.last, Integer.valueOf(seg.steady), Integer.valueOf(seg.count))
                        : JSONObject.NULL)
                .put("low", MarineUtils.toJsonValue(this.low)).put("cum_on", this.cumOn)
                .put("sog", MarineUtils.toJsonValue(this.speed));
        WaveTracker waveTracker = this.history;
        JSONObject trackerJson = new JSONObject();
        JSONArray seen = new JSONArray();
        // Values at or below -1E8 stay unconverted, matching how fromJson reads them back.
        for (double value : waveTracker.lastSeen) {
            if (!(value <= -1E08)) {
                value = ((Number) convert.e(value)).doubleValue();
            }
            seen.put(value);
        }
        JSONObject withSamples = trackerJson.put("seen", seen).put("acc", MarineUtils.writeSeries(waveTracker.samples, convert));
        double[] latest = waveTracker.latest;
        JSONObject trackerState = withSamples.put("last",
                latest != null ? MarineUtils.jsonArrayOf(Double.valueOf(MarineUtils.convertValue(latest[0], convert)), Double.valueOf(latest[1])) : JSONObject.NULL)
                .put("cand", MarineUtils.writeSeries(waveTracker.pending, convert));
        return withSegment.put("f", trackerState);
    }
}
