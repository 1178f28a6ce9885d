// Stand-in for Compose animation-core's InfiniteTransition under a readable name.
package app.animation;

public class TransitionGroup {
    /** The frame time the transition started at, or Long.MIN_VALUE before the first frame. */
    public long startTimeNanos = Long.MIN_VALUE;
    /** Its TransitionAnimation entries. */
    public app.vectors.ItemVector animations;
    /** isRunning. */
    public app.runtime.SnapshotValue running;
    /** refreshChildNeeded. */
    public app.runtime.SnapshotValue refreshNeeded;
}
