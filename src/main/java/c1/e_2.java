package c1;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.ExplainUi;
import app.synotro.ui.TileConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of app composables with two captured values, merged by R8. */
public final class e_2 implements Function2<Object, Object, Unit> {
    public final Object a;
    public final Object b;
    public final int changed;
    public final int kind;

    /** Kind 9: AnchorCards.ChainSection. */
    public e_2(TileConfig tile, g1.r_2 modifier, int changed, int kind) {
        this((Object) tile, modifier, changed, kind);
    }

    /** Kind 10: ExplainUi.ExplainToggle. */
    public e_2(String feature, g1.r_2 modifier, int changed, int kind) {
        this((Object) feature, modifier, changed, kind);
    }

    /** Kind 3: MainActivity.RenderMainScreen. */
    public e_2(com.soldano.renlenor.phone.MainActivity activity, app.synotro.ui.WindowSize layout, int changed, int kind) {
        this((Object) activity, layout, changed, kind);
    }

    private e_2(Object a, Object b, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        u0.p_2 c = (u0.p_2) composer;
        int flags = u0.w_2.F(this.changed | 1);
        switch (this.kind) {
            case 3:
                ((com.soldano.renlenor.phone.MainActivity) a).RenderMainScreen((app.synotro.ui.WindowSize) b, c, flags);
                break;
            case 9:
                AnchorCards.ChainSection((TileConfig) a, (g1.r_2) b, c, flags);
                break;
            case 10:
                ExplainUi.ExplainToggle((String) a, (g1.r_2) b, c, flags);
                break;
            default:
                throw new IllegalStateException("no restart for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
