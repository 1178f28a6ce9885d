// Stand-in for Compose foundation's ScrollScope under a readable name.
package app.gesture;

public interface ScrollHandler {
    /** scrollBy: the part of the delta consumed. */
    float scrollBy(float delta);
}
