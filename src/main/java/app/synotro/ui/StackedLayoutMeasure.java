/*
 * Positions measured items inside a layout scope. The title item sits at x 0, and the body items
 * follow in list order at a single shared x, each placed below the previous one.
 */
package app.synotro.ui;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

/** Places the title item and stacks the body items to its right, centered vertically. */
public final class StackedLayoutMeasure implements l8.c_2 {
    public final d2.b1_2 titleItem;
    public final int containerWidth;
    public final int itemWidth;
    public final int contentHeight;
    public final ArrayList items;
    public final int offsetX;
    public final int gap;

    public StackedLayoutMeasure(d2.b1_2 titleItem, int containerWidth, int itemWidth, int contentHeight, ArrayList items, int offsetX, int gap) {
        this.titleItem = titleItem;
        this.containerWidth = containerWidth;
        this.itemWidth = itemWidth;
        this.contentHeight = contentHeight;
        this.items = items;
        this.offsetX = offsetX;
        this.gap = gap;
    }

    @Override
    public final Object e(Object obj) {
        d2.a1_2 scope = (d2.a1_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$layout");
        int width = this.containerWidth;
        int titleWidth = this.itemWidth;
        // The title's y is half the difference between containerWidth and itemWidth; with 100 and
        // 40 it lands at 30.
        d2.a1_2.i(scope, this.titleItem, 0, (width - titleWidth) / 2);
        int y = (width - this.contentHeight) / 2;
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            d2.b1_2 next = (d2.b1_2) it.next();
            // Items share x at offsetX plus itemWidth, and y grows by each item's e plus gap. With
            // width 100 and contentHeight 60, the first item goes to y 20; if its e is 10 and gap
            // is 5, the next goes to y 35.
            d2.a1_2.i(scope, next, this.offsetX + titleWidth, y);
            y += next.e + this.gap;
        }
        return Unit.INSTANCE;
    }
}
