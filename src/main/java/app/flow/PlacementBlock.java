package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Placement blocks of layouts with one child, merged by R8: kinds 6 and 7 place it at the origin. */
public final class PlacementBlock implements Function1<Object, Unit> {
    public final d2.b1_2 placeable;
    public final int kind;

    public PlacementBlock(d2.b1_2 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope) {
        switch (this.kind) {
            case 6:
            case 7:
                d2.a1_2.k((d2.a1_2) scope, this.placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
