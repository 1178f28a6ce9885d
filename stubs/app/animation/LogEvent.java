// Stand-in for Compose animation-core's FloatTweenSpec (under a misleading readable name).
package app.animation;

/** A tween over a duration in milliseconds, shaped by the easing. */
public final class LogEvent implements anim.FloatSpec {
    private final long durationNanos;
    private final TimingFunction easing;

    /**
     * Unlike Compose's FloatTweenSpec, there is no delay: the tween starts at play time zero.
     */
    public LogEvent(int durationMillis, TimingFunction easing) {
        this.durationNanos = durationMillis * 1_000_000L;
        this.easing = easing;
    }

    @Override
    public long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        return durationNanos;
    }

    @Override
    public float valueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Unlike Compose, play time is not floored to milliseconds.
        float fraction = durationNanos == 0 ? 1.0F : Math.max(0.0F, Math.min(1.0F, playTimeNanos / (float) durationNanos));
        return initialValue + (targetValue - initialValue) * easing.transform(fraction);
    }

    @Override
    public float velocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long step = 1_000_000L;
        float now = valueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
        float before = valueFromNanos(Math.max(0L, playTimeNanos - step), initialValue, targetValue, initialVelocity);
        return (now - before) * 1000.0F;
    }

    @Override
    public float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0.0F;
    }
}
