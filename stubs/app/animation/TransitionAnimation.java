// Stand-in for Compose animation-core's InfiniteTransition.TransitionAnimationState under a readable name.
package app.animation;

public class TransitionAnimation {
    public TransitionGroup transition;
    /** The animation from the initial to the target value. */
    public Target animation;
    /** The current value. */
    public app.runtime.SnapshotValue value;
    public boolean restartPending;
    public boolean finished;
    /** The play time the animation (re)started at. */
    public long startNanos;

    /** TargetBasedAnimation: the stand-in has no frames, so it is at its target at once. */
    public static class Target {
        public Object targetValue;

        public Object valueAt(long playTimeNanos) {
            return targetValue;
        }

        public boolean isFinishedAt(long playTimeNanos) {
            return true;
        }
    }
}
