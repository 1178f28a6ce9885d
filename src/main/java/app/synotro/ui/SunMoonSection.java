/*
 * Hands the stored LatLon, list, time value, flag and modifier straight to
 * AnchorCards.TideTrackChart.
 */
package app.synotro.ui;

import app.marine.LatLon;

import java.util.List;
import kotlin.Unit;

public final class SunMoonSection implements l8.e_2 {
    public final LatLon manualZooming;
    public final List tides;
    public final double time;
    public final boolean watchClock;
    public final g1.r_2 modifier;

    /**
     * tracks, trace and hovering are stored as tides, time and watchClock.
     */
    public SunMoonSection(LatLon sunMoonConfig, List tracks, double trace, boolean hovering, g1.r_2 modifier, int $changed) {
        this.manualZooming = sunMoonConfig;
        this.tides = tracks;
        this.time = trace;
        this.watchClock = hovering;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        u0.p_2 $composer = (u0.p_2) composer;
        // The flags passed on come from u0.w_2.F(24577), not from the incoming changed value,
        // which is not read.
        int $changed2 = u0.w_2.F(24577);
        AnchorCards.TideTrackChart(this.manualZooming, this.tides, this.time, this.watchClock, this.modifier, $composer, $changed2);
        return Unit.INSTANCE;
    }
}
