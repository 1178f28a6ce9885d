package app.marine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Samples and history are lists of [time, value] arrays. history is declared Serializable, but
 * hasRisen casts it to ArrayList.
 */
public final class DepthSampler {
    public Serializable history;

    public ArrayList samples;

    public double floor;

    public double peak;

    public DepthSampler() {
        samples = new ArrayList<>();
        floor = -1E09;
        peak = -1E09;
    }

    // Mean of the samples from the last 600 s, or null when they cover less than two thirds of it at 5 s each.
    public Double recentAverage(double now) {
        Iterator iterator = samples.iterator();
        double sum = 0.0;
        int count = 0;
        while (iterator.hasNext()) {
            double[] sample = (double[]) iterator.next();
            // The lower bound is strict, so a sample exactly 600 s old is left out.
            if (sample[0] > now - 600.0) {
                count++;
                sum += sample[1];
            }
        }
        // At least 80 samples are needed: 80 × 5 = 400 = 600 × 2/3. This also rules out division
        // by zero below.
        if (!(count * 5.0 >= 600.0 * 0.6666666666666666)) {
            return null;
        }
        return sum / count;
    }

    // True when the recent average lies at least 8 above the lowest history value of the last 3 hours (and not before since).
    public boolean hasRisen(double now, Double since) {
        Double average = recentAverage(now);
        if (average != null) {
            double current = average;
            // An average below 20 never counts as risen.
            if (!(current < 20.0)) {
                Iterator iterator = ((ArrayList) this.history).iterator();
                // Starting from the average itself means that with no qualifying history the
                // difference is 0, giving false.
                double lowest = current;
                while (iterator.hasNext()) {
                    double[] entry = (double[]) iterator.next();
                    double time = entry[0];
                    if (time >= now - 10800.0 && (since == null || time >= since)) {
                        double value = entry[1];
                        if (value < lowest) {
                            lowest = value;
                        }
                    }
                }
                // Example: average 30 and lowest 22 give 8, so the result is true.
                if (current - lowest >= 8.0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * samples stays null and floor and peak stay 0.0 here, unlike in the no-argument constructor.
     */
    public DepthSampler(int marker) {}
}
