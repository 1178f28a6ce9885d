// Stand-in for Compose UI's VelocityTracker1D (differential samples) under a readable name.
package app.velocity;

import java.util.ArrayDeque;

/** Velocity of the deltas added over the last 100 ms, in units per second. */
public final class AxisTracker {
    private final ArrayDeque<long[]> samples = new ArrayDeque<>();

    public void addSample(float delta, long timeMillis) {
        samples.addLast(new long[]{Float.floatToRawIntBits(delta), timeMillis});
        while (samples.size() > 1 && timeMillis - samples.peekFirst()[1] > 100L) {
            samples.removeFirst();
        }
    }

    /** 0 with fewer than two samples or no time between them; clamped to maximum either way. */
    public float velocity(float maximum) {
        if (samples.size() < 2) {
            return 0f;
        }
        long span = samples.peekLast()[1] - samples.peekFirst()[1];
        if (span <= 0L) {
            return 0f;
        }
        float sum = 0f;
        boolean first = true;
        for (long[] sample : samples) {
            // The first delta moved the position before the window opened.
            if (!first) {
                sum += Float.intBitsToFloat((int) sample[0]);
            }
            first = false;
        }
        float velocity = sum / span * 1000f;
        return Math.max(-maximum, Math.min(maximum, velocity));
    }
}
