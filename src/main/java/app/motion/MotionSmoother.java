/*
 * Works on pointer-input samples. update feeds each change's positions, shifted by offset, into
 * the x and y trackers held by a ServiceHelper, and records the change's time there. It clears
 * both trackers when a gesture starts and adds no sample for a change that ends one.
 * solveLeastSquares fits a polynomial of degree at most two to sample points, and dot supplies
 * every inner product.
 */
package app.motion;

import app.core.AppContainer;
import app.data.BaseComparator;
import app.data.ServiceHelper;
import app.geometry.PackedSize;
import app.input.AnchorUtils;
import app.input.HistoricalPoint;
import app.input.InputChange;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import java.util.List;

public abstract class MotionSmoother {
    /**
     * Sums products over left's length, so right must be at least as long as left.
     */
    public static final float dot(float[] left, float[] right) {
        float f = 0.0f;
        for (int i = 0; i < left.length; i++) {
            f += left[i] * right[i];
        }
        return f;
    }

    // Least-squares polynomial fit (degree at most 2) of ys over xs using a QR decomposition;
    // the fitted coefficients are written to the start of coefficients.
    public static final void solveLeastSquares(float[] xs, float[] ys, int count, float[] coefficients) {
        if (count == 0) {
            AppContainer.fail("At least one point must be provided");
        }
        // Uses one term for a single point, two (a line) for two points and three (a quadratic)
        // for three or more, so the fit never has more unknowns than points. coefficients needs at
        // least that many slots, and xs and ys need at least count values.
        int terms = Math.min(2, count - 1) + 1;
        float[][] powers = new float[terms][];
        for (int row = 0; row < terms; row++) {
            powers[row] = new float[count];
        }
        for (int col = 0; col < count; col++) {
            // Row k of powers holds each x raised to the power k.
            powers[0][col] = 1.0f;
            int row = 1;
            while (row < terms) {
                float[] powerRow = powers[row];
                powerRow[col] = powers[row - 1][col] * xs[col];
                row++;
            }
        }
        float[][] q = new float[terms][];
        for (int row = 0; row < terms; row++) {
            q[row] = new float[count];
        }
        float[][] r = new float[terms][];
        for (int row = 0; row < terms; row++) {
            r[row] = new float[terms];
        }
        for (int row = 0; row < terms; row++) {
            float[] qRow = q[row];
            float[] powerRow = powers[row];
            System.arraycopy(powerRow, 0, qRow, 0, count);
            // Gram-Schmidt step: projections onto the earlier orthonormal rows are removed from
            // this row before it is normalised.
            for (int prev = 0; prev < row; prev++) {
                float[] prevRow = q[prev];
                float projection = dot(qRow, prevRow);
                for (int col = 0; col < count; col++) {
                    qRow[col] = qRow[col] - (prevRow[col] * projection);
                }
            }
            float norm = (float) Math.sqrt(dot(qRow, qRow));
            // Clamping the norm keeps dependent columns, such as all xs being equal, from causing
            // a division by zero.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverseNorm = 1.0f / norm;
            for (int col = 0; col < count; col++) {
                qRow[col] = qRow[col] * inverseNorm;
            }
            float[] rRow = r[row];
            for (int k = 0; k < terms; k++) {
                rRow[k] = k < row ? 0.0f : dot(qRow, powers[k]);
            }
        }
        // Back substitution through the upper triangular matrix.
        for (int row = terms - 1; row >= 0; row--) {
            // Each coefficient is the dot product of its q row with ys, minus the already solved
            // higher coefficients weighted by r, divided by the diagonal entry. For xs {0, 1, 2}
            // and ys {1, 3, 5} the fit is exact and coefficients becomes about {1, 2, 0}, that is
            // 1 + 2x.
            float value = dot(q[row], ys);
            float[] rRow = r[row];
            int k = terms - 1;
            if (row + 1 <= k) {
                while (k != row) {
                    value -= rRow[k] * coefficients[k];
                    k--;
                }
            }
            coefficients[row] = value / rRow[row];
        }
    }

    public static final void update(ServiceHelper helper, InputChange change, long offset) {
        BaseComparator yTracker = helper.yAxis;
        BaseComparator xTracker = helper.xAxis;
        // A gesture start discards the samples of any earlier gesture before new ones are added.
        if (AnchorUtils.startsGesture(change)) {
            ArraysKt.fill(xTracker.values, null, 0, xTracker.values.length);
            xTracker.count = 0;
            ArraysKt.fill(yTracker.values, null, 0, yTracker.values.length);
            yTracker.count = 0;
            helper.lastTime = 0L;
        }
        boolean ended = AnchorUtils.endsGesture(change);
        long time = change.time;
        if (!ended) {
            // Historical points are added before the latest position, and a null history counts as
            // empty.
            List list = change.history;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                HistoricalPoint point = (HistoricalPoint) list.get(i);
                long pointTime = point.time;
                long interpolate = PackedSize.interpolate(point.position, offset);
                // The packed result carries x's float bits in the high 32 bits and y's in the low
                // 32.
                xTracker.add(Float.intBitsToFloat((int) (interpolate >> 32)), pointTime);
                yTracker.add(Float.intBitsToFloat((int) (interpolate & 4294967295L)), pointTime);
            }
            long interpolate2 = PackedSize.interpolate(change.latest, offset);
            xTracker.add(Float.intBitsToFloat((int) (interpolate2 >> 32)), time);
            yTracker.add(Float.intBitsToFloat((int) (interpolate2 & 4294967295L)), time);
        }
        // An end event arriving more than 40 after the previous one clears the collected samples.
        if (AnchorUtils.endsGesture(change) && time - helper.lastTime > 40) {
            ArraysKt.fill(xTracker.values, null, 0, xTracker.values.length);
            xTracker.count = 0;
            ArraysKt.fill(yTracker.values, null, 0, yTracker.values.length);
            yTracker.count = 0;
            helper.lastTime = 0L;
        }
        // Stored after the gap check, so the next call measures its gap from this change's time.
        helper.lastTime = time;
    }
}
