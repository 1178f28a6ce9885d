/*
 * Captures the arguments of one RegionsScreenKt.RegionRow call and makes that call each time it is
 * invoked with a composer.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.AppState;
import app.marine.Region2;
import l8.a_2;
import l8.c_2;
import l8.e_2;
import u0.p_2;
import u0.w_2;
import kotlin.Unit;

public final class FormLambda implements e_2 {
    public final Region2 region;
    public final AppState appState;
    public final boolean flag;
    public final Region2 otherRegion;
    public final String label;
    public final MainActions actions;
    public final a_2 action;
    public final c_2 callback;

    public FormLambda(Region2 region2, AppState appState, boolean flag, Region2 otherRegion, String label, MainActions mainActions, a_2 action, c_2 callback, int flags) {
        this.region = region2;
        this.appState = appState;
        this.flag = flag;
        this.otherRegion = otherRegion;
        this.label = label;
        this.actions = mainActions;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a p_2, or the cast throws before RegionRow runs.
        p_2 composer = (p_2) composerArg;
        ((Number) changedArg).intValue();
        // changedArg is only unboxed, so it must be a Number, but its value is dropped. The
        // changed argument is always the fixed 385 passed through w_2.F, and none of the
        // constructor's flags reach this call.
        RegionsScreenKt.RegionRow(this.region, this.appState, this.flag, this.otherRegion, this.label, this.actions, this.action, this.callback, composer, w_2.F(385));
        return Unit.INSTANCE;
    }
}
