// Stand-in for Compose foundation's TapGestureDetector defaults (NoPressGesture).
package app.gesture;

public final class TapDefaults {
    /** The press handler that does nothing. */
    public static final PressCallback NO_PRESS = new PressCallback() {
    };

    private TapDefaults() {
    }
}
