/*
 * Draws the body of an anchor-marking card: a map from MapScreenKt.anchorMap, then a hint
 * subtitle. The map gets the boat position and heading from a StartPlan, the anchor position held
 * in a state object, and the radius. Its mark callback is a SwitchLambda over the position and
 * heading states, rebuilt only when g reports either state changed or nothing is stored. The
 * boat-mark hint shows when byHeading is false; when byHeading is true, the heading-mark hint
 * shows only while the heading state holds false.
 */
package app.synotro.ui;

import app.flow.SwitchLambda;
import app.marine.LatLon;
import app.marine.Localizer;
import anchor.StartPlan;
import kotlin.Unit;
import theme.AppColors;

public final class AnchorMarkContent implements l8.f_2 {
    public final StartPlan anchorState;
    public final int radius;
    public final u0.v0_2 position;
    /**
     * Holds a Boolean, read in c as the flag that hides the heading hint once it is true.
     */
    public final u0.v0_2 heading;

    public AnchorMarkContent(final StartPlan anchorState, final int radius, final u0.v0_2 position, final u0.v0_2 heading) {
        this.anchorState = anchorState;
        this.radius = radius;
        this.position = position;
        this.heading = heading;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        z.v_2 seaCard = (z.v_2) scope;
        u0.p_2 com = (u0.p_2) composer;
        final int p1 = (Integer) changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seaCard, "$this$SeaCard");
        // Here the mask is 0x11 against 0x10, so the test looks at bits 0 and 4 of changed rather
        // than the low two bits.
        if (com.S(p1 & 0x1, (p1 & 0x11) != 0x10)) {
            StartPlan storeState = this.anchorState;
            final LatLon boat = storeState.boat;
            final Double boatHeading = storeState.boatHeading;
            final u0.k2_2 positionState = this.position;
            LatLon latLon = (LatLon) positionState.getValue();
            // The int radius widens to double for anchorMap, e.g. 40 becomes 40.0.
            final double anchorRadius = this.radius;
            g1.r_2 mapModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 0x104);
            boolean positionChanged = com.g(positionState);
            u0.k2_2 headingState = this.heading;
            // The non-short-circuit | makes g run on both states on every pass, even when the
            // first already reports a change.
            final boolean shouldRecompose = positionChanged | com.g(headingState);
            Object onMark = com.P();
            if (shouldRecompose || onMark == u0.l_2.a) {
                onMark = new SwitchLambda(28, positionState, headingState);
                com.j0(onMark);
            }
            MapScreenKt.anchorMap(boat, boatHeading, latLon, anchorRadius, mapModifier, (l8.c_2) onMark, com, 0x6000);
            // The if branch and the else branch each end with their own q(false) after their a0.
            if (!storeState.byHeading) {
                com.a0(2079334821);
                String s = Localizer.getString("core.anchor.mark_boat");
                SynotroComponents.subtitle(s, AppColors.textSecondary(), null, com, 0x0, 0x4);
                com.q(false);
            } else {
                if (!(Boolean) headingState.getValue()) {
                    com.a0(2079337494);
                    String s2 = Localizer.getString("core.anchor.mark_heading");
                    SynotroComponents.subtitle(s2, 0L, null, com, 0x0, 0x6);
                } else {
                    // No subtitle is drawn on this path, but a0 is still called before the
                    // following q(false).
                    com.a0(23152850);
                }
                com.q(false);
            }
        } else {
            com.V();
        }
        return Unit.INSTANCE;
    }
}
