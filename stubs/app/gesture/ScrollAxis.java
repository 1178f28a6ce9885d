// Stand-in for Compose foundation's Orientation under a readable name.
package app.gesture;

public enum ScrollAxis {
    Vertical,
    Horizontal
}
