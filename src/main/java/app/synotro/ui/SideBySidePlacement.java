package app.synotro.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import network.MeasuredItem;
import network.PlacementScope;

/**
 * Placement of FlowRowMeasurePolicy2's side-by-side form: the elastic item as a square at the left,
 * the other items in a column sideGap to its right, gap apart. The square and the column are each
 * centred vertically in the layout's height.
 */
public final class SideBySidePlacement implements Function1 {
    public final MeasuredItem square;
    public final int height;
    public final int side;
    public final int columnHeight;
    public final List column;
    public final int sideGap;
    public final int gap;

    public SideBySidePlacement(MeasuredItem square, int height, int side, int columnHeight, List column, int sideGap, int gap) {
        this.square = square;
        this.height = height;
        this.side = side;
        this.columnHeight = columnHeight;
        this.column = column;
        this.sideGap = sideGap;
        this.gap = gap;
    }

    @Override
    public Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        PlacementScope.place(scope, square, 0, (height - side) / 2);
        int x = side + sideGap;
        int y = (height - columnHeight) / 2;
        for (Object item : column) {
            MeasuredItem placed = (MeasuredItem) item;
            PlacementScope.place(scope, placed, x, y);
            y += placed.height + gap;
        }
        return Unit.INSTANCE;
    }
}
