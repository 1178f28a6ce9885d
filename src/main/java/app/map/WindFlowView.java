/*
 * doFrame and onDraw share the particle arrays, viewport and windData. While running is true,
 * doFrame reposts itself to the Choreographer, steps each particle along the sampled grid by dt,
 * stores the screen transform in viewport and invalidates the view; onDraw then projects each tail
 * with that transform. No step happens unless map and windData are set and the camera is still.
 * reset and onDetachedFromWindow stop the loop by clearing running and removing the callback.
 */
package app.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.z0_2;

import app.marine.AnchorLog;
import app.marine.ChartGrid;
import app.marine.Grid;
import app.marine.LayerDefaults;
import app.marine.Localizer;
import app.marine.MarkerKind;
import app.marine.ParticleState;
import app.marine.RandomSource;
import app.support.MapScreenTransforms;

import java.util.Arrays;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Projection;

// Flow particles over the map: particles step along the sampled vector grid and
// keep a short tail buffer, the animation is frame-capped at ~25 fps, and
// drawing is bucketed by fade strength (a few line batches instead of one per
// particle). Particle state lives in preallocated index-mapped primitive arrays.
public final class WindFlowView extends View implements Choreographer.FrameCallback {
    private static final int MAX_TAIL = 8;
    /**
     * About 39.7 ms. On a 60 Hz display, the vsyncs at 16.7 and 33.3 ms after a processed frame
     * are skipped and the one at 50 ms runs, giving 20 fps. At 120 Hz the fifth vsync, at 41.7 ms,
     * runs, giving 24 fps.
     */
    private static final long FRAME_INTERVAL_NS = 39_666_666L;
    /**
     * dt for the first step after lastFrameTime is reset. MAX_DT_SECONDS caps later gaps, so a 0.5
     * s stall moves particles only 0.1 s worth.
     */
    private static final double MIN_DT_SECONDS = 1.0 / 24.0;
    private static final double MAX_DT_SECONDS = 0.10;
    /**
     * In onDraw a particle fades in over its first 0.30 s of waits. Together with CHARGE_SECONDS,
     * it fades out over the last 0.40 s before waits reaches speeds.
     */
    private static final double SURGE_SECONDS = 0.30;
    private static final double CHARGE_SECONDS = 0.40;
    /**
     * Grid speeds at or below this leave the particle in place, although it still ages.
     */
    private static final double MIN_SPEED_KNOTS = 0.0001;
    private static final double CURVE_SHARPNESS = 1.6;
    /**
     * Screen speed is speed^0.75 times the mode's scale in dp/s, capped at 90. A grid speed of 16
     * gives 8, so ordinals 0 and 1 move at 36 dp/s and ordinal 2 at 160, which is capped to 90.
     */
    private static final double SPEED_EXPONENT = 0.75;
    private static final double CURRENT_SPEED_SCALE = 4.5;
    private static final double MOVEMENT_SPEED_SCALE = 20.0;
    private static final double RACE_SPEED_SCALE = 30.0;
    private static final int BATCH_COUNT = 4;

    public MapLibreMap map;
    public ChartGrid grid;
    public LandMaskOverlay water;
    /**
     * Transform from the last processed frame. onDraw projects with it, so the drawing matches the
     * step it follows.
     */
    public MercatorProjection viewport;

    public final ParticleState particles = new ParticleState();
    public MarkerKind mode = MarkerKind.WIND;
    public z0_2 windData = null;
    public String windSource = "";
    public double speed = -1.0;

    public boolean running = false;
    public boolean moving = false;
    public long lastFrameTime = 0L;
    public int frameCount = 0;
    public int skippedCount = 0;

    public final RandomSource random = new RandomSource(System.nanoTime());

    /**
     * Scratch space for one tail, reused for each particle in onDraw. xs takes longitudes from
     * particles.ys, and ys takes the Mercator values from particles.headings.
     */
    public final double[] xs = new double[MAX_TAIL];
    public final double[] ys = new double[MAX_TAIL];
    public final int batchCount = BATCH_COUNT;
    /**
     * One segment list per fade bucket, four floats per segment. 4096 floats hold 1024 segments
     * before onDraw doubles the buffer.
     */
    public final float[][] batchLines = new float[BATCH_COUNT][4096];
    public final int[] batchSizes = new int[BATCH_COUNT];
    public final Paint[] batchPaints = new Paint[BATCH_COUNT];
    /**
     * As an Android color int, -1 is opaque white. onDraw replaces the alpha for each bucket.
     */
    public int windColor = -1;

    public int statsFrames = 0;
    public long statsTotalUs = 0L;
    public long statsMaxUs = 0L;
    public long statsLastReport = 0L;

    public WindFlowView(Context ctx) {
        super(ctx);
        for (int i = 0; i < batchPaints.length; i++) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(1.3f * getResources().getDisplayMetrics().density);
            paint.setStrokeCap(Paint.Cap.ROUND);
            batchPaints[i] = paint;
        }
        setWillNotDraw(false);
        setVisibility(INVISIBLE);
    }

    public void reset() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
        windData = null;
        windSource = "";
        speed = -1.0;
        // Hides and invalidates only when the view is visible, so repeated resets cause no extra
        // redraw.
        if (getVisibility() != INVISIBLE) {
            setVisibility(INVISIBLE);
            invalidate();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
        super.onDetachedFromWindow();
    }

    public void setMoving(boolean next) {
        if (next != moving) {
            moving = next;
            // Shown only when the camera is still and the loop is running.
            setVisibility(!moving && running ? VISIBLE : INVISIBLE);
            // Makes the next step use MIN_DT_SECONDS instead of the whole time spent moving.
            if (!moving) lastFrameTime = 0L;
        }
    }

    public int getFrames() {
        return frameCount;
    }

    public ChartGrid getGrid() {
        return grid;
    }

    public MapLibreMap getMap() {
        return map;
    }

    public int getSkipped() {
        return skippedCount;
    }

    public LandMaskOverlay getWater() {
        return water;
    }

    public void setGrid(ChartGrid grid) {
        this.grid = grid;
    }

    public void setMap(MapLibreMap map) {
        this.map = map;
    }

    public void setWater(LandMaskOverlay water) {
        this.water = water;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) return;
        // Reposted before every early return, so the loop continues through skipped, hidden and
        // moving frames until running is cleared.
        Choreographer.getInstance().postFrameCallback(this);
        if (moving || getWindowVisibility() != VISIBLE) {
            lastFrameTime = 0L;
            return;
        }
        if (lastFrameTime != 0L && frameTimeNanos - lastFrameTime < FRAME_INTERVAL_NS) {
            skippedCount++;
            return;
        }
        // A 50 ms gap gives a dt of 0.05; a 300 ms gap is capped to 0.10.
        double dt = lastFrameTime == 0L
            ? MIN_DT_SECONDS
            : Math.min(MAX_DT_SECONDS, (frameTimeNanos - lastFrameTime) / 1_000_000_000.0);
        // Stored before the map and data checks, so frames without data still count toward the
        // frame cap.
        lastFrameTime = frameTimeNanos;
        MapLibreMap m = map;
        z0_2 wind = windData;
        if (m == null || wind == null) return;

        float w = getWidth();
        float h = getHeight();
        long t0 = SystemClock.elapsedRealtimeNanos();
        MercatorProjection vp =
            MapScreenTransforms.computeScreenTransform(m, w, h);
        if (vp == null) return;
        viewport = vp;
        float density = getResources().getDisplayMetrics().density;
        // One particle per 900 dp² of view, kept between 150 and 900. A 400 × 800 dp view gives
        // 320000 / 900 = 355.
        int target = Math.max(150, Math.min(900,
            (int) (((w / density) * (h / density)) / 900)));
        // Grow or shrink the particle arrays; new slots start idle.
        if (particles.index != target) {
            // Arrays.copyOf keeps surviving particles and drops the highest indices when
            // shrinking. The tail arrays hold MAX_TAIL slots per particle.
            int size = Math.max(0, target);
            if (size != particles.index) {
                int tailSize = size * MAX_TAIL;
                particles.xs = Arrays.copyOf(particles.xs, tailSize);
                particles.ys = Arrays.copyOf(particles.ys, tailSize);
                particles.headings = Arrays.copyOf(particles.headings, tailSize);
                particles.states = Arrays.copyOf(particles.states, size);
                particles.counts = Arrays.copyOf(particles.counts, size);
                particles.valid = Arrays.copyOf(particles.valid, size);
                particles.weights = Arrays.copyOf(particles.weights, size);
                int start = particles.index;
                particles.waits = Arrays.copyOf(particles.waits, size);
                particles.speeds = Arrays.copyOf(particles.speeds, size);
                for (int j = start; j < size; j++) {
                    // waits 1.0 against speeds 0.0, with valid 0, makes the slot call
                    // sampleCandidate with spread true on its first step.
                    particles.waits[j] = 1.0;
                    particles.speeds[j] = 0.0;
                    particles.valid[j] = 0;
                    particles.states[j] = 0;
                    particles.counts[j] = 0;
                }
                particles.index = size;
            }
        }

        Projection projection = m.getProjection();
        LatLng cameraTarget = m.getCameraPosition().target;
        // Meters per dp at the camera's latitude, or at the equator when the target is null.
        double metersPerPixel = projection.getMetersPerPixelAtLatitude(cameraTarget != null ? cameraTarget.getLatitude() : 0.0) * density;
        long now = SystemClock.elapsedRealtime();
        ChartGrid currentGrid = grid;
        MarkerKind currentMode = mode;
        boolean waterReady;
        boolean isFlowLayer = LayerDefaults.isFlowLayer(currentMode);
        LandMaskOverlay currentWater = water;
        // For flow layers the mask is rebuilt every frame. Readiness also requires the mask's
        // projection to match this frame's transform.
        if (isFlowLayer && currentWater != null) {
            currentWater.rebuildMask(m, vp, getWidth(), getHeight(), now);
        }
        if (isFlowLayer) {
            waterReady = currentWater != null
                && currentWater.projection != null
                && currentWater.projection.sameAs(vp)
                && currentWater.isMaskReady(now);
        } else {
            waterReady = true;
        }
        PixelToLatLngSupplier pixelToLatLng = new PixelToLatLngSupplier(vp, this, w, h);
        TileVisibilityFilter visibilityFilter = new TileVisibilityFilter(vp, w, h, isFlowLayer, waterReady, currentWater, currentGrid);
        TileVisibilityFilter landCheck = visibilityFilter;

        // If dt or metersPerPixel is not positive, no particle moves, but the frame is still
        // counted and invalidated.
        if (!(dt <= 0.0) && !(metersPerPixel <= 0.0)) {
        int count = particles.index;
        for (int i = 0; i < count; i++) {
            if (particles.valid[i] == 0) {
                // Idle particles only age until waits reaches speeds, then sample a new position.
                // spread is true only for a slot whose speeds is 0.
                particles.waits[i] = particles.waits[i] + dt;
                if (!(particles.waits[i] < particles.speeds[i])) {
                    boolean spread = particles.speeds[i] == 0.0;
                    particles.sampleCandidate(i, pixelToLatLng, landCheck, wind, spread);
                }
                continue;
            }
            if (particles.waits[i] >= particles.speeds[i]) {
                particles.sampleCandidate(i, pixelToLatLng, landCheck, wind, false);
                continue;
            }
            int offset = i * MAX_TAIL;
            int index = particles.states[i];
            double sampleLat = particles.xs[offset + index];
            double sampleLon = particles.ys[offset + index];
            // Samples at the newest tail point, which sits at ring slot states[i].
            float uWind = ((Grid) wind.e).sampleFloat(sampleLat, sampleLon);
            float vWind = ((Grid) wind.f).sampleFloat(sampleLat, sampleLon);
            // A NaN sample, or a true wind.g sample at the head, resamples the particle.
            if (Float.isNaN(uWind) || Float.isNaN(vWind) || wind.g != null && ((Grid) wind.g).sampleBoolean(sampleLat, sampleLon)) {
                particles.sampleCandidate(i, pixelToLatLng, landCheck, wind, false);
                continue;
            }
            double gridSpeed = Math.sqrt(uWind * uWind + vWind * vWind);
            particles.weights[i] = (float) gridSpeed;
            particles.waits[i] = particles.waits[i] + dt;
            if (gridSpeed <= MIN_SPEED_KNOTS) continue;
            double scale = switch (currentMode.ordinal()) { case 0, 1 -> Math.min(90, Math.pow(Math.max(0, gridSpeed), SPEED_EXPONENT) * CURRENT_SPEED_SCALE); case 2 -> Math.min(90, Math.pow(Math.max(0, gridSpeed), SPEED_EXPONENT) * MOVEMENT_SPEED_SCALE); case 3 -> Math.min(90, Math.pow(Math.max(0, gridSpeed), SPEED_EXPONENT) * RACE_SPEED_SCALE); case 4 -> 0; default -> throw new f0_2(); };
            double meters = scale * dt * metersPerPixel;
            // Meters become degrees at 111320 m per degree of latitude. Longitude is also divided
            // by cos(latitude), floored at 0.05 so steps stay bounded near the poles. An 18 m step
            // due north adds about 0.00016°.
            double nextLat = sampleLat + (vWind / gridSpeed * meters / 111_320);
            double nextLon = sampleLon + (uWind / gridSpeed * meters / (111_320 * Math.max(0.05, Math.cos(sampleLat * Math.PI / 180))));
            // A next position that fails the filter resamples the particle instead of moving it.
            if (!(Boolean) landCheck.invoke(nextLat, nextLon)) {
                particles.sampleCandidate(i, pixelToLatLng, landCheck, wind, false);
                continue;
            }
            // counts alternates between 0 and 1, so the ring head advances every second step and
            // the step in between overwrites the head in place. A full 8-point tail therefore
            // spans about 14 steps.
            if (particles.counts[i] == 0) {
                particles.states[i] = (particles.states[i] + 1) % MAX_TAIL;
                particles.valid[i] = Math.min(particles.valid[i] + 1, MAX_TAIL);
            }
            particles.xs[offset + particles.states[i]] = nextLat;
            particles.ys[offset + particles.states[i]] = nextLon;
            // headings holds the point's Mercator y, ln(tan(lat/2 + 45°)), with lat clamped to
            // ±85°.
            particles.headings[offset + particles.states[i]] = Math.log(Math.tan(Math.max(-85, Math.min(85, nextLat)) * Math.PI / 360 + Math.PI / 4));
            particles.counts[i] = (particles.counts[i] + 1) % 2;
        }
        }
        frameCount++;
        invalidate();
        long costUs = (SystemClock.elapsedRealtimeNanos() - t0) / 1000;
        statsFrames++;
        statsTotalUs += costUs;
        statsMaxUs = Math.max(statsMaxUs, costUs);
        long clockMs = SystemClock.elapsedRealtime();
        // Once a minute, logs a localized line with the frame count, the average and maximum step
        // time in µs, and the particle count, then resets the window. The first window only sets
        // the baseline.
        if (clockMs - statsLastReport > 60_000) {
            if (statsLastReport != 0 && statsFrames > 0) {
                AnchorLog.writeLine(
                "flow",
                Localizer.text("phone.flow_view.kadrov_shag_v_srednem_mks", statsFrames, statsTotalUs / statsFrames, statsMaxUs, particles.index)
            );
            }
            statsLastReport = clockMs;
            statsFrames = 0;
            statsTotalUs = 0L;
            statsMaxUs = 0L;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        MercatorProjection vp = viewport;
        if (vp == null || windData == null) return;
        Arrays.fill(batchSizes, 0, batchSizes.length, 0);

        // One batched drawLines call per alpha bucket instead of one drawLine
        // call per segment.
        for (int i = 0; i < particles.index; i++) {
            // Fade factor: the lesser of the fade-in waits/0.30 and the fade-out (speeds −
            // waits)/0.40, clamped to 0..1. With speeds 3.0, waits 0.15 gives 0.5 and waits 2.8
            // gives 0.5.
            double age = i < particles.index && !(particles.speeds[i] <= 0.0)
                ? Math.max(0.0, Math.min(1.0, Math.min(particles.waits[i] / SURGE_SECONDS, (particles.speeds[i] - particles.waits[i]) / CHARGE_SECONDS))) : 0.0;
            if (age <= 0.02) continue;
            // Copy the tail, oldest point first, out of the ring buffer.
            int count;
            if (i < particles.index && (count = particles.valid[i]) > 0) {
                int offset = i * MAX_TAIL;
                int head = particles.states[i];
                for (int j = 0; j < count; j++) {
                    // Walks back from the head: with head 2 and 5 points, it reads slots 6, 7, 0,
                    // 1, 2.
                    int index = (head - (count - 1 - j) + MAX_TAIL) % MAX_TAIL + offset;
                    xs[j] = particles.ys[index];
                    ys[j] = particles.headings[index];
                }
            } else {
                count = 0;
            }
            if (count < 2) continue;
            // Indexed by tail length, so weights[j] rises from 0 at the oldest point to 1 at the
            // newest.
            double[] weights = CURVE_WEIGHTS[count];
            float prevX = vp.toX(xs[0], ys[0]);
            float prevY = vp.toY(xs[0], ys[0]);
            for (int j = 1; j < count; j++) {
                float nextX = vp.toX(xs[j], ys[j]);
                float nextY = vp.toY(xs[j], ys[j]);
                // The bucket is weight × fade × 4, floored and clamped to 0..3. The newest segment
                // of a full tail at full fade gives 4, clamped to 3; the oldest, (1/7)^1.6 ≈
                // 0.044, gives 0.
                int bucket = Math.max(0, Math.min(batchCount - 1, (int) (weights[j] * age * batchCount)));
                float[] buf = batchLines[bucket];
                if (batchSizes[bucket] + 4 > buf.length) {
                    buf = Arrays.copyOf(buf, buf.length * 2);
                    batchLines[bucket] = buf;
                }
                int size = batchSizes[bucket];
                buf[size] = prevX;
                buf[size + 1] = prevY;
                buf[size + 2] = nextX;
                buf[size + 3] = nextY;
                batchSizes[bucket] = size + 4;
                prevX = nextX;
                prevY = nextY;
            }
        }
        for (int b = 0; b < batchCount; b++) {
            if (batchSizes[b] == 0) continue;
            Paint paint = batchPaints[b];
            // setColor comes first because it also sets alpha. The alpha then rises by bucket: 54,
            // 108, 162 and 216.
            paint.setColor(windColor);
            paint.setAlpha((int) ((b + 1f) / batchCount * 0.85f * 255));
            canvas.drawLines(batchLines[b], 0, batchSizes[b], paint);
        }
    }

    // Per-tail alpha curve: older segments fade faster, precomputed per tail length.
    public static final double[][] CURVE_WEIGHTS = new double[MAX_TAIL + 1][];

    static {
        // Row n serves tails of n points, with weights (i/(n−1))^1.6: n = 3 gives 0, 0.33 and 1.
        // Rows 0 and 1 each hold a single 1.0.
        for (int n = 0; n <= MAX_TAIL; n++) {
            double[] weights = new double[Math.max(n, 1)];
            for (int i = 0; i < weights.length; i++) {
                weights[i] = n < 2 ? 1.0 : Math.pow((double) i / (n - 1), CURVE_SHARPNESS);
            }
            CURVE_WEIGHTS[n] = weights;
        }
    }
}
