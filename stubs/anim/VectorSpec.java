// Stand-in for Compose animation-core's VectorizedAnimationSpec under a readable name.
package anim;

public interface VectorSpec {
    long getDurationNanos(Vector initialValue, Vector targetValue, Vector initialVelocity);

    Vector getValueFromNanos(long playTimeNanos, Vector initialValue, Vector targetValue, Vector initialVelocity);

    Vector getVelocityFromNanos(long playTimeNanos, Vector initialValue, Vector targetValue, Vector initialVelocity);

    Vector getEndVelocityFromNanos(Vector initialValue, Vector targetValue, Vector initialVelocity);
}
