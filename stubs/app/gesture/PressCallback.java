// Stand-in for Compose foundation's onPress handler of detectTapAndPress.
package app.gesture;

public interface PressCallback {
}
