/*
 * Holds the inputs for one of two composable bodies, chosen by variant, and draws that body when
 * invoke is called with a composer and a changed mask. Variant 0, set by the five-argument
 * constructor, passes a label, a selected flag, a modifier and a click callback to
 * AnchorCards.showBoatSettings. Variant 1 builds a column, padded by 16 and spaced by 12, that
 * holds MapScreenKt.showDraggableSheet followed by AnchorCards.routeOverlay. Both variants share
 * the untyped fields, so each branch casts them back to the types its own constructor stored.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.WatchState;
import kotlin.Unit;

public final class ActionContent implements l8.e_2 {
    public final int variant;
    public final Object subject;
    public final boolean flag;
    public final Object target;
    public final Object callback;

    /**
     * Fills the shared slots as subject = label, target = modifier and callback = onClick, and the
     * casts in case 0 depend on this mapping.
     */
    public ActionContent(int marker, g1.r_2 modifier, String label, l8.a_2 onClick, boolean selected) {
        variant = 0;
        this.subject = label;
        this.flag = selected;
        this.target = modifier;
        callback = onClick;
    }

    /**
     * Fills the shared slots as subject = watchState, target = uiState and callback = actions, and
     * flag is passed on to showDraggableSheet.
     */
    public ActionContent(WatchState watchState, PhoneUiState uiState, MainActions actions, boolean flag) {
        variant = 1;
        this.subject = watchState;
        this.target = uiState;
        callback = actions;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    String label = (String) this.subject;
                    g1.r_2 modifier = (g1.r_2) this.target;
                    l8.a_2 onClick = (l8.a_2) callback;
                    u0.p_2 composer = (u0.p_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = u0.w_2.F(7);
                    AnchorCards.showBoatSettings(label, flag, modifier, onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    WatchState watchState = (WatchState) this.subject;
                    PhoneUiState uiState = (PhoneUiState) this.target;
                    MainActions actions = (MainActions) callback;
                    u0.p_2 composer = (u0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    // The test gets changed & 1 and whether the low two bits differ from 2; when
                    // it returns false, no column is emitted and composer.V() runs instead.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        g1.r_2 padded = androidx.compose.foundation.layout.a_2.i(g1.o.a, 16);
                        z.u_2 columnPolicy = z.t_2.a(z.i.g(12), g1.c_2.p, composer, 6);
                        int columnHash = Long.hashCode(composer.T);
                        u0.i1_2 columnLocals = composer.m();
                        g1.r_2 columnModifier = g1.a_2.c(padded, composer);
                        f2.k_2.a.getClass();
                        f2.i createNode = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(createNode);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(columnPolicy, f2.j_2.f, composer);
                        u0.w_2.D(columnLocals, f2.j_2.e, composer);
                        f2.h_2 setHash = f2.j_2.g;
                        if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), columnHash)) {
                            o4.a_2.s(columnHash, composer, columnHash, setHash);
                        }
                        u0.w_2.D(columnModifier, f2.j_2.d, composer);
                        // The sheet receives only uiState.now, while routeOverlay receives the
                        // whole state and is drawn after the sheet.
                        MapScreenKt.showDraggableSheet(watchState, uiState.now, actions, flag, composer, 0, 0);
                        AnchorCards.routeOverlay(uiState, composer, 0);
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
