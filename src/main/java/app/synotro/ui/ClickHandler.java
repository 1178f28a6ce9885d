/*
 * Provides three button contents that differ only in their label and in which
 * PermissionToggleAction variant the click runs. Each branch checks the changed flags, then reuses
 * the remembered action unless its inputs changed or nothing is remembered yet. In that case it
 * builds a fresh action and stores it with j0, then passes the action and the label to r0.c4_2.g.
 * Kinds 0 and 1 key the remembered action on the MainActions only, while the default kind also
 * keys it on the shown state.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.Unit;

public final class ClickHandler implements l8.e_2 {
    public final MainActions $action;
    public final u0.v0_2 $shown;
    /**
     * 0 pairs toggle variant 0 with the location label, 1 pairs variant 1 with the demo-off label,
     * and any other value pairs variant 2 with the permission label.
     */
    public final int kind;

    public ClickHandler(MainActions action, u0.v0_2 shown, int i) {
        this.kind = i;
        this.$action = action;
        this.$shown = shown;
    }

    /**
     * Always selects the default branch by fixing kind at 2.
     */
    public ClickHandler(u0.v0_2 shown, MainActions action) {
        this.kind = 2;
        this.$shown = shown;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                u0.p_2 $composer = (u0.p_2) p1;
                int it = (Integer) p2;
                if ($composer.S(it & 1, (it & 3) != 2)) {
                    MainActions action = this.$action;
                    // If g reports a different action, the remembered toggle would still hold the
                    // old one, so it is rebuilt below.
                    boolean zChanged = $composer.g(action);
                    Object objRememberedValue2 = $composer.P();
                    // u0.l_2.a marks an empty slot, so on the first pass the toggle is created
                    // even when g reports no change.
                    if (zChanged || objRememberedValue2 == u0.l_2.a) {
                        objRememberedValue2 = new PermissionToggleAction(action, this.$shown, 0);
                        $composer.j0(objRememberedValue2);
                    }
                    // All three branches pass the same flags, 805306368 and 510; only the callback
                    // and the label differ.
                    r0.c4_2.g((l8.a_2) objRememberedValue2, null, false, null, null, null, AnchorCards.locationAllowLabel, $composer, 805306368, 510);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                u0.p_2 $composer2 = (u0.p_2) p1;
                int it2 = (Integer) p2;
                if ($composer2.S(it2 & 1, (it2 & 3) != 2)) {
                    MainActions action = this.$action;
                    boolean zChanged2 = $composer2.g(action);
                    Object objRememberedValue3 = $composer2.P();
                    if (zChanged2 || objRememberedValue3 == u0.l_2.a) {
                        objRememberedValue3 = new PermissionToggleAction(action, this.$shown, 1);
                        $composer2.j0(objRememberedValue3);
                    }
                    r0.c4_2.g((l8.a_2) objRememberedValue3, null, false, null, null, null, AnchorCards.demoOffLabel, $composer2, 805306368, 510);
                } else {
                    $composer2.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                u0.p_2 $composer3 = (u0.p_2) p1;
                int it3 = (Integer) p2;
                if ($composer3.S(it3 & 1, (it3 & 3) != 2)) {
                    u0.v0_2 shown = this.$shown;
                    boolean zChanged3 = $composer3.g(shown);
                    MainActions action = this.$action;
                    // The non-short-circuit | calls g on both inputs on every pass, even when the
                    // first already reports a change.
                    boolean z = zChanged3 | $composer3.g(action);
                    Object objRememberedValue4 = $composer3.P();
                    if (z || objRememberedValue4 == u0.l_2.a) {
                        objRememberedValue4 = new PermissionToggleAction(action, shown, 2);
                        $composer3.j0(objRememberedValue4);
                    }
                    r0.c4_2.g((l8.a_2) objRememberedValue4, null, false, null, null, null, AnchorCards.permissionAllowLabel, $composer3, 805306368, 510);
                } else {
                    // As in the other branches, V runs when the S check fails and no button is
                    // built.
                    $composer3.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
