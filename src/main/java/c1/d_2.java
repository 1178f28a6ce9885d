/*
 * These are restart blocks for composables with three captured values. The invoke method casts a,
 * b and c to the parameters of the chosen composable and reruns it with the composer. The two
 * constructors differ only in argument order and in whether defaults is set, and the first one
 * always leaves defaults at 0.
 */
package c1;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.LegalScreens;
import app.synotro.ui.MapLayerSettings;
import app.synotro.ui.MapScreenState;
import app.synotro.ui.PhoneUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of app composables with three captured values, merged by R8. */
public final class d_2 implements Function2<Object, Object, Unit> {
    public final int changed;
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;
    /**
     * Only TideBlock, kind 6, receives defaults, and the other two calls ignore it.
     */
    public final int defaults;

    public d_2(int changed, int kind, Object a, Object b, Object c) {
        this.changed = changed;
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.defaults = 0;
    }

    /** The order R8 gave the restart blocks that also carry their callers' defaults bits. */
    public d_2(Object a, Object b, Object c, int changed, int defaults, int kind) {
        this.changed = changed;
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        u0.p_2 c = (u0.p_2) composer;
        int flags = u0.w_2.F(this.changed | 1);
        switch (this.kind) {
            case 6:
                // When this block is built with the first constructor, TideBlock gets 0 as its
                // defaults.
                AnchorCards.TideBlock((app.marine.LatLon) a, (Double) b, (g1.r_2) this.c, c, flags, defaults);
                break;
            case 8:
                AnchorCards.MapLayersButton((PhoneUiState) a, (MapLayerSettings) b, (MapScreenState) this.c, c, flags);
                break;
            case 9:
                LegalScreens.LegalPage((String) a, (l8.a_2) b, (l8.c_2) this.c, c, flags);
                break;
            default:
                // A kind outside 6, 8 and 9 has no composable to rerun.
                throw new IllegalStateException("no restart for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
