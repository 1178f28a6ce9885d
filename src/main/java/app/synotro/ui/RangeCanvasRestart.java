/*
 * Keeps the arguments of one AnchorCards.rangeCanvas call, and when invoked calls rangeCanvas
 * again with them and the composer it is given.
 */
package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import ui.Modifier;

/** Restart block of AnchorCards.rangeCanvas: runs it again with the same arguments. */
public final class RangeCanvasRestart implements Function2<Object, Object, Unit> {
    public final double distance;
    public final Double reference;
    public final Modifier modifier;
    public final int changed;

    public RangeCanvasRestart(double distance, Double reference, Modifier modifier, int changed) {
        this.distance = distance;
        this.reference = reference;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // The low bit is set on changed before u0.w_2.F, so 6 becomes 7. The first argument must
        // be a Composer, and the second is dropped.
        AnchorCards.rangeCanvas(distance, reference, modifier, (Composer) composer, u0.w_2.F(changed | 1));
        return Unit.INSTANCE;
    }
}
