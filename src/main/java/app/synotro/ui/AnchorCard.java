/*
 * Composes the anchor setup panel as one layout block holding, in order, a card built from
 * AnchorMarkContent, a card built from AnchorCardContent, a start-suggestion action button, an
 * optional GPS-wait warning and a drop hint. Both cards get the same entry and index, and gpsState
 * is shared by the first card and the button handler. The handler is an AnchorSetAction kept in
 * the composer's slot and rebuilt only when a compared input changes. Every input is captured at
 * construction, so new inputs need a new instance.
 */
package app.synotro.ui;

import anchor.StartPlan;
import app.anchor.MainActions;
import app.synotro.R;
import app.synotro.theme.AppColors;
import app.marine.Boat3;
import app.marine.Localizer;
import kotlin.Unit;

public final class AnchorCard implements l8.e_2 {
    public final MainActions $store;
    public final u0.v0_2 $gpsState;
    public final double $liveAnchorProposalScope;
    public final u0.v0_2 $lonFt;
    public final u0.b1_2 $gpsActive;
    public final Double $gpsAccuracy;
    public final boolean $canSet;
    public final StartPlan $entry;
    public final int $index;
    public final u0.v0_2 $slots;
    public final u0.b1_2 $sprite;
    public final Boat3 $deployLine;
    public final u0.v0_2 $permission;

    public AnchorCard(MainActions mainActions, u0.v0_2 gpsState, double proposal, u0.v0_2 lonFt, u0.b1_2 gpsActive, Double gpsAccuracy, boolean canSet, StartPlan startPlan, int index, u0.v0_2 slots, u0.b1_2 sprite, Boat3 boat3, u0.v0_2 permission) {
        this.$store = mainActions;
        this.$gpsState = gpsState;
        this.$liveAnchorProposalScope = proposal;
        this.$lonFt = lonFt;
        this.$gpsActive = gpsActive;
        this.$gpsAccuracy = gpsAccuracy;
        this.$canSet = canSet;
        this.$entry = startPlan;
        this.$index = index;
        this.$slots = slots;
        this.$sprite = sprite;
        this.$deployLine = boat3;
        this.$permission = permission;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int intValue = (Integer) obj2;
        // The whole panel is emitted only when composer.S returns true for these bits of the
        // incoming int; otherwise only composer.V is called.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            g1.r_2 itemModifier = androidx.compose.foundation.layout.a_2.i(g1.o.a, 16);
            z.u_2 columnPolicy = z.t_2.a(z.i.g(12), g1.c_2.p, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 modifier = g1.a_2.c(itemModifier, composer);
            f2.k_2.a.getClass();
            f2.i factory = f2.j_2.b;
            // Node setup has to come before the u0.w_2.D calls that attach the policy, locals,
            // hash and modifier; ListContent uses the same sequence for its own block.
            composer.c0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            u0.w_2.D(columnPolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            // The hash setter runs when composer.S is set or when the stored slot value differs
            // from hashCode, so an unchanged hash is not written again.
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            u0.w_2.D(modifier, f2.j_2.d, composer);
            StartPlan entry = this.$entry;
            int index = this.$index;
            u0.v0_2 gpsState = this.$gpsState;
            // The entry and index read here are passed to the second card as well, so both cards
            // describe the same plan entry.
            SynotroComponents.card(null, 0L, c1.m_2.d(-1495041328, new AnchorMarkContent(entry, index, gpsState, this.$slots), composer), composer, 384, 3);
            double proposal = this.$liveAnchorProposalScope;
            u0.v0_2 lonFt = this.$lonFt;
            u0.b1_2 gpsActive = this.$gpsActive;
            SynotroComponents.card(null, 0L, c1.m_2.d(-479310087, new AnchorCardContent(proposal, this.$sprite, lonFt, this.$deployLine, gpsActive, entry, index), composer), composer, 384, 3);
            String label = Localizer.getString("core.anchor.suggest_start");
            MainActions store = this.$store;
            // Six inputs are compared: store, gpsState, lonFt, gpsActive and gpsAccuracy through
            // composer.g, and the double proposal through composer.c. permission is passed to the
            // handler but is not part of this comparison.
            boolean changed = composer.g(store) | composer.g(gpsState) | composer.c(proposal) | composer.g(lonFt) | composer.g(gpsActive);
            Double gpsAccuracy = this.$gpsAccuracy;
            boolean changedInstance = changed | composer.g(gpsAccuracy);
            Object value = composer.P();
            u0.v0_2 permission = this.$permission;
            // A new AnchorSetAction is built and stored with composer.j0 when any compared input
            // changed or the slot holds u0.l_2.a; otherwise the stored handler is reused as
            // onClick.
            if (changedInstance || value == u0.l_2.a) {
                AnchorSetAction action = new AnchorSetAction(store, proposal, gpsAccuracy, gpsState, lonFt, gpsActive, permission);
                composer.j0(action);
                value = action;
            }
            l8.a_2 onClick = (l8.a_2) value;
            boolean canSet = this.$canSet;
            SynotroComponents.actionButton(label, onClick, null, 0L, 0L, canSet, composer, 0, 28);
            // The GPS-wait warning is skipped only when permission holds false and canSet is true;
            // permission true, or canSet false, shows it. Both branches open a group with a
            // different key, and the composer.q(false) after the branch closes whichever one was
            // opened.
            if (!(Boolean) permission.getValue() && canSet) {
                composer.a0(1061905424);
            } else {
                composer.a0(450311122);
                SynotroComponents.subtitle(g6.xa.a(R.string.anchor_wait_gps, composer), AppColors.warning(), null, composer, 0, 4);
            }
            composer.q(false);
            // The drop hint follows in every case, after the optional warning.
            SynotroComponents.subtitle(Localizer.getString("core.anchor.drop_hint"), 0L, null, composer, 0, 6);
            composer.q(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
