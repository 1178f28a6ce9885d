// Stand-in for Compose animation-core's VectorizedDurationBasedAnimationSpec under a readable name.
package app.animation;

public interface TimedVectorSpec {
    ActivityResultRegistryImpl getValueFromNanos(long playTimeNanos, ActivityResultRegistryImpl initialValue,
            ActivityResultRegistryImpl targetValue, ActivityResultRegistryImpl initialVelocity);

    ActivityResultRegistryImpl getVelocityFromNanos(long playTimeNanos, ActivityResultRegistryImpl initialValue,
            ActivityResultRegistryImpl targetValue, ActivityResultRegistryImpl initialVelocity);

    /** delayMillis. */
    int getDelay();

    /** durationMillis. */
    int getDuration();
}
