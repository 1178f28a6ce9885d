// Stand-in for Compose foundation's fling offset helper (velocity, bounds and the offset they give).
package gestures;

public class FlingAnimator {
    /** velocity (packed). */
    public long velocity;
    /** The bounds the offset stays in, or null for none. */
    public app.geometry.Rect2 bounds;

    /** The offset a fling with the velocity reaches in the given size; flings are not run, so none. */
    public long computeOffset(long velocity, long size, app.geometry.Rect2 bounds) {
        return 0L;
    }
}
