package app.synotro.ui;

import app.marine.LatLon;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.AnchorTrack: runs it again with the same arguments. */
public final class AnchorTrackRestart implements Function2<Object, Object, Unit> {
    public final LatLon anchor;
    public final List track;
    public final double radius;
    public final boolean active;
    public final g1.r_2 modifier;
    public final int changed;

    public AnchorTrackRestart(LatLon anchor, List track, double radius, boolean active, g1.r_2 modifier, int changed) {
        this.anchor = anchor;
        this.track = track;
        this.radius = radius;
        this.active = active;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        AnchorCards.AnchorTrack(anchor, track, radius, active, modifier, (u0.p_2) composer, u0.w_2.F(changed | 1));
        return Unit.INSTANCE;
    }
}
