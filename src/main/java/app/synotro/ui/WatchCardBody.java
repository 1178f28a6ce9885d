package app.synotro.ui;

import app.marine.Formatter;
import app.marine.WatchState;
import app.synotro.R;
import kotlin.Unit;

/**
 * The anchor compass card's body (kind 1, ModeContent2's card form): the compass for the watch
 * with the bearing and, when known, the relative wind, drawn in the modifier the card's box gives.
 */
public final class WatchCardBody implements l8.f_2 {
    public final WatchState watch;
    public final Double bearing;
    public final Double relativeWind;
    public final g1.r_2 modifier;
    public final int kind;

    public WatchCardBody(WatchState watch, Double bearing, Double relativeWind, g1.r_2 modifier, int kind) {
        this.watch = watch;
        this.bearing = bearing;
        this.relativeWind = relativeWind;
        this.modifier = modifier;
        this.kind = kind;
    }

    /** The card's column scope (scopeArg) is not used. */
    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            // Without a relative wind the compass gets no wind label, as in ScreenContentLambda's
            // panel form (kind 2).
            String windLabel = relativeWind == null ? null
                    : g6.xa.b(R.string.anchor_wind, new Object[]{Formatter.formatAngle(relativeWind.doubleValue())}, composer);
            String northLabel = g6.xa.a(R.string.anchor_north, composer);
            RouteOverlays.drawMarker(watch, bearing, windLabel, northLabel, modifier, composer, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
