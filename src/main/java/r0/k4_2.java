package r0;

import app.synotro.ui.SynotroComponents;
import kotlin.Unit;

/**
 * Restart block of SynotroComponents.sectionPanel: re-runs it with the arguments it was called with.
 * The kind given to the constructor is 1, the only one its callers make.
 */
public final class k4_2 implements l8.e_2 {
    public final int d;
    public final g1.r_2 e;
    public final float f;
    public final c1.g_2 g;
    public final int h;

    public k4_2(g1.r_2 modifier, float spacing, c1.g_2 content, int changed, int kind) {
        d = kind;
        e = modifier;
        f = spacing;
        g = content;
        h = changed;
    }

    /** Sets the low bit of the stored changed flags before re-running the composable. */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        SynotroComponents.sectionPanel(f, u0.w_2.F(h | 1), g, e, (u0.p_2) composerObject);
        return Unit.INSTANCE;
    }
}
