/*
 * Arranges a list of children into lines that wrap at a given width, with horizontalGap between
 * children on a line and verticalGap between lines. breakIntoLines holds the one line-breaking
 * rule. f feeds it widths capped at the available width and totals the lines' heights. e feeds it
 * the widths of the measured results and then builds a LayoutPlacer. a sums each child's T value
 * along a single row, c takes the largest Q value, and b and d both return f. Each method that
 * uses a gap first converts it through O on its own scope.
 */
package app.synotro.ui;

import g6.ff;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class FlowLayoutPolicy implements d2.p0_2 {
    public final float horizontalGap;
    public final float verticalGap;

    public FlowLayoutPolicy(float f, float f2) {
        this.horizontalGap = f;
        this.verticalGap = f2;
    }

    // Groups child indices into lines whose widths plus gaps fit into maxWidth.
    public static ArrayList breakIntoLines(ArrayList widths, int maxWidth, int gap) {
        ArrayList lines = new ArrayList();
        int size = widths.size();
        int index = 0;
        int lineWidth = 0;
        for (int position = 0; position < size; position++) {
            Object obj = widths.get(position);
            int nextIndex = index + 1;
            if (index < 0) {
                ff.l();
                throw null;
            }
            int width = ((Number) obj).intValue();
            // A new line starts when there is none yet, or when the running width is positive and
            // adding gap plus this width would pass maxWidth. Because of the positive check, a
            // child wider than maxWidth still gets placed, and a child after a zero-width run
            // never starts a line. Example with widths 40, 30, 50, maxWidth 100 and gap 10:
            // 40+10+30=80 fits, so the running width goes from 40 to 80; 80+10+50=140 does not, so
            // a new line starts and the running width resets to 50.
            if (lines.isEmpty() || (lineWidth > 0 && lineWidth + gap + width > maxWidth)) {
                lines.add(ff.i(new Integer[]{Integer.valueOf(index)}));
            } else {
                ((Collection) z7.m_2.F(lines)).add(Integer.valueOf(index));
                // On a joined line the running width grows by the gap plus this child's width; a
                // new line resets it to this child's width alone.
                width += gap + lineWidth;
            }
            lineWidth = width;
            index = nextIndex;
        }
        return lines;
    }

    // Total height of all lines when the children are wrapped into maxWidth.
    public final int f(d2.r_2 scope, List list, int maxWidth) {
        // An empty list returns 0 before any gap is converted, so breakIntoLines below always
        // returns at least one line.
        if (list.isEmpty()) {
            return 0;
        }
        int hGap = scope.O(this.horizontalGap);
        int vGap = scope.O(this.verticalGap);
        ArrayList widths = new ArrayList(z7.n_2.m(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each child's T value for Integer.MAX_VALUE is capped at maxWidth, so no width handed
            // on exceeds the space being wrapped into.
            widths.add(Integer.valueOf(Math.min(((d2.o0_2) it.next()).T(Integer.MAX_VALUE), maxWidth)));
        }
        r8.b_2 indices = ff.d(list);
        ArrayList heights = new ArrayList(z7.n_2.m(indices, 10));
        r8.c_2 it2 = (r8.c_2) indices.iterator();
        while (true) {
            if (!it2.f) {
                break;
            }
            int nextInt = it2.nextInt();
            int width = ((Number) widths.get(nextInt)).intValue();
            heights.add(Integer.valueOf(((d2.o0_2) list.get(nextInt)).f(width)));
        }
        ArrayList lines = breakIntoLines(widths, maxWidth, hGap);
        Iterator it3 = lines.iterator();
        int total = 0;
        while (it3.hasNext()) {
            Iterator it4 = ((List) it3.next()).iterator();
            // breakIntoLines starts every line with an index, so a line is never empty and this
            // throw is not reached.
            if (!it4.hasNext()) {
                throw new NoSuchElementException();
            }
            int lineHeight = ((Number) heights.get(((Number) it4.next()).intValue())).intValue();
            while (it4.hasNext()) {
                int height = ((Number) heights.get(((Number) it4.next()).intValue())).intValue();
                if (lineHeight < height) {
                    lineHeight = height;
                }
            }
            total += lineHeight;
        }
        // n lines contribute n-1 vertical gaps: line maxima 20 and 30 with vGap 8 give 20 + 30 + 8
        // = 58.
        return (lines.size() - 1) * vGap + total;
    }

    @Override
    public final int a(d2.r_2 scope, List list, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Iterator it = list.iterator();
        int total = 0;
        while (it.hasNext()) {
            total += ((d2.o0_2) it.next()).T(height);
        }
        int gap = scope.O(this.horizontalGap);
        int gaps = list.size() - 1;
        // Gaps count only between children, and an empty list clamps -1 to 0 and returns 0.
        // Example: T values 10, 20, 30 with gap 4 give 60 + 2*4 = 68.
        return gap * (gaps >= 0 ? gaps : 0) + total;
    }

    @Override
    public final int b(d2.r_2 scope, List list, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        return f(scope, list, width);
    }

    @Override
    public final int c(d2.r_2 scope, List list, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Iterator it = list.iterator();
        Integer max;
        if (!it.hasNext()) {
            max = null;
        } else {
            max = ((d2.o0_2) it.next()).Q(height);
            while (it.hasNext()) {
                Integer next = ((d2.o0_2) it.next()).Q(height);
                // Only a strictly larger value replaces max, so the first of equal values is kept;
                // an empty list leaves max null and returns 0.
                if (((Comparable) max).compareTo(next) < 0) {
                    max = next;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    @Override
    public final int d(d2.r_2 scope, List list, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        return f(scope, list, width);
    }

    @Override
    public final d2.q0_2 e(d2.r0_2 measureScope, List list, long constraints) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        Intrinsics.checkNotNullParameter(list, "measurables");
        // maxWidth caps each child's width and is also the first value handed to i0, rather than
        // the widest line.
        int maxWidth = c3.a_2.h(constraints);
        int hGap = measureScope.O(this.horizontalGap);
        int vGap = measureScope.O(this.verticalGap);
        ArrayList widths = new ArrayList(z7.n_2.m(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            widths.add(Integer.valueOf(Math.min(((d2.o0_2) it.next()).T(Integer.MAX_VALUE), maxWidth)));
        }
        r8.b_2 indices = ff.d(list);
        ArrayList placeables = new ArrayList(z7.n_2.m(indices, 10));
        r8.c_2 it2 = (r8.c_2) indices.iterator();
        while (true) {
            if (!it2.f) {
                break;
            }
            int nextInt = it2.nextInt();
            // Each child's d is called with a c3.b_2.b value built from its capped width, and the
            // results are kept in list order so their indices still match widths.
            placeables.add(((d2.o0_2) list.get(nextInt)).d(c3.b_2.b(0, ((Number) widths.get(nextInt)).intValue(), 0, 13)));
        }
        ArrayList placedWidths = new ArrayList(z7.n_2.m(placeables, 10));
        int count = placeables.size();
        for (int index = 0; index < count; index++) {
            placedWidths.add(Integer.valueOf(((d2.b1_2) placeables.get(index)).d));
        }
        // Lines are broken on each result's d field, not on the capped widths, so the wrapping
        // follows what the children returned.
        ArrayList lines = breakIntoLines(placedWidths, maxWidth, hGap);
        ArrayList lineHeights = new ArrayList(z7.n_2.m(lines, 10));
        Iterator it4 = lines.iterator();
        while (it4.hasNext()) {
            Iterator it5 = ((List) it4.next()).iterator();
            if (!it5.hasNext()) {
                throw new NoSuchElementException();
            }
            // A line's height is the largest e field among its results, which relies on lines
            // never being empty, as in f.
            int lineHeight = ((d2.b1_2) placeables.get(((Number) it5.next()).intValue())).e;
            while (it5.hasNext()) {
                int height = ((d2.b1_2) placeables.get(((Number) it5.next()).intValue())).e;
                if (lineHeight < height) {
                    lineHeight = height;
                }
            }
            lineHeights.add(Integer.valueOf(lineHeight));
        }
        int total = 0;
        Iterator it6 = lineHeights.iterator();
        while (it6.hasNext()) {
            total += ((Number) it6.next()).intValue();
        }
        int gaps = lines.size() - 1;
        // The summed line heights plus vGap between lines go through g6.vc.c together with two
        // values read from constraints. The gap count is clamped at zero.
        int layoutHeight = g6.vc.c((gaps >= 0 ? gaps : 0) * vGap + total, c3.a_2.i(constraints), c3.a_2.g(constraints));
        LayoutPlacer layoutPlacer = new LayoutPlacer(lines, lineHeights, vGap, placeables, hGap);
        return measureScope.i0(maxWidth, layoutHeight, z7.u_2.d, layoutPlacer);
    }
}
