/*
 * Measures and places either one child that fills the whole size, or three children laid side by
 * side or stacked. A fold is only used when its dp range overlaps the visible window worked out
 * from offsetState and scale. Without such a fold, three children become a main area, a divider
 * measured from 1 and a side panel sized from spacing. With one, the three children take the space
 * before, across and after the fold along its axis. offsetState packs two floats into a long: the
 * upper 32 bits are paired with width, the lower 32 with height.
 */
package app.synotro.ui;

import app.flow.PlacementBlock;
import app.support.MathUtils;
import app.support.SizeConstraints;
import java.util.List;

public final class AnchorLayout implements d2.p0_2 {
    public final Fold range;
    public final float spacing;
    public final float scale;
    public final u0.v0_2 offsetState;

    public AnchorLayout(Fold range, float spacing, float scale, u0.v0_2 offsetState) {
        this.range = range;
        this.spacing = spacing;
        this.scale = scale;
        this.offsetState = offsetState;
    }

    @Override
    public final d2.q0_2 e(d2.r0_2 scope, List measurables, long constraints) {
        int width = c3.a_2.h(constraints);
        int height = c3.a_2.g(constraints);
        Fold visibleFold = null;
        u0.k2_2 offsetState = this.offsetState;
        float scale = this.scale;
        Fold range = this.range;
        if (range != null) {
            // The fold only splits the layout when it overlaps the currently visible window.
            if (range.vertical) {
                // The window runs from offset/scale to (offset+width)/scale; with offset 200,
                // scale 2 and width 800 it spans 100 to 500 dp. A fold from 480 to 520 overlaps,
                // while one from 500 to 540 does not, because the comparisons are strict.
                float startDp = Float.intBitsToFloat((int) (((m1.b_2) offsetState.getValue()).a >> 32)) / scale;
                float endDp = (Float.intBitsToFloat((int) (((m1.b_2) offsetState.getValue()).a >> 32)) + width) / scale;
                if (range.minStartDp() < endDp && range.maxEndDp() > startDp) {
                    visibleFold = range;
                }
            } else {
                float startDp = Float.intBitsToFloat((int) (((m1.b_2) offsetState.getValue()).a & 0xffffffffL)) / scale;
                float endDp = (Float.intBitsToFloat((int) (((m1.b_2) offsetState.getValue()).a & 0xffffffffL)) + height) / scale;
                if (range.minStartDp() < endDp && range.maxEndDp() > startDp) {
                    visibleFold = range;
                }
            }
        }

        int size = measurables.size();
        z7.u_2 noAlignments = z7.u_2.d;
        // A single child with no visible fold is measured with constraints built from the full
        // width and height and placed with PlacementBlock variant 6.
        if (size == 1 && visibleFold == null) {
            d2.o0_2 single = (d2.o0_2) measurables.get(0);
            if (!(width >= 0 & height >= 0)) {
                c3.i.a("width and height must be >= 0");
            }

            d2.b1_2 placeable = single.d(c3.b_2.h(width, width, height, height));
            return scope.i0(width, height, noAlignments, new PlacementBlock(placeable, 6));
        }

        if (visibleFold == null) {
            // The side width is spacing through scope.O, clamped to 0..width, and the main area
            // gets the remainder floored at 0; for example, width 1000, side 300 and divider 2
            // leave 698.
            int sideWidth = MathUtils.clamp(scope.O(this.spacing), 0, width);
            int dividerWidth = scope.O(1);
            int mainWidth = width - sideWidth - dividerWidth;
            if (mainWidth < 0) {
                mainWidth = 0;
            }

            d2.b1_2 first = ((d2.o0_2) measurables.get(0)).d(SizeConstraints.tight(mainWidth, height));
            d2.b1_2 second = ((d2.o0_2) measurables.get(1)).d(SizeConstraints.tight(dividerWidth, height));
            d2.b1_2 third = ((d2.o0_2) measurables.get(2)).d(SizeConstraints.tight(sideWidth, height));
            return scope.i0(width, height, noAlignments, new PlaceablesLayout(mainWidth, dividerWidth, 0, first, second, third));
        }

        boolean vertical = visibleFold.vertical;
        float offsetPx = Float.intBitsToFloat((int) (vertical ? ((m1.b_2) offsetState.getValue()).a >> 32
                : ((m1.b_2) offsetState.getValue()).a & 0xffffffffL));
        int extent;
        if (vertical) {
            extent = width;
        } else {
            extent = height;
        }

        // Fold edges are scaled by scale and shifted by the offset through o8.a_2.b, then clamped;
        // foldEnd is never below foldStart, so the middle child is never negative. With scale 2,
        // offset 200 and edges at 480 and 520 dp, the results are 760 and 840, and a width of 800
        // clamps the end to 800.
        int foldStart = MathUtils.clamp(o8.a_2.b(visibleFold.minStartDp() * scale - offsetPx), 0, extent);
        int foldEnd = MathUtils.clamp(o8.a_2.b(visibleFold.maxEndDp() * scale - offsetPx), foldStart, extent);
        // Even with a visible fold, a lone child fills the whole size, this time with
        // PlacementBlock variant 7.
        if (measurables.size() == 1) {
            d2.o0_2 single = (d2.o0_2) measurables.get(0);
            if (!(width >= 0 & height >= 0)) {
                c3.i.a("width and height must be >= 0");
            }

            d2.b1_2 placeable = single.d(c3.b_2.h(width, width, height, height));
            return scope.i0(width, height, noAlignments, new PlacementBlock(placeable, 7));
        }

        // A vertical fold splits the width into foldStart, foldEnd − foldStart and width − foldEnd
        // at full height (mode 1); a horizontal fold splits the height the same way at full width
        // (mode 2).
        if (vertical) {
            d2.b1_2 first = ((d2.o0_2) measurables.get(0)).d(SizeConstraints.tight(foldStart, height));
            d2.b1_2 second = ((d2.o0_2) measurables.get(1)).d(SizeConstraints.tight(foldEnd - foldStart, height));
            d2.b1_2 third = ((d2.o0_2) measurables.get(2)).d(SizeConstraints.tight(width - foldEnd, height));
            return scope.i0(width, height, noAlignments, new PlaceablesLayout(foldStart, foldEnd, 1, first, second, third));
        }

        d2.b1_2 first = ((d2.o0_2) measurables.get(0)).d(SizeConstraints.tight(width, foldStart));
        d2.b1_2 second = ((d2.o0_2) measurables.get(1)).d(SizeConstraints.tight(width, foldEnd - foldStart));
        d2.b1_2 third = ((d2.o0_2) measurables.get(2)).d(SizeConstraints.tight(width, height - foldEnd));
        return scope.i0(width, height, noAlignments, new PlaceablesLayout(foldStart, foldEnd, 2, first, second, third));
    }
}
