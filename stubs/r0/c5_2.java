// Stand-in for Material 3's SliderDefaults, obfuscated as r0.c5_2.
package r0;

public final class c5_2 {
    public static final c5_2 a = new c5_2();
    /** Tick size, in dp. */
    public static final float b = 2.0f;

    private c5_2() {
    }

    /**
     * Track(state, modifier, enabled, colors, drawStopIndicator, drawTick, thumbTrackGapSize,
     * trackInsideCornerSize): the track is drawing only, so it adds no node.
     */
    public void b(o5_2 state, g1.r_2 modifier, boolean enabled, w4_2 colors, Object drawStopIndicator,
            Object drawTick, float thumbTrackGapSize, float trackInsideCornerSize, u0.p_2 composer, int changed) {
    }

    /** The default colours from the scheme. */
    public static w4_2 e(v0_2 scheme) {
        long primary = scheme.color("Primary");
        long onSurface = scheme.color("OnSurface");
        long secondaryContainer = scheme.color("SecondaryContainer");
        return new w4_2(primary, primary, secondaryContainer, secondaryContainer, primary,
                n1.g0_2.l(n1.r_2.b(0.38f, onSurface), scheme.p), n1.r_2.b(0.38f, onSurface), n1.r_2.b(0.38f, onSurface),
                n1.r_2.b(0.12f, onSurface), n1.r_2.b(0.38f, onSurface));
    }
}
