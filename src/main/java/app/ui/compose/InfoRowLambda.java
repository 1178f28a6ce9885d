/*
 * Holds the four arguments and change bits of one AnchorCards.InfoRow call, so that invoking it
 * with a composer repeats that call. The second argument is ignored, and only kind 7 has a body.
 */
package app.ui.compose;

import app.marine.Arrow;
import app.marine.SectorScan;
import ui.Modifier2;
import app.synotro.ui.AnchorCards;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks merged by R8; kind 7 runs AnchorCards.InfoRow again with the same arguments. */
public final class InfoRowLambda implements Function2<Object, Object, Unit> {
    public final SectorScan preFilter;
    public final Arrow postFilter;
    public final Arrow statusLine;
    public final Modifier2 modifier;
    public final int changed;
    public final int kind;

    public InfoRowLambda(SectorScan preFilter, Arrow postFilter, Arrow statusLine, Modifier2 modifier, int changed, int kind) {
        this.preFilter = preFilter;
        this.postFilter = postFilter;
        this.statusLine = statusLine;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 7:
                AnchorCards.InfoRow(preFilter, postFilter, statusLine, modifier, (app.runtime.UiComposer) composer,
                        u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart for kind " + this.kind);
        }
    }
}
