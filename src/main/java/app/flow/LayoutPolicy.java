/*
 * Measure rule with two modes. Mode 0 measures every child with the incoming constraints and
 * places them all at the origin. Any other mode measures no children and lays out with a shared
 * placement block. Both modes size themselves to the constraints' minimum width and height.
 */
package app.flow;

import java.util.ArrayList;
import java.util.List;

import app.animation.ValueConverter;
import kotlin.collections.MapsKt;
import app.layout.MeasurableNode;
import app.layout.MeasureContext;
import app.layout.MeasureOutcome;
import app.layout.MeasureRule;
import app.unit.ConstraintsUtil;

public final class LayoutPolicy implements MeasureRule {
    public final int mode;

    public static final LayoutPolicy EMPTY = new LayoutPolicy(0);
    public static final LayoutPolicy FIXED = new LayoutPolicy(1);
    /**
     * A single static instance, reused by every non-zero mode as its placement callback.
     */
    public static final ValueConverter cache = new ValueConverter(25);

    public LayoutPolicy(int mode) {
        this.mode = mode;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, List list, long j) {
        switch (this.mode) {
            case 0: {
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Children receive the parent's constraints unchanged, so a child may be
                    // measured larger than the minimum size this layout reports.
                    arrayList.add(((MeasurableNode) list.get(i)).measure(j));
                }
                int h = ConstraintsUtil.minWidth(j);
                int g = ConstraintsUtil.minHeight(j);
                ListAction listAction = new ListAction(0, arrayList);
                return context.layout(h, g, MapsKt.emptyMap(), listAction);
            }
            default: {
                int h2 = ConstraintsUtil.minWidth(j);
                int g2 = ConstraintsUtil.minHeight(j);
                ValueConverter valueConverter = cache;
                return context.layout(h2, g2, MapsKt.emptyMap(), valueConverter);
            }
        }
    }
}
