/*
 * Holds the values an anchor overview section needs and, when invoked with an expanded flag,
 * passes them all together with that flag to a section card. It returns Unit whether or not the
 * card is built.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.Boat3;
import app.marine.DisplayMode;
import app.marine.Echo;
import app.marine.Rec;
import kotlin.Unit;

public final class OverlayContent implements l8.f_2 {

    public final double radius;

    public final u0.b1_2 progress;

    public final u0.v0_2 selectedState;

    public final u0.v0_2 visibleState;

    public final MainActions actions;

    public final DisplayMode displayMode;

    public final Echo echo;

    public final MapScreenState mapState;

    public final Rec rec;

    public final double distance;

    public final Boat3 boat;

    public final String unit;

    public final int index;

    public final int total;

    public final c1.g_2 content;

    public OverlayContent(double radius, u0.b1_2 progress, u0.v0_2 selectedState, u0.v0_2 visibleState,
            MainActions actions, DisplayMode displayMode, Echo echo, MapScreenState mapState, Rec rec,
            double distance, Boat3 boat, String unit, int index, int total, c1.g_2 content) {
        this.radius = radius;
        this.progress = progress;
        this.selectedState = selectedState;
        this.visibleState = visibleState;
        this.actions = actions;
        this.displayMode = displayMode;
        this.echo = echo;
        this.mapState = mapState;
        this.rec = rec;
        this.distance = distance;
        this.boat = boat;
        this.unit = unit;
        this.index = index;
        this.total = total;
        this.content = content;
    }

    @Override
    public final Object c(Object expanded, Object composer, Object changed) {
        boolean isExpanded = (Boolean) expanded;
        u0.p_2 composer2 = (u0.p_2) composer;
        int changed2 = (Integer) changed;
        // When neither bit of mask 6 is set in changed, the flag's state is merged in: 4 if
        // h(isExpanded) returns true, else 2.
        if ((changed2 & 6) == 0) {
            changed2 |= composer2.h(isExpanded) ? 4 : 2;
        }
        // The card is built only when S accepts the low bit and the masked bits; otherwise V is
        // called instead, and no card is built in this call.
        if (composer2.S(changed2 & 1, (changed2 & 0x13) != 18)) {
            // Each stored field, followed by isExpanded, goes in constructor order into a new
            // AnchorCard2, which c1.m_2.d wraps under a fixed key before it is handed to
            // SectionCard.
            SynotroComponents.SectionCard(null, 0L,
                    c1.m_2.d(520202771, new AnchorCard2(this.radius, this.progress, this.selectedState,
                    this.visibleState, this.actions, this.displayMode, this.echo, this.mapState, this.rec,
                    this.distance, this.boat, this.unit, this.index, this.total, isExpanded, this.content),
                    composer2), composer2, 384, 3);
        } else {
            composer2.V();
        }
        return Unit.INSTANCE;
    }
}
