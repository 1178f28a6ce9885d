/*
 * The tracking conditions a state can be in, with NONE first.
 */
package app.marine;

public enum TrackingState {
    NONE,
    DRAGGING,
    GPS_LOST,
    BATTERY
}
