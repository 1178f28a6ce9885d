/*
 * Stores one RegionActions call: its six arguments, its changed flags and its defaults mask.
 * invoke repeats the call on the composer it is handed and ignores the changed value it receives,
 * so every rerun starts from these stored values.
 */
package r0;

import app.anchor.MainActions;

import app.marine.AppState;
import app.marine.Region2;

import app.synotro.ui.RegionsScreenKt;
import kotlin.Unit;

/**
 * Restart block of RegionsScreenKt.RegionActions: re-runs it with the arguments and defaults it was
 * called with.
 */
public final class u1_2 implements l8.e_2 {
    public final Region2 d;
    public final AppState e;
    public final Region2 f;
    public final MainActions g;
    public final l8.c_2 h;
    public final boolean i;
    public final int j;
    public final int k;

    public u1_2(Region2 region, AppState state, Region2 installedRegion, MainActions actions, l8.c_2 onToggle,
            boolean iconButtons, int changed, int defaults) {
        d = region;
        e = state;
        f = installedRegion;
        g = actions;
        h = onToggle;
        i = iconButtons;
        j = changed;
        k = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only the changed flags get bit 1 set (4 becomes 5) before u0.w_2.F. The defaults mask k
        // is passed on unchanged, so the rerun defaults the same parameters.
        RegionsScreenKt.RegionActions(d, e, f, g, h, i, (u0.p_2) composerObject, u0.w_2.F(j | 1), k);
        return Unit.INSTANCE;
    }
}
