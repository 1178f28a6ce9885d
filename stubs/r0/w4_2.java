// Stand-in for Material 3's SliderColors, obfuscated as r0.w4_2.
package r0;

/**
 * Unlike Material 3's SliderColors, this stub has no equals, so two instances with the same
 * colours compare unequal.
 */
public final class w4_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;

    /**
     * SliderColors(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb,
     * disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick).
     */
    public w4_2(long thumb, long activeTrack, long activeTick, long inactiveTrack, long inactiveTick, long disabledThumb,
            long disabledActiveTrack, long disabledActiveTick, long disabledInactiveTrack, long disabledInactiveTick) {
        this.a = thumb;
        this.b = activeTrack;
        this.c = activeTick;
        this.d = inactiveTrack;
        this.e = inactiveTick;
        this.f = disabledThumb;
        this.g = disabledActiveTrack;
        this.h = disabledActiveTick;
        this.i = disabledInactiveTrack;
        this.j = disabledInactiveTick;
    }

    /** tickColor(enabled, active). */
    public long a(boolean enabled, boolean active) {
        if (enabled) {
            return active ? c : e;
        }
        return active ? h : j;
    }
}
