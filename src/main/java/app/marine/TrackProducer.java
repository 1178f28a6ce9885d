/*
 * A Function0 over a Forecast whose result depends on kind. Kind 0 finds high and low turning
 * points in the tide samples, refines each with a parabola through three samples, then merges them
 * so that highs and lows alternate. Kind 1 reports whether any neighbouring pair in the hourlyMin
 * list differs in height by at least 0.3 m. Any other kind lists a Sample2 for each hour that has
 * a pressure. Each call recomputes from the Forecast's current lists.
 */
package app.marine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class TrackProducer implements Function0 {
    public final int kind;
    public final Forecast track;

    public TrackProducer(Forecast forecast, int kind) {
        this.kind = kind;
        this.track = forecast;
    }

    @Override
    public final Object invoke() {
        List list;
        switch (this.kind) {
            case 0:
                ArrayList tide = this.track.tide;
                // Fewer than three samples leave no interior point with two neighbours, so the
                // result is empty.
                if (tide.size() < 3) {
                    return EmptyList.INSTANCE;
                }
                ArrayList candidates = new ArrayList();
                int i = 1;
                int last = tide.size() - 1;
                // Only indices 1 to size-2 are tested, each against the samples on both sides.
                while (i < last) {
                    double prev = ((Point2) tide.get(i - 1)).heightM;
                    double cur = ((Point2) tide.get(i)).heightM;
                    int next = i + 1;
                    double following = ((Point2) tide.get(next)).heightM;
                    // >= toward the earlier sample and strict > toward the later one make a flat
                    // top count once, at its last sample: for 1, 3, 3, 1 only index 2 is a high.
                    boolean high = cur >= prev && cur > following;
                    boolean low = cur <= prev && cur < following;
                    if (high || low) {
                        // parabola through the three samples refines time and height of the turning point
                        double curvature = prev - (2 * cur) + following;
                        // Vertex offset in sample steps, clamped to ±0.5, and 0 when the samples
                        // are collinear. Example: prev 1.0, cur 2.0, following 1.5 give curvature
                        // -1.5 and offset (1.0-1.5)*0.5/-1.5 ≈ 0.167, so with a 60-minute gap the
                        // time moves 10 minutes later and the height becomes 2.0 + 0.5*0.25*0.167
                        // ≈ 2.021.
                        double offset = curvature == 0.0d ? 0.0d : RangesKt.coerceIn((prev - following) * 0.5d / curvature, -0.5d, 0.5d);
                        // The shift is scaled by the gap to the next sample in both directions,
                        // even when the offset is negative.
                        long span = ((Point2) tide.get(next)).epochMin - ((Point2) tide.get(i)).epochMin;
                        long start = ((Point2) tide.get(i)).epochMin;
                        candidates.add(new TidalExtreme(Math.round(span * offset) + start, cur - (((prev - following) * 0.25d) * offset), high));
                    }
                    i = next;
                }
                list = new ArrayList();
                Iterator iterator = candidates.iterator();
                while (iterator.hasNext()) {
                    TidalExtreme extreme = (TidalExtreme) iterator.next();
                    // Candidates are compared only with the last kept extreme, so the list stays
                    // alternating high, low, high.
                    TidalExtreme previous = (TidalExtreme) CollectionsKt.lastOrNull(list);
                    if (previous == null) {
                        list.add(extreme);
                    } else {
                        double previousHeight = previous.heightM;
                        boolean previousHigh = previous.high;
                        boolean isHigh = extreme.high;
                        double height = extreme.heightM;
                        // Two highs in a row keep the higher one and two lows keep the lower one;
                        // a tie keeps the earlier one.
                        if (previousHigh == isHigh) {
                            // two of a kind in a row: keep the more pronounced one
                            if (isHigh && height > previousHeight || !isHigh && height < previousHeight) {
                                list.set(list.size() - 1, extreme);
                            }
                        } else if (!(Math.abs(height - previousHeight) < 0.15d)) {
                            list.add(extreme);
                        }
                    }
                }
                return list;
            case 1:
                // zipWithNext pairs each item with the next, so a list of fewer than two items
                // gives no pairs and the answer is FALSE.
                List adjacentPairs = CollectionsKt.zipWithNext((List) this.track.hourlyMin.getValue());
                if (!adjacentPairs.isEmpty()) {
                    Iterator pairIterator = adjacentPairs.iterator();
                    while (pairIterator.hasNext()) {
                        Pair pair = (Pair) pairIterator.next();
                        TidalExtreme first = (TidalExtreme) pair.getFirst();
                        TidalExtreme second = (TidalExtreme) pair.getSecond();
                        // Stops at the first pair whose heights differ by 0.3 m or more.
                        if (Math.abs(first.heightM - second.heightM) >= 0.3d) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            default:
                ArrayList hours = this.track.hours;
                ArrayList samples = new ArrayList();
                Iterator hourIterator = hours.iterator();
                while (true) {
                    // sample is reset to null on each pass, so an hour without a pressure adds
                    // nothing.
                    Sample2 sample = null;
                    if (!hourIterator.hasNext()) {
                        return samples;
                    }
                    Hour hour = (Hour) hourIterator.next();
                    Number pressure = hour.pressureHpa;
                    if (pressure != null) {
                        // Sample2 takes the pressure first and the hour's epochMin second.
                        sample = new Sample2(pressure.doubleValue(), hour.epochMin);
                    }
                    if (sample != null) {
                        samples.add(sample);
                    }
                }
        }
    }
}
