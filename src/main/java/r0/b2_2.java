package r0;

import app.anchor.MainActions;

import app.marine.AppState;
import app.marine.Region2;

import app.synotro.ui.RegionsScreenKt;
import kotlin.Unit;

/**
 * Restart block of RegionsScreenKt.RegionDetail: re-runs it with the arguments it was called with.
 * The kind given to the constructor is 2, the only one its callers make.
 */
public final class b2_2 implements l8.e_2 {
    public final int d;
    public final Region2 e;
    public final AppState f;
    public final Region2 g;
    public final MainActions h;
    public final l8.c_2 i;
    public final int j;

    public b2_2(Region2 region, AppState state, Region2 pinCenter, MainActions actions, l8.c_2 onToggle, int changed,
            int kind) {
        d = kind;
        e = region;
        f = state;
        g = pinCenter;
        h = actions;
        i = onToggle;
        j = changed;
    }

    /** Sets the low bit of the stored changed flags before re-running the composable. */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        RegionsScreenKt.RegionDetail(e, f, g, h, i, (u0.p_2) composerObject, u0.w_2.F(j | 1));
        return Unit.INSTANCE;
    }
}
