/*
 * Measures children for a custom layout and picks between a row placement and a column placement.
 * The row path measures natural widths to decide, then natural heights at the slice width, then
 * measures every child at one fixed size. The column path measures each child once at full width.
 */
package app.synotro.ui;

import arrange.RowPlacer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import c3.ConstraintErrors;
import c3.ConstraintsFactory;
import constraints.ConstraintsInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import layout.LayoutChild;
import layout.LayoutPolicy;
import layout.LayoutResult;
import layout.LayoutScope;
import layout.PlacedChild;
import placement.ColumnPlacer;

/**
 * Lays children out in a row of equal slices separated by [spacing].
 *
 * When [equalWidth] is set, or when some child's natural width is larger
 * than its slice, the children are stacked in a column instead, each at the
 * full available width, with [spacing] between them.
 */
public final class SpacedRowPolicy implements LayoutPolicy {
    public final float spacing;
    public final boolean equalWidth;

    public SpacedRowPolicy(float spacing, boolean equalWidth) {
        this.spacing = spacing;
        this.equalWidth = equalWidth;
    }

    @Override
    public LayoutResult measure(LayoutScope $this$Layout, List<? extends LayoutChild> ms, long constraints) {
        Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(ms, "ms");
        // Spacing is converted to whole pixels once and used both for the gap total and by the
        // placers.
        int spacing_ = $this$Layout.toPx(spacing);
        int available_ = ConstraintsInfo.maxWidth(constraints);
        int count_ = ms.size();
        // With no children the layout takes the full maximum width and zero height.
        if (count_ == 0) {
            return $this$Layout.layout(available_, 0, MapsKt.emptyMap(), new SwitchLambda(0));
        }
        int gaps_ = spacing_ * (count_ - 1);
        // Integer division drops leftover pixels. Width 300, spacing 8 and three children give
        // gaps of 16 and slices of 94, leaving 2 px unused. A large spacing can make the slice
        // negative.
        int fairWidth_ = (available_ - gaps_) / count_;

        Iterator<? extends LayoutChild> it = ms.iterator();
        if (!it.hasNext()) throw new NoSuchElementException();
        // Holds the largest natural width among the children, each queried with Integer.MAX_VALUE
        // as the bound.
        int maxIntrinsicHeight_ = it.next().naturalWidth(Integer.MAX_VALUE);
        while (it.hasNext()) {
            int h_ = it.next().naturalWidth(Integer.MAX_VALUE);
            if (maxIntrinsicHeight_ < h_) maxIntrinsicHeight_ = h_;
        }

        // A single child never switches to a column, even with equalWidth set. With slices of 94,
        // a single child whose natural width is 120 moves all children into the column.
        if (count_ != 1 && (equalWidth || maxIntrinsicHeight_ > fairWidth_)) {
            List<PlacedChild> naturalPlaceables_ = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ms, 10));
            for (LayoutChild m_ : ms) {
                if (available_ < 0) {
                    ConstraintErrors.fail("width must be >= 0");
                }
                // Width is fixed at the full available width and height is left free, so each
                // child takes its own height.
                naturalPlaceables_.add(m_.measure(ConstraintsFactory.of(available_, available_, 0, Integer.MAX_VALUE)));
            }
            int naturalTotal_ = 0;
            for (PlacedChild p_ : naturalPlaceables_) {
                naturalTotal_ += p_.height;
            }
            // The column's height is the children's heights plus the same gaps the row would have
            // had.
            return $this$Layout.layout(available_, naturalTotal_ + gaps_, MapsKt.emptyMap(),
                    new ColumnPlacer(spacing_, naturalPlaceables_));
        }

        Iterator<? extends LayoutChild> heights_ = ms.iterator();
        if (!heights_.hasNext()) throw new NoSuchElementException();
        // Row height is the tallest natural height that any child reports at the slice width.
        int maxHeight_ = heights_.next().naturalHeight(fairWidth_);
        while (heights_.hasNext()) {
            int h_ = heights_.next().naturalHeight(fairWidth_);
            if (maxHeight_ < h_) maxHeight_ = h_;
        }
        int w_ = fairWidth_;
        List<PlacedChild> placeables_ = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ms, 10));
        for (LayoutChild m_ : ms) {
            if (!(w_ >= 0 & maxHeight_ >= 0)) {
                ConstraintErrors.fail("width and height must be >= 0");
            }
            // Every child gets exactly the slice width and the row height, so shorter children are
            // measured at the tallest child's height.
            placeables_.add(m_.measure(ConstraintsFactory.of(w_, w_, maxHeight_, maxHeight_)));
        }
        int h_ = maxHeight_;
        return $this$Layout.layout(available_, h_, MapsKt.emptyMap(),
                new RowPlacer(placeables_, w_, spacing_, 1));
    }
}
