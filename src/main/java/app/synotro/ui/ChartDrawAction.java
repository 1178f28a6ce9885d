/*
 * Holds the arguments of one CardsKt.WeightedSplit call so that the compose runtime can replay it
 * later with a Composer. Both branches of invoke make the same call, so kind does not change the
 * result.
 */
package app.synotro.ui;

import app.ui.compose.ColumnContent;
import kotlin.jvm.functions.Function2;
import u0.Composer;
import u0.RecomposeScopeImplKt;
import kotlin.Unit;

/** Recomposition callback that redraws WeightedSplit with the captured arguments. */
public final class ChartDrawAction implements Function2 {
    public final int kind;
    public final float minValue;
    public final float maxValue;
    public final float differingIndex;
    public final lambdas.ComposableLambda step;
    public final lambdas.ComposableLambda trackState;
    public final int $$change$mask0;

    public ChartDrawAction(float minValue, float maxValue, float differingIndex, lambdas.ComposableLambda step, lambdas.ComposableLambda trackState, int format, int $$changed, int kind) {
        this.kind = kind;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.differingIndex = differingIndex;
        this.step = step;
        this.trackState = trackState;
        // $$changed is kept as $$change$mask0 and passed as the last argument of WeightedSplit on
        // every replay.
        this.$$change$mask0 = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // p1 must be a Composer or the cast throws ClassCastException, and p2 is never
                // read.
                Composer $composer = (Composer)p1;
                // The changed flags come from a fixed constant passed through updateChangedFlags,
                // not from any argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(27649);
                CardsKt.WeightedSplit(minValue, maxValue, differingIndex, step, trackState,
                        $composer, changed, $$change$mask0);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer)p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(27649);
                CardsKt.WeightedSplit(minValue, maxValue, differingIndex, step, trackState,
                        $composer, changed, $$change$mask0);
                return Unit.INSTANCE;
            }
        }
    }
}
