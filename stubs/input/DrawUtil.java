// Stand-in for Compose foundation's text selection handle position helper.
package input;

public final class DrawUtil {
    private DrawUtil() {
    }

    /** The handle position of the state (packed offset); isStart picks the start handle. */
    public static long computeLineOffset(DrawState state, boolean isStart) {
        return state.position;
    }
}
