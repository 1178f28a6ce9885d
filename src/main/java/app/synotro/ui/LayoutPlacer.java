/*
 * Positions measured children inside a placement scope through a one-argument callback, with three
 * strategies fixed by the constructor. Variant 0 lays out a wrapped grid: rows of indices select
 * placeables, and x and y advance by item widths, margin, row heights and spacing. Variant 1
 * places a single line of children at precomputed main-axis positions, taking the cross-axis
 * offset from each child's own alignment when present or from the arrangement otherwise. Variant 2
 * places one child at an offset computed from its free width and height packed into a long. The
 * five fields change meaning per variant, so e casts them according to variant.
 */
package app.synotro.ui;

import g6.ff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutPlacer implements l8.c_2 {
    public final int variant;
    /**
     * Variant 0: a list of rows, each a list of indices into placeables; variant 1: the placeable
     * array; variant 2: the node whose t supplies the offset function.
     */
    public final Object rows;
    public final Object sizes;
    /**
     * The gap between rows in variant 0, the cross-axis size in variant 1 and the available width
     * in variant 2.
     */
    public final int spacing;
    public final Object placeables;
    /**
     * The gap between items in a row in variant 0, an extra argument to the child alignment in
     * variant 1 and the available height in variant 2.
     */
    public final int margin;

    public LayoutPlacer(ArrayList rows, ArrayList sizes, int spacing, ArrayList placeables, int margin) {
        variant = 0;
        this.rows = rows;
        this.sizes = sizes;
        this.spacing = spacing;
        this.placeables = placeables;
        this.margin = margin;
    }

    public LayoutPlacer(z.q1_2 rows, int spacing, d2.b1_2 sizes, int margin, d2.r0_2 placeables) {
        variant = 2;
        this.rows = rows;
        this.spacing = spacing;
        this.sizes = sizes;
        this.margin = margin;
        this.placeables = placeables;
    }

    public LayoutPlacer(d2.b1_2[] rows, z.f1_2 sizes, int spacing, int margin, int[] placeables) {
        variant = 1;
        this.rows = rows;
        this.sizes = sizes;
        this.spacing = spacing;
        this.margin = margin;
        this.placeables = placeables;
    }

    @Override
    public final Object e(Object o) {
        switch (variant) {
            case 0:
                {
                    ArrayList rows = (ArrayList) this.rows;
                    ArrayList rowHeights = (ArrayList) this.sizes;
                    ArrayList placeables = (ArrayList) this.placeables;
                    d2.a1_2 scope = (d2.a1_2) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$layout");
                    int size = rows.size();
                    int rowIndex = 0;
                    int y = 0;
                    int position = 0;
                    while (position < size) {
                        Object row = rows.get(position);
                        position++;
                        int nextRow = rowIndex + 1;
                        if (rowIndex < 0) {
                            ff.l();
                            throw null;
                        }
                        Iterator iterator = ((List) row).iterator();
                        int x = 0;
                        while (iterator.hasNext()) {
                            int index = ((Number) iterator.next()).intValue();
                            // centre each item vertically within its row
                            d2.a1_2.i(scope, (d2.b1_2) placeables.get(index), x,
                                    (((Number) rowHeights.get(rowIndex)).intValue() - ((d2.b1_2) placeables.get(index)).e) / 2 + y);
                            // For row height 40, margin 4 and two items with d 20 and e 10, they
                            // land at (0, 15) and then (24, 15).
                            x += ((d2.b1_2) placeables.get(index)).d + margin;
                        }
                        // With spacing 8 the next row then starts at y 48; rowHeights needs one
                        // entry per row.
                        y += ((Number) rowHeights.get(rowIndex)).intValue() + spacing;
                        rowIndex = nextRow;
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    d2.b1_2[] placeableArray = (d2.b1_2[]) this.rows;
                    z.f1_2 arrangement = (z.f1_2) this.sizes;
                    int[] positions = (int[]) this.placeables;
                    d2.a1_2 scope = (d2.a1_2) o;
                    int index = 0;
                    for (d2.b1_2 placeable : placeableArray) {
                        int next = index + 1;
                        Intrinsics.checkNotNull(placeable);
                        Object data = placeable.m();
                        z.c_2 crossAlignment = null;
                        z.d1_2 parentData;
                        // Only parent data of type z.d1_2 can carry a per-child alignment;
                        // anything else falls back to the arrangement's b.
                        if (data instanceof z.d1_2) {
                            parentData = (z.d1_2) data;
                        } else {
                            parentData = null;
                        }
                        if (parentData != null) {
                            crossAlignment = parentData.c;
                        }
                        // Both offset sources get the space left on the cross axis, so a child
                        // whose e exceeds spacing yields a negative difference.
                        int crossSize = spacing;
                        int offset = crossAlignment != null
                                ? crossAlignment.e(crossSize - placeable.e, c3.m_2.Ltr, placeable, margin)
                                : arrangement.b.a(0, crossSize - placeable.e);
                        // positions supplies the main-axis coordinate for the child at the same
                        // index, so it must be at least as long as placeableArray.
                        d2.a1_2.i(scope, placeable, positions[index], offset);
                        index = next;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    z.q1_2 offsetNode = (z.q1_2) this.rows;
                    d2.b1_2 placeable = (d2.b1_2) this.sizes;
                    d2.r_2 measureScope = (d2.r0_2) this.placeables;
                    d2.a1_2 scope = (d2.a1_2) o;
                    l8.e_2 offset = offsetNode.t;
                    int width = placeable.d;
                    int freeWidth = spacing - width;
                    int height = placeable.e;
                    // free width in the high 32 bits, free height in the low 32 bits
                    long freeSpace = (long) freeWidth << 32 | margin - height & 0xffffffffL;
                    d2.a1_2.j(scope, placeable,
                            ((c3.j_2) offset.invoke(new c3.l_2(freeSpace), measureScope.getLayoutDirection())).a);
                    return Unit.INSTANCE;
                }
        }
    }
}
