/*
 * Parallel per-particle arrays and a nanoTime-seeded random source; sampleCandidate tries to place
 * particle i on a usable spawn point and sets its speed and wait.
 */
package app.marine;

import app.map.PixelToLatLngSupplier;
import app.map.TileVisibilityFilter;

public final class ParticleState {
    public int index;
    /**
     * Every array starts empty and must be sized before sampleCandidate runs; xs, ys and headings
     * are indexed at i*8, so they need eight slots per particle, the others one.
     */
    public double[] xs = new double[0];
    public double[] ys = new double[0];
    public double[] headings = new double[0];
    public int[] states = new int[0];
    public int[] counts = new int[0];
    public int[] valid = new int[0];
    public double[] waits = new double[0];
    public double[] speeds = new double[0];
    public float[] weights = new float[0];
    public final RandomSource random = new RandomSource(System.nanoTime());

    public final void sampleCandidate(int i, PixelToLatLngSupplier spawn, TileVisibilityFilter withinBounds, androidx.lifecycle.z0_2 inputs, boolean hdgInit) {
        this.valid[i] = 0;
        RandomSource rnd = this.random;
        // Up to three attempts to find a spawn point that is in bounds, not masked and has data.
        int tries = 0;
        while (tries < 3) {
            LatLon ll = (LatLon) spawn.invoke();
            double lon = ll.lon;
            double lat = ll.lat;
            if (((Boolean) withinBounds.invoke(lat, lon)).booleanValue()) {
                Grid mask = (Grid) inputs.g;
                // A point is rejected when the optional mask grid in inputs.g is true there or the
                // grid in inputs.e samples NaN; inputs.e must be non-null.
                if ((mask == null || !mask.sampleBoolean(lat, lon)) && !Float.isNaN(((Grid) inputs.e).sampleFloat(lat, lon))) {
                    int base = i * 8;
                    this.states[i] = 0;
                    this.counts[i] = 0;
                    this.xs[base] = lat;
                    this.ys[base] = lon;
                    this.headings[base] = AnchorUtil.mercatorY(lat);
                    this.valid[i] = 1;
                    double[] dArr = this.speeds;
                    dArr[i] = rnd.nextInRange(1.5, 4.0);
                    // With hdgInit, nextInRange is given 0 and 0.7 times the speed just drawn,
                    // e.g. 0 and 1.4 for speed 2.0; otherwise the wait is 0.
                    this.waits[i] = hdgInit ? rnd.nextInRange(0.0d, dArr[i] * 0.7d) : 0.0;
                    return;
                }
            }
            tries++;
        }
        // After three failures valid stays 0, the wait is 0 and the speed comes from the lower
        // 0.25 to 0.6 pair.
        this.waits[i] = 0.0;
        this.speeds[i] = rnd.nextInRange(0.25, 0.6);
    }
}
