/*
 * Fills a SeaCard with one PointDetails row for each Hit in points, or shows a not-found subtitle
 * when the list is empty. Rows after the first are preceded by a separator. Each row can get an
 * item-click callback, built only when the hit's item has a pointId, and always gets a
 * RouteActivator callback. Both callbacks are kept between calls and rebuilt only when one of
 * their inputs reports a change or P returns the u0.l_2.a marker. The items, navigator and
 * selection fields feed only OverlayAction, while selected, colors and viewModel feed
 * RouteActivator, and selected also goes to every row.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.synotro.R;
import app.marine.Hit;
import g6.ff;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class PointsListContent implements l8.f_2 {
    public final List points;
    public final PhoneUiState context;
    public final boolean selected;
    public final PointsSelection colors;
    public final MapScreenState viewModel;
    public final List items;
    public final MainActions navigator;
    public final u0.v0_2 selection;

    public PointsListContent(List list, PhoneUiState phoneUiState, boolean z, PointsSelection pointsSelection, MapScreenState mapScreenState, List list2, MainActions mainActions, u0.v0_2 booleanState) {
        this.points = list;
        this.context = phoneUiState;
        this.selected = z;
        this.colors = pointsSelection;
        this.viewModel = mapScreenState;
        this.items = list2;
        this.navigator = mainActions;
        this.selection = booleanState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        z.v_2 seaCardScope = (z.v_2) obj;
        u0.p_2 composer = (u0.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seaCardScope, "$this$SeaCard");
        // Mask 17 tests bits 0 and 4 of the flag word: 16 makes the second argument false, while 0
        // or 17 makes it true.
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            List list = this.points;
            // With an empty list only the subtitle appears and the loop below runs zero times; a
            // non-empty list gets no subtitle.
            if (list.isEmpty()) {
                composer.a0(-1544862779);
                SynotroComponents.subtitle(g6.xa.a(R.string.points_not_found, composer), 0L, null, composer, 0, 6);
            } else {
                composer.a0(-664642868);
            }
            // q(false) follows whichever a0 branch ran, so both paths make the same pair of calls.
            composer.q(false);
            Iterator it = list.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                // The else branch below is reached only after i overflows past Integer.MAX_VALUE.
                // It calls ff.l() and then throws.
                int i2 = i + 1;
                l8.a_2 onItemClick = null;
                if (i >= 0) {
                    // Each element is cast to Hit, so a list holding anything else throws
                    // ClassCastException.
                    Hit point = (Hit) next;
                    // Every row after the first gets a separator from o4.a_2.v. The first row
                    // makes only the a0 and q(false) calls.
                    if (i > 0) {
                        composer.a0(-2096322643);
                        o4.a_2.v(null, 0.0f, composer, 0, false);
                    } else {
                        composer.a0(-580141192);
                        composer.q(false);
                    }
                    Number number = point.item.pointId;
                    u0.r0_2 empty = u0.l_2.a;
                    // A hit without a pointId leaves onItemClick null, so its row gets no
                    // item-click callback.
                    if (number == null) {
                        composer.a0(-561404421);
                    } else {
                        composer.a0(-561404420);
                        int intValue2 = number.intValue();
                        // Bitwise | is used rather than ||, so all three checks run on every call
                        // even when an earlier one is already true.
                        boolean changed = composer.i(this.items) | composer.g(this.navigator) | composer.e(intValue2);
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == empty) {
                            // OverlayAction receives the integer id, the items list, the
                            // navigator, the selection state and kind 0.
                            rememberedValue = new OverlayAction(intValue2, this.items, this.navigator, this.selection, 0);
                            composer.j0(rememberedValue);
                        }
                        onItemClick = (l8.a_2) rememberedValue;
                    }
                    composer.q(false);
                    // The Hit itself is one of the checked inputs, so a different point at the
                    // same position gets a fresh RouteActivator.
                    boolean changed2 = composer.h(this.selected) | composer.g(this.colors) | composer.i(this.viewModel) | composer.i(point);
                    Object rememberedValue2 = composer.P();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new RouteActivator(point, this.selected, this.viewModel, this.colors, 0);
                        composer.j0(rememberedValue2);
                    }
                    // Every row shares the same context and selected flag; only the Hit and its
                    // two callbacks change from row to row.
                    MapScreenKt.PointDetails(this.context, point, this.selected, onItemClick, (l8.a_2) rememberedValue2, composer, 0);
                    i = i2;
                } else {
                    ff.l();
                    throw null;
                }
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
