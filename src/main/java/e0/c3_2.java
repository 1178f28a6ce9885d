package e0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement blocks merged by R8. Kind 0 places a square child of the given side in the middle of
 * the full width the constraints allow (the wind dial of AnchorCards.InfoRow, measured in
 * ContentLambda5 kind 5).
 */
public final class c3_2 implements Function1<Object, Unit> {
    public final int kind;
    public final d2.b1_2 placeable;
    public final c3.a_2 constraints;
    public final int side;

    public c3_2(d2.b1_2 placeable, c3.a_2 constraints, int side) {
        this.kind = 0;
        this.placeable = placeable;
        this.constraints = constraints;
        this.side = side;
    }

    @Override
    public Unit invoke(Object scope) {
        int width = c3.a_2.h(this.constraints.a);
        d2.a1_2.k((d2.a1_2) scope, this.placeable, (width - this.side) / 2, 0);
        return Unit.INSTANCE;
    }
}
