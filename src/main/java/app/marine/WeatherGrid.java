/*
 * Gridded forecast over longitude, latitude and time. Each layer is a flat float array indexed (t
 * * columns + x) * rows + y, and sample reads it with bilinear interpolation in space and linear
 * interpolation in time. The constructor stores the layers, exposes several under second names,
 * builds the two zone masks with buildZone and wraps two LazyAxisValue objects via g6.xe.b.
 * contains tests a point against a zone chosen by marker kind.
 */
package app.marine;

import y7.j_2;

public final class WeatherGrid {
    public final int columns;

    public final int rows;

    public final int timeCount;

    public final double originLon;

    public final double originLat;

    public final double lonStep;

    public final double latStep;

    public final double startTime;

    public final double timeStep;

    /**
     * Each layer holds columns * rows * timeCount values; NaN marks a missing cell that
     * sampleLayer works around.
     */
    public final float[] speeds;

    public final float[] uComponents;

    public final float[] vComponents;

    public final float[] gusts;

    public final float[] waveHeights;

    public final float[] wavePeriods;

    public final float[] waveDirs;

    public final float[] swellHeights;

    public final float[] swellDirs;

    public final Grid primaryZone;

    public final Grid secondaryZone;

    public final j_2 lazyPrimary;

    /** The largest wind speed of the grid (lazyPrimary) and the largest current (lazySecondary), under the planner's names. */
    public final j_2 primary;
    public final j_2 secondary;

    /** The wave direction as unit vectors (the same arrays as waveHeights and wavePeriods, which hold them). */
    public final float[] waveDirU;
    public final float[] waveDirV;
    /** The current vectors in knots (the same arrays as waveDirs and swellHeights). */
    public final float[] swellU;
    public final float[] swellV;
    /** The wave-data zone (the same as primaryZone). */
    public final Grid swellZone;

    public final j_2 lazySecondary;

    /**
     * The fields buildZone reads (origin, steps, columns, rows) are assigned before it runs, and
     * the LazyAxisValue wrappers that receive this are created last, after every field is set.
     */
    public WeatherGrid(double originLon, double originLat, double lonStep, double latStep, int columns, int rows, double startTime, double timeStep, int timeCount, float[] speeds, float[] uComponents, float[] vComponents, float[] gusts, float[] waveHeights, float[] wavePeriods, float[] waveDirs, float[] swellHeights, float[] swellDirs, boolean[] primaryZone, boolean[] secondaryZone) {
        this.columns = columns;
        this.rows = rows;
        this.timeCount = timeCount;
        this.originLon = originLon;
        this.originLat = originLat;
        this.lonStep = lonStep;
        this.latStep = latStep;
        this.startTime = startTime;
        this.timeStep = timeStep;
        this.speeds = speeds;
        this.uComponents = uComponents;
        this.gusts = gusts;
        this.vComponents = vComponents;
        this.waveHeights = waveHeights;
        this.wavePeriods = wavePeriods;
        this.waveDirs = waveDirs;
        this.swellHeights = swellHeights;
        this.swellDirs = swellDirs;
        this.primaryZone = buildZone(primaryZone);
        this.secondaryZone = buildZone(secondaryZone);
        // Each pair shares one array, so a write through either name is visible through the other.
        this.waveDirU = waveHeights;
        this.waveDirV = wavePeriods;
        this.swellU = waveDirs;
        this.swellV = swellHeights;
        this.swellZone = this.primaryZone;
        this.lazyPrimary = g6.xe.b(new LazyAxisValue(this, 0));
        this.lazySecondary = g6.xe.b(new LazyAxisValue(this, 1));
        this.primary = this.lazyPrimary;
        this.secondary = this.lazySecondary;
    }

    // Interpolates a layer between the two neighbouring time slices.
    public static final double interpolateLayer(int t0, int t1, double tFrac, WeatherGrid grid, int x0, int y0, int y1, int x1, double yFrac, double xFrac, float[] layer) {
        // t0 equals t1 when time is clamped at or past the last slice, so one sample suffices;
        // otherwise tFrac 0.25 weights the slices 0.75 and 0.25.
        if (t0 == t1) {
            return sampleLayer(grid, layer, x0, y0, y1, x1, yFrac, xFrac, t0);
        }

        double earlier = sampleLayer(grid, layer, x0, y0, y1, x1, yFrac, xFrac, t0) * (1 - tFrac);
        return sampleLayer(grid, layer, x0, y0, y1, x1, yFrac, xFrac, t1) * tFrac + earlier;
    }

    // Bilinear interpolation inside one time slice; missing (NaN) corners fall back to their neighbours.
    public static final double sampleLayer(WeatherGrid grid, float[] layer, int x0, int y0, int y1, int x1, double yFrac, double xFrac, int t) {
        // Example: columns 3, rows 2, t 1, x 2, y 1 gives index (1 * 3 + 2) * 2 + 1 = 11.
        int sliceStart = grid.columns * t;
        int rows = grid.rows;
        int sliceOffset = sliceStart * rows;
        int row0 = x0 * rows + sliceOffset;
        double v00 = layer[row0 + y0];
        double v01 = layer[row0 + y1];
        int row1 = rows * x1 + sliceOffset;
        double v10 = layer[y0 + row1];
        double v11 = layer[row1 + y1];
        // Along y at column x0, two NaNs give 0, and one NaN gives the other value instead of a
        // blend.
        if (Double.isNaN(v00)) {
            if (Double.isNaN(v01)) {
                v00 = 0.0;
            } else {
                v00 = v01;
            }
        } else if (!Double.isNaN(v01)) {
            v00 = v01 * yFrac + (1 - yFrac) * v00;
        }
        // At column x1, two NaNs take the x0 result, so a half-missing cell still blends toward
        // known data.
        if (Double.isNaN(v10)) {
            if (Double.isNaN(v11)) {
                v10 = v00;
            } else {
                v10 = v11;
            }
        } else if (!Double.isNaN(v11)) {
            v10 = v11 * yFrac + (1 - yFrac) * v10;
        }
        // Blends the two column results along x: xFrac 0 returns the x0 side.
        return v10 * xFrac + (1 - xFrac) * v00;
    }

    public final boolean contains(MarkerKind k, double lat, double lon) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(k, "k");
        // Relies on MarkerKind's declaration order: ordinal 2 uses primaryZone, 3 uses
        // secondaryZone, and any other kind or a null zone gives false, so reordering that enum
        // changes the result.
        int ord = k.ordinal();
        if (ord == 2) {
            Grid grid = primaryZone;
            return grid != null && grid.sampleBoolean(lat, lon);
        } else if (ord == 3) {
            Grid grid2 = secondaryZone;
            return grid2 != null && grid2.sampleBoolean(lat, lon);
        } else {
            return false;
        }
    }

    /** {@link #sample} for a point given as a GeoPoint. */
    public final WxSample sampleAt(GeoPoint point, double time) {
        return sample(new LatLon(point.latitude, point.longitude), time);
    }

    public final WxSample sample(LatLon point, double time) {
        int maxY = this.rows - 1;
        // Fractional indices are clamped to the grid, so points or times outside it take edge
        // values. Example: originLat 50, latStep 0.5, rows 4 and lat 51.2 give fy 2.4, so y0 is 2,
        // y1 is 3 and yFrac is 0.4.
        double fy = Math.max(0.0, Math.min(maxY, (point.lat - this.originLat) / this.latStep));
        int maxX = this.columns - 1;
        double fx = Math.max(0.0, Math.min(maxX, (point.lon - this.originLon) / this.lonStep));
        int maxT = this.timeCount - 1;
        double ft = Math.max(0.0, Math.min(maxT, (time - this.startTime) / this.timeStep));
        // Casting truncates the clamped index, and the +1 neighbours are capped at the last index
        // so both stay in range.
        int y0 = (int) fy;
        int x0 = (int) fx;
        int t0 = (int) ft;
        int y1 = Math.min(y0 + 1, maxY);
        int x1 = Math.min(x0 + 1, maxX);
        int t1 = Math.min(t0 + 1, maxT);
        double yFrac = fy - y0;
        double tFrac = ft - t0;
        double xFrac = fx - x0;
        double u = interpolateLayer(t0, t1, tFrac, this, x0, y0, y1, x1, yFrac, xFrac, this.speeds);
        double v = interpolateLayer(t0, t1, tFrac, this, x0, y0, y1, x1, yFrac, xFrac, this.uComponents);
        double dirU = interpolateLayer(t0, t1, tFrac, this, x0, y0, y1, x1, yFrac, xFrac, this.waveHeights);
        double dirV = interpolateLayer(t0, t1, tFrac, this, x0, y0, y1, x1, yFrac, xFrac, this.wavePeriods);
        double driftU = interpolateLayer(t0, t1, tFrac, this, x0, y0, y1, x1, yFrac, xFrac, this.waveDirs);
        double driftV = interpolateLayer(t0, t1, tFrac, this, x0, y0, y1, x1, yFrac, xFrac, this.swellHeights);

        // The speeds and uComponents layers form one vector whose length is the first result and
        // whose direction uses atan2 of the negated components. The third value is the vComponents
        // layer but never less than that length, and the fourth is the gusts layer floored at 0.
        // Example: driftU 1 and driftV 0 give 1 and 90 degrees.
        double windSpeed = Math.sqrt(v * v + u * u);
        // Directions in degrees 0..360: the first two as "coming from", the last as "going to".
        return new WxSample(windSpeed, (Math.atan2(-u, -v) * 180.0 / 3.141592653589793 % 360.0 + 360.0) % 360.0,
                Math.max(interpolateLayer(t0, t1, tFrac, this, x0, y0, y1, x1, yFrac, xFrac, this.vComponents), windSpeed),
                Math.max(0.0, interpolateLayer(t0, t1, tFrac, this, x0, y0, y1, x1, yFrac, xFrac, this.gusts)),
                (Math.atan2(-dirU, -dirV) * 180.0 / 3.141592653589793 % 360.0 + 360.0) % 360.0,
                Math.sqrt(driftV * driftV + driftU * driftU),
                (Math.atan2(driftU, driftV) * 180.0 / 3.141592653589793 % 360.0 + 360.0) % 360.0);
    }

    // Null when the mask does not fit the grid or marks no cell.
    public final Grid buildZone(boolean[] mask) {
        // The mask must be one 2-D layer of columns * rows cells, not one per time slice: a 3 by 2
        // grid needs length 6. The scan stops at the first true cell.
        if (mask.length == this.columns * this.rows) {
            int length = mask.length;
            for (int i = 0; i < length; i++) {
                if (mask[i]) {
                    return new Grid(this.originLon, this.originLat, this.lonStep, this.latStep, this.columns, this.rows, mask);
                }
            }
        }
        return null;
    }
}
