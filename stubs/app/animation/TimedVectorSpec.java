// Stand-in for Compose animation-core's VectorizedDurationBasedAnimationSpec under a readable name.
package app.animation;

public interface TimedVectorSpec {
    anim.Vector getValueFromNanos(long playTimeNanos, anim.Vector initialValue,
            anim.Vector targetValue, anim.Vector initialVelocity);

    anim.Vector getVelocityFromNanos(long playTimeNanos, anim.Vector initialValue,
            anim.Vector targetValue, anim.Vector initialVelocity);

    /** delayMillis. */
    int getDelay();

    /** durationMillis. */
    int getDuration();
}
