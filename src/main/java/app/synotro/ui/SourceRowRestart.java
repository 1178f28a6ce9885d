/*
 * Keeps one AnchorCards.sourceRow call's source, selection, click callback and changed flags. When
 * invoked with a composer, it calls sourceRow again with them.
 */
package app.synotro.ui;

import app.marine.Source2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.sourceRow: runs it again with the same arguments. */
public final class SourceRowRestart implements Function2<Object, Object, Unit> {
    public final Source2 source;
    public final boolean selected;
    public final l8.a_2 onClick;
    public final int changed;

    public SourceRowRestart(Source2 source, boolean selected, l8.a_2 onClick, int changed) {
        this.source = source;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // The stored changed value gets its low bit set before being passed on, and the second
        // argument is ignored.
        AnchorCards.sourceRow(source, selected, onClick, (u0.p_2) composer, u0.w_2.F(changed | 1));
        return Unit.INSTANCE;
    }
}
