// Stand-in for Compose UI's lerp helper (androidx.compose.ui.util), named app.support.Interpolation.
package app.support;

public final class Interpolation {
    private Interpolation() {
    }

    /** The value fraction of the way from start to stop. */
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
