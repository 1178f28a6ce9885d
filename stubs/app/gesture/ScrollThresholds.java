// Stand-in for Compose foundation's scroll threshold check under a readable name.
package app.gesture;

public final class ScrollThresholds {
    private ScrollThresholds() {
    }

    /** Whether the amount is too small to scroll (under half a pixel). */
    public static boolean isNegligible(float amount) {
        return Math.abs(amount) < 0.5F;
    }
}
