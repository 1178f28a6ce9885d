package d1;

import app.marine.ItemBatch;
import app.marine.LatLon;
import app.marine.Localizer;
import app.synotro.ui.AnchorCards;
import app.synotro.ui.DistancePreference;
import app.synotro.ui.NightModeCards;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks merged by R8: each kind runs its composable again with the argument and changed
 * flags it was called with. Kind 15 is AnchorCards.showLegend, kind 21 NightModeCards.batchBox.
 * Kind 24 is a menu item's label: "off" for a DistancePreference, highlighted while no distance is set.
 */
public final class a_2 implements Function2<Object, Object, Unit> {
    public final int changed;
    public final int kind;
    public final Object arg;

    public a_2(int changed, int kind, Object arg) {
        this.changed = changed;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        int flags = u0.w_2.F(this.changed | 1);
        switch (this.kind) {
            case 15:
                AnchorCards.showLegend((LatLon) this.arg, (u0.p_2) composer, flags);
                break;
            case 21:
                NightModeCards.batchBox((ItemBatch) this.arg, (u0.p_2) composer, flags);
                break;
            case 24: {
                u0.p_2 c = (u0.p_2) composer;
                if (c.S(flags & 1, (flags & 3) != 2)) {
                    boolean off = ((DistancePreference) this.arg).getDistance() == null;
                    r0.a6_2.b(Localizer.getString("core.link.st_off"), null, off ? AppColors.highlight() : AppColors.muted(), 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, c, 0, 0, 262138);
                } else {
                    c.V();
                }
                break;
            }
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
