/*
 * Function2 that re-invokes MapScreenKt.MapTabs with the captured tabs state, UI state, items,
 * modifier and defaults. The incoming integer is ignored. The stored changed value, with its
 * lowest bit set, goes through u0.w_2.F to become the flags argument.
 */
package app.synotro.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class ContentLambda6 implements Function2 {

    public final MapTabsState tabsState;

    public final PhoneUiState uiState;

    public final List items;

    public final g1.r_2 modifier;

    public final int changed;

    /**
     * Passed unchanged as the last argument of MapTabs.
     */
    public final int defaults;

    public ContentLambda6(MapTabsState tabsState, PhoneUiState uiState, List items, g1.r_2 modifier, int changed, int defaults) {
        this.tabsState = tabsState;
        this.uiState = uiState;
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = u0.w_2.F(this.changed | 1);
        MapScreenKt.MapTabs(this.tabsState, this.uiState, this.items, this.modifier, composer, iUpdateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
