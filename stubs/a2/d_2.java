// Stand-in for Compose UI's VelocityTracker1D, obfuscated as a2.d_2.
package a2;

/** The recent samples of one axis in a ring of 20; the velocity is the slope of a straight-line fit. */
public class d_2 {
    static final int SIZE = 20;
    /** Samples older than this many milliseconds before the newest are left out. */
    static final long HORIZON = 100L;

    /** The samples as {time, value}; a null entry is empty. */
    public final float[][] d = new float[SIZE][];
    /** The position of the next sample in the ring. */
    public int e;

    public d_2(int strategy) {
    }

    /** addDataPoint(timeMillis, value). */
    public void a(long time, float value) {
        d[e] = new float[] {time, value};
        e = (e + 1) % SIZE;
    }

    /** calculateVelocity(maximumVelocity), in units per second, clamped to the maximum. */
    public float b(float maximumVelocity) {
        int newest = (e + SIZE - 1) % SIZE;
        if (d[newest] == null) {
            return 0.0F;
        }
        float newestTime = d[newest][0];
        double n = 0, st = 0, sv = 0, stt = 0, stv = 0;
        for (float[] sample : d) {
            if (sample == null || newestTime - sample[0] > HORIZON) {
                continue;
            }
            double t = sample[0] - newestTime;
            n++;
            st += t;
            sv += sample[1];
            stt += t * t;
            stv += t * sample[1];
        }
        double denominator = n * stt - st * st;
        if (n < 2 || denominator == 0) {
            return 0.0F;
        }
        float perSecond = (float) ((n * stv - st * sv) / denominator * 1000.0);
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, perSecond));
    }
}
