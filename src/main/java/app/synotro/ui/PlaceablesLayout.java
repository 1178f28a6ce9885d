/*
 * Places three measured children for a layout pass, either in a row or in a column, with the first
 * always at the origin. kind picks the arrangement, and offset and spacing give the positions of
 * the second and third children.
 */
package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import network.Placeable;
import network.PlaceableScope;

public final class PlaceablesLayout implements Function1 {
    public final int kind;
    public final Placeable first;
    public final Placeable second;
    public final int offset;
    public final Placeable third;
    public final int spacing;

    /**
     * The arguments are ordered offset, spacing, kind and then the three placeables, which differs
     * from the field order.
     */
    public PlaceablesLayout(int offset, int spacing, int kind, Placeable first, Placeable second, Placeable third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.offset = offset;
        this.third = third;
        this.spacing = spacing;
    }

    // 0: row with the third after offset + spacing, 1: row with the third at spacing, otherwise a column
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        PlaceableScope placeableScope = (PlaceableScope) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(placeableScope, "$this$layout");
                PlaceableScope.place(placeableScope, this.first, 0, 0);
                PlaceableScope.place(placeableScope, this.second, this.offset, 0);
                // The third child's x is offset plus spacing, e.g. offset 40 and spacing 8 put it
                // at x 48.
                PlaceableScope.place(placeableScope, this.third, this.offset + this.spacing, 0);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(placeableScope, "$this$layout");
                PlaceableScope.place(placeableScope, this.first, 0, 0);
                PlaceableScope.place(placeableScope, this.second, this.offset, 0);
                // Here spacing is an absolute x, e.g. spacing 8 puts the third child at x 8
                // whatever the offset is.
                PlaceableScope.place(placeableScope, this.third, this.spacing, 0);
                break;
            default:
                Intrinsics.checkNotNullParameter(placeableScope, "$this$layout");
                PlaceableScope.place(placeableScope, this.first, 0, 0);
                // In the column case offset and spacing are both absolute y positions from the
                // top.
                PlaceableScope.place(placeableScope, this.second, 0, this.offset);
                PlaceableScope.place(placeableScope, this.third, 0, this.spacing);
                break;
        }
        return Unit.INSTANCE;
    }
}
