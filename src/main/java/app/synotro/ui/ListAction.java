/*
 * Re-invokes ExplainUi.ExplainSources with the stored items, sources and flags. The index is kept,
 * but both switch branches make the same call, so every index gives the same result.
 */
package app.synotro.ui;

import java.util.List;
import kotlin.Unit;

public final class ListAction implements l8.e_2 {
    public final int index;
    public final List items;
    public final List sources;
    public final int changed;

    public ListAction(List items, List sources, int changed, int index) {
        this.index = index;
        this.items = items;
        this.sources = sources;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        switch (this.index) {
            case 0:
                // changed | 1 sets the lowest bit before u0.w_2.F is applied; for example, changed
                // = 6 becomes 7.
                ExplainUi.ExplainSources(this.items, this.sources, composer, u0.w_2.F(this.changed | 1));
                break;
            default:
                ExplainUi.ExplainSources(this.items, this.sources, composer, u0.w_2.F(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
