// Stand-in for Compose animation-core's VectorizedDurationBasedAnimationSpec under a readable name.
package app.animation;

public interface SlotPolicy {
    /** delayMillis. */
    int getSeqNo();

    /** durationMillis. */
    int getMode();

    /** getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity). */
    Slot select(long playTimeNanos, Slot initialValue, Slot targetValue, Slot initialVelocity);

    /** getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity). */
    Slot fallback(long playTimeNanos, Slot initialValue, Slot targetValue, Slot initialVelocity);
}
