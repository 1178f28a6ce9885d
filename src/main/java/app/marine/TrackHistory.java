/*
 * Mutable store of time-stamped samples, each a two-element array of time then value, with a trend
 * estimate over a trailing span; the constructor fixes period, sets windowSec to 1800 and starts
 * with empty lists.
 */
package app.marine;

import app.common.HashHelper;
import java.util.ArrayList;
import java.util.Iterator;

public final class TrackHistory {
    public final double period;
    public final ArrayList history;
    public double lastSampleTime;
    public double last;
    public ArrayList ticks;
    public double windowSec;
    public ArrayList<double[]> samples;
    public Double valley;
    public Double peak;
    public Double span;
    public String label;
    public int count;

    public TrackHistory(double period) {
        this.period = period;
        this.windowSec = 1800.0;
        this.lastSampleTime = -1_000_000_000.0;
        this.ticks = new ArrayList<>();
        this.samples = new ArrayList<>();
        this.history = new ArrayList<>();
    }

    // Negated least-squares slope of the samples from the last "offset" units, scaled by "offset";
    // null with fewer than three samples or when they cover less than two thirds of that span.
    public final Double estimateTrend(double now, double offset) {
        // sumXY sums only the time coordinates, giving the mean time below; sumY sums the values.
        double sumXY = 0, sumY = 0;
        int n = 0;
        Double xStart = null, xEnd = null;
        Iterator<double[]> iterator = this.samples.iterator();
        while (iterator.hasNext()) {
            double[] point = iterator.next();
            // Keeps samples at or after now minus offset; the negated >= also drops samples whose
            // time is NaN.
            if (!(point[0] >= now - offset)) continue;
            n++;
            sumXY += point[0];
            sumY += point[1];
            if (xStart == null) xStart = point[0];
            xEnd = point[0];
        }
        // n is tested first, so xStart and xEnd are never unboxed while null; span runs from the
        // first to the last kept sample in list order. With now 1000 and offset 600, kept times
        // 500, 700, 900 give span 400, which passes; 600, 700, 900 give 300 and return null.
        if (n < 3 || (xEnd - xStart) < 0.6666666666666666 * offset) {
            return null;
        }
        double xMean = sumXY / (double) n;
        double yMean = sumY / (double) n;
        double num = 0, den = 0;
        Iterator<double[]> iterator2 = this.samples.iterator();
        while (iterator2.hasNext()) {
            double[] point = iterator2.next();
            if (!(point[0] >= now - offset)) continue;
            double dx = point[0] - xMean;
            num = HashHelper.addProduct(point[1], yMean, dx, num);
            den += dx * dx;
        }
        // den is zero only when every kept sample has the same time, as can happen with offset 0.
        if (den == 0.0) {
            return null;
        }
        return -(num / den) * offset;
    }
}
