// Stand-in for Compose foundation's AndroidFlingSpline under a readable name.
package motion;

public final class FlingCurve {
    /** distanceCoefficient and velocityCoefficient at a time. */
    public final float distanceFactor;
    public final float velocityFactor;

    private FlingCurve(float distanceFactor, float velocityFactor) {
        this.distanceFactor = distanceFactor;
        this.velocityFactor = velocityFactor;
    }

    /**
     * The spline at a fraction of the fling duration. The distance follows 1 - (1 - t)^2 and the
     * velocity its slope, 2 (1 - t).
     */
    public static FlingCurve at(float time) {
        float t = Math.max(0.0F, Math.min(1.0F, time));
        return new FlingCurve(1 - (1 - t) * (1 - t), 2 * (1 - t));
    }
}
