/*
 * Captures a modifier, content and changed flags so a later call with a composer can pass them
 * back into CardColumn.render.
 */
package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CardColumn.render: runs it again with the same arguments. */
public final class CardColumnRestart implements Function2<Object, Object, Unit> {
    public final g1.r_2 modifier;
    public final c1.g_2 content;
    public final int changed;

    public CardColumnRestart(g1.r_2 modifier, c1.g_2 content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // The second argument is ignored. The stored changed flags are reused with bit 1 set, then
        // passed through u0.w_2.F.
        CardColumn.render(modifier, content, (u0.p_2) composer, u0.w_2.F(changed | 1));
        return Unit.INSTANCE;
    }
}
