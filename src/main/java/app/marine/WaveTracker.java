package app.marine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Short sample history with a rolling median and per-slot recency lookup. */
public final class WaveTracker {
    public static final int[] slots = {1, 2, 3, 4};
    // lastSeen[slot - 1]: time of the slot's last contact, -1e9 initially.
    public final double[] lastSeen = {-1e9, -1e9, -1e9, -1e9};
    // Samples [tSec, med, freshness] of the last 60 s.
    public ArrayList samples = new ArrayList();
    public ArrayList pending = new ArrayList();
    public double[] latest;                   // [tSec, med] of the newest sample
    public boolean lastDepthSane;

    /** Adds a sample and drops those older than 60 s. */
    public final void record(double tSec, double med, double freshness) {
        samples.add(new double[]{tSec, med, freshness});
        ArrayList filtered = new ArrayList();
        Iterator it = samples.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            // The cutoff is strict. With tSec 100, a sample at 40 is dropped and one at 40.5 is
            // kept.
            double[] s = (double[]) next; if (s[0] > tSec - 60.0) filtered.add(s);
        }
        samples = filtered;
        // latest is always the sample just added, whether or not older samples survived.
        latest = new double[]{tSec, med};
    }

    /** Median of the values within the window; null with fewer than 3 values. */
    /** medianSince under the name the shallow alarm uses. */
    public final Double smoothed(double tSec, double windowSec) {
        return medianSince(tSec, windowSec);
    }

    public final Double medianSince(double tSec, double windowSec) {
        ArrayList vals = new ArrayList();
        Iterator it = samples.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            double[] s = (double[]) next; if (s[0] > tSec - windowSec) vals.add(Double.valueOf(s[1]));
        }
        // With fewer than 3 values inside the window, no median is reported.
        if (vals.size() < 3) return null;
        List v = z7.m_2.Q(vals);
        int len = v.size();
        Double result = null;
        if (len != 0) {
            int parity = len % 2;
            int index = len / 2;
            if (parity == 1) { result = (Double) v.get(index); }
            else {
                double value = ((Number) v.get(index - 1)).doubleValue();
                result = (((Number) v.get(index)).doubleValue() + value) * 0.5;
            }
        }
        return result;
    }

    /** First slot whose last contact lies less than 5 before the given time. */
    public final Integer slotFor(double ms) {
        Integer result = null;
        int i = 0;
        while (true) {
            if (i >= 4) {
                break;
            }
            // Slots are tried in order 1 to 4, so the lowest recent slot wins.
            int slot = slots[i];
            boolean recent = true;
            // A lastSeen later than ms gives a negative gap and still counts as recent. The -1e9
            // start value keeps unset slots from ever matching.
            if (ms - lastSeen[slot - 1] >= 5.0d) {
                recent = false;
            }
            if (recent) {
                result = slot;
                break;
            }
            i++;
        }
        return result;
    }
}
