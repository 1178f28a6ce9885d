// Stand-in for Compose foundation's NestedScrollScope of the mouse wheel scrolling logic.
package app.gesture;

public interface ScrollTarget {
}
