/*
 * Measures a vertical stack of items, using two kinds of item. One elastic item
 * (CardsKt.isElastic) takes whatever height the fixed items leave. Extra items (CardsKt.isExtra)
 * are dropped when space runs short. With bounded height, measure first drops extras if the fixed
 * items plus minElasticHeight overflow. If the leftover is still below that minimum, it tries to
 * place the elastic item as a square beside a narrower column of the other items. Otherwise it
 * stacks the kept items with spacing. The two intrinsic-height methods give matching bounds: every
 * item at full size, or only the non-extra items with elastic ones at minElasticHeight.
 */
package app.synotro.ui;

import c3.ConstraintErrors;
import c3.ConstraintValues;
import c3.ConstraintsFactory;
import network.IntrinsicScope;
import network.LayoutPolicy;
import layout.LayoutResult;
import network.MeasurableItem;
import network.MeasuredItem;
import network.MeasuringScope;
import app.flow.PlacementLambda;
import app.support.CollectionHelpers;
import app.support.MathUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ranges.IndexIterator;
import app.ranges.IndexRange;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlowRowMeasurePolicy2 implements LayoutPolicy {
    /**
     * The height wanted at least for the elastic item, converted with roundToPx. It drives both
     * the decision to drop extras and the decision to try the side-by-side layout.
     */
    public final float minElasticHeight;
    /**
     * In the stacked layout the elastic item's maximum height is the leftover room, but never less
     * than this value. The item may therefore push past the constraint before the final clamp.
     */
    public final float fallbackElasticHeight;
    /**
     * The gap between neighbouring items. The side-by-side column uses it too, rounded again to
     * pixels there.
     */
    public final float spacing;

    public FlowRowMeasurePolicy2(float minElasticHeight, float fallbackElasticHeight, float spacing) {
        this.minElasticHeight = minElasticHeight;
        this.fallbackElasticHeight = fallbackElasticHeight;
        this.spacing = spacing;
    }

    // Sum of the precomputed heights at the given indices plus the spacing between them
    public static final int sumHeights(int spacing, ArrayList heights, List indices) {
        // Example: heights [40, 0, 60], indices [0, 2], spacing 8. This gives 40 + 60 + 8 × 1 =
        // 108. An empty index list gives 0.
        Iterator iterator = indices.iterator();
        int sum = 0;
        while (iterator.hasNext()) {
            sum += ((Number) heights.get(((Number) iterator.next()).intValue())).intValue();
        }
        int lastIndex = indices.size() - 1;
        return spacing * (lastIndex >= 0 ? lastIndex : 0) + sum;
    }

    // Sum of the intrinsic heights at the given width plus the spacing between them
    public static final int sumIntrinsicHeights(int spacing, List measurables, int width, ArrayList indices) {
        // Unlike sumHeights, this asks each item for its intrinsic height at the given width. The
        // narrower side column needs that because items may be taller there.
        int sum = 0;
        for (Object index : indices) {
            sum += ((MeasurableItem) measurables.get(((Number) index).intValue())).intrinsicHeight(width);
        }
        int lastIndex = indices.size() - 1;
        return spacing * (lastIndex >= 0 ? lastIndex : 0) + sum;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // Every item counts here, elastic and extra ones included, at its intrinsic height for
        // this width. One spacing is added between each adjacent pair.
        int sum = 0;
        for (MeasurableItem item : (List<MeasurableItem>) measurables) {
            sum += item.intrinsicHeight(width);
        }
        int lastIndex = measurables.size() - 1;
        return scope.roundToPx(this.spacing) * (lastIndex >= 0 ? lastIndex : 0) + sum;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // Extra items are left out completely, because measure may drop them.
        ArrayList shown = new ArrayList<>();
        for (Object item : measurables) {
            if (!CardsKt.isExtra((MeasurableItem) item)) {
                shown.add(item);
            }
        }
        int sum = 0;
        for (Object shownItem : shown) {
            MeasurableItem item = (MeasurableItem) shownItem;
            // Elastic items count only as minElasticHeight, because measure sizes them from the
            // leftover room rather than their content.
            sum += CardsKt.isElastic(item) ? scope.roundToPx(this.minElasticHeight) : item.intrinsicHeight(width);
        }
        int lastIndex = shown.size() - 1;
        return scope.roundToPx(this.spacing) * (lastIndex >= 0 ? lastIndex : 0) + sum;
    }

    @Override
    public final LayoutResult measure(MeasuringScope $this$measure, List measurables, long constraints) {
        Intrinsics.checkNotNullParameter($this$measure, "$this$measure");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        // Fixed items are asked for their intrinsic height at the full width, and the stacked
        // layout uses this as its width.
        int maxWidth = ConstraintValues.maxWidth(constraints);
        float spacing = this.spacing;
        int spacingPx = $this$measure.roundToPx(spacing);
        boolean bounded = ConstraintValues.hasBoundedHeight(constraints);
        ArrayList heights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurables, 10));
        for (MeasurableItem item : (List<MeasurableItem>) measurables) {
            // Elastic items are stored as 0, so totals cover only fixed items and spacing. The
            // list is indexed like measurables.
            heights.add(Integer.valueOf(CardsKt.isElastic(item) ? 0 : item.intrinsicHeight(maxWidth)));
        }
        // Positions of the items to lay out. It starts as every position and may shrink when
        // extras are dropped.
        List indices = CollectionsKt.toList(CollectionHelpers.indices(measurables));
        float minElasticHeight = this.minElasticHeight;
        if (bounded) {
            // Example: maxHeight 500, fixed items plus spacing 460, minElasticHeight 60 px. Then
            // 60 + 460 = 520 > 500, so extras are dropped. The total already holds a spacing slot
            // next to the elastic item, which counts as 0.
            int total = sumHeights(spacingPx, heights, indices);
            if ($this$measure.roundToPx(minElasticHeight) + total > ConstraintValues.maxHeight(constraints)) {
                // Not enough room for the elastic item: leave out the optional items
                ArrayList kept = new ArrayList<>();
                for (Object index : indices) {
                    if (!CardsKt.isExtra((MeasurableItem) measurables.get(((Number) index).intValue()))) {
                        kept.add(index);
                    }
                }
                indices = kept;
            }
        }
        // The room left for the elastic item after the kept fixed items and all spacing. It is
        // only compared while the height is bounded.
        int remaining = ConstraintValues.maxHeight(constraints) - sumHeights(spacingPx, heights, indices);
        Iterator iterator = measurables.iterator();
        // Finds the position of the first elastic item among all measurables, or -1 if there is
        // none. Only that one item can take the square slot.
        int elasticIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                elasticIndex = -1;
                break;
            }
            if (CardsKt.isElastic((MeasurableItem) iterator.next())) {
                break;
            }
            elasticIndex++;
        }
        boolean canSplit = ConstraintValues.hasBoundedHeight(constraints);
        java.util.Map alignmentLines = MapsKt.emptyMap();
        LayoutResult result = null;
        // The square layout is tried only with bounded height, an elastic item present, and a
        // leftover below the minimum even after any extras were dropped.
        if (canSplit && elasticIndex >= 0 && remaining < $this$measure.roundToPx(minElasticHeight)) {
            // Try the elastic item as a square beside a narrower column of the other items
            int width = ConstraintValues.maxWidth(constraints);
            int gap = $this$measure.roundToPx(spacing);
            int sideGap = $this$measure.roundToPx(16);
            // The square's side is the full height, capped so that a 16-unit gap and a CARD_WIDTH
            // column still fit. Example: width 800, gap 16, card 300, maxHeight 400 gives min(400,
            // 484) = 400.
            int side = Math.min(ConstraintValues.maxHeight(constraints), width - sideGap - $this$measure.roundToPx(CardsKt.CARD_WIDTH));
            // The square must beat the stacked leftover by at least 40 units. Example: remaining
            // 100 and roundToPx(40) = 40 means the side must be at least 140.
            if (side >= $this$measure.roundToPx(40) + remaining) {
                int columnWidth = width - side - sideGap;
                IndexRange range = CollectionHelpers.indices(measurables);
                // Built from the full index range rather than from indices. Extras dropped earlier
                // therefore come back and are checked again at the column width.
                ArrayList others = new ArrayList<>();
                Iterator rangeIterator = range.iterator();
                while (true) {
                    IndexIterator indexIterator = (IndexIterator) rangeIterator;
                    if (!indexIterator.hasMore) {
                        break;
                    }
                    Object index = indexIterator.next();
                    if (((Number) index).intValue() != elasticIndex) {
                        others.add(index);
                    }
                }
                // Items wrap taller in the narrower column, so the height is checked again here,
                // and extras are dropped if the column overflows.
                if (sumIntrinsicHeights(gap, measurables, columnWidth, others) > ConstraintValues.maxHeight(constraints)) {
                    ArrayList kept = new ArrayList<>();
                    for (Object index : others) {
                        if (!CardsKt.isExtra((MeasurableItem) measurables.get(((Number) index).intValue()))) {
                            kept.add(index);
                        }
                    }
                    others = kept;
                }
                // If the column still overflows, result stays null and measure falls through to
                // the stacked layout.
                if (sumIntrinsicHeights(gap, measurables, columnWidth, others) <= ConstraintValues.maxHeight(constraints)) {
                    MeasurableItem elastic = (MeasurableItem) measurables.get(elasticIndex);
                    // Both dimensions are side, so a negative side raises the constraint error
                    // before the elastic item is measured.
                    if (!(side >= 0 & side >= 0)) {
                        ConstraintErrors.raise("width and height must be >= 0");
                    }
                    // The elastic item gets exact side-by-side constraints and so becomes a
                    // square.
                    MeasuredItem elasticPlaced = elastic.measure(ConstraintsFactory.create(side, side, side, side));
                    ArrayList placed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(others, 10));
                    for (Object index : others) {
                        placed.add(((MeasurableItem) measurables.get(((Number) index).intValue())).measure(ConstraintsFactory.createDefault(0, columnWidth, 0, 13)));
                    }
                    int placedHeight = 0;
                    for (Object item : placed) {
                        placedHeight += ((MeasuredItem) item).height;
                    }
                    int lastIndex = placed.size() - 1;
                    int columnHeight = (lastIndex < 0 ? 0 : lastIndex) * gap + placedHeight;
                    // The layout height is the taller of the square and the column, clamped into
                    // the minimum and maximum height of the constraints.
                    int height = MathUtils.coerceIn(Math.max(side, columnHeight), ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints));
                    result = $this$measure.layout(width, height, alignmentLines, new SideBySidePlacement(elasticPlaced, height, side, columnHeight, placed, sideGap, gap));
                }
            }
        }
        if (result != null) {
            return result;
        }
        // Stacked fallback: the total is over the current indices, with elastic items still
        // counted as 0.
        int total = sumHeights(spacingPx, heights, indices);
        // Slots are indexed by original position. Dropped items stay null, but both loops below
        // walk only indices, so they are never read.
        MeasuredItem[] placeables = new MeasuredItem[measurables.size()];
        for (Number number : (List<Number>) indices) {
            int index = number.intValue();
            MeasurableItem item = (MeasurableItem) measurables.get(index);
            MeasuredItem placeable;
            if (CardsKt.isElastic(item)) {
                int maxItemHeight;
                if (bounded) {
                    // Each elastic item in indices gets this same cap. Example: maxHeight 500,
                    // total 470, fallback 48 px leaves 30, which is raised to 48.
                    maxItemHeight = ConstraintValues.maxHeight(constraints) - total;
                    int fallback = $this$measure.roundToPx(this.fallbackElasticHeight);
                    if (maxItemHeight < fallback) {
                        maxItemHeight = fallback;
                    }
                } else {
                    // With unbounded height there is no cap, and the elastic item takes its own
                    // height.
                    maxItemHeight = Integer.MAX_VALUE;
                }
                placeable = item.measure(ConstraintsFactory.createDefault(0, maxWidth, maxItemHeight, 5));
            } else {
                placeable = item.measure(ConstraintsFactory.createDefault(0, maxWidth, 0, 13));
            }
            placeables[index] = placeable;
        }
        int placedHeight = 0;
        for (Object index : indices) {
            MeasuredItem placeable = placeables[((Number) index).intValue()];
            Intrinsics.checkNotNull(placeable);
            placedHeight += placeable.height;
        }
        int lastIndex = indices.size() - 1;
        // The final height is the kept items' heights plus the spacing between them, clamped to
        // the constraints, at the full maxWidth.
        return $this$measure.layout(maxWidth, MathUtils.coerceIn((lastIndex < 0 ? 0 : lastIndex) * spacingPx + placedHeight, ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints)), alignmentLines,
                new PlacementLambda(indices, placeables, spacingPx, 4));
    }
}
