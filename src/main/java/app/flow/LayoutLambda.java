/*
 * Gathers four single-argument callbacks behind one e method chosen by variant: placement of a
 * horizontally scrolled text child, placement of rows of children, recording of reads during a
 * derived state calculation, and drawing of one page on a canvas. Each constructor stores up to
 * three objects and one int. The first constructor takes variant from its second argument, and the
 * other two fix it at 3 and 1. The default branch serves variant 3.
 */
package app.flow;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;

import g6.ff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.marine.Localizer;

import app.synotro.ui.ChainNode;
import app.synotro.ui.NightlogPdfWriter;

public final class LayoutLambda implements l8.c_2 {
    public final int variant;
    public final Object captured;
    public final Object captured2;
    public final Object captured3;
    public final int capturedInt;

    public LayoutLambda(int n, int i, Object obj, Object obj2, Object obj3) {
        this.variant = i;
        this.captured = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
        this.capturedInt = n;
    }

    public LayoutLambda(ArrayList entries, StaticLayout layout, int index, ArrayList pages) {
        this.variant = 3;
        this.captured = entries;
        this.captured2 = layout;
        this.capturedInt = index;
        this.captured3 = pages;
    }

    public LayoutLambda(ArrayList rows, d2.r0_2 measureScope, int width, ArrayList rowPositions) {
        this.variant = 1;
        float ignored = r0.i.a;
        this.captured = rows;
        this.captured2 = measureScope;
        this.capturedInt = width;
        this.captured3 = rowPositions;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object e(Object obj) {
        int intArg = this.capturedInt;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object third = this.captured3;
        Object second = this.captured2;
        Object first = this.captured;
        switch (this.variant) {
            case 0:
                HorizontalScrollLayoutModifier modifier = (HorizontalScrollLayoutModifier) first;
                d2.r0_2 measureScope = (d2.r0_2) second;
                d2.b1_2 placeable = (d2.b1_2) third;
                d2.a1_2 placementScope = (d2.a1_2) obj;
                int cursorOffset = modifier.cursorOffset;
                p2_2 scrollerPosition = modifier.scrollerPosition;
                v2.d0_2 transformedText = modifier.transformedText;
                // The layout result is fetched at placement time and may be null, in which case
                // null is passed on to g1_2.i.
                t2_2 layoutResult = (t2_2) modifier.textLayoutResultProvider.invoke();
                boolean rtl = measureScope.getLayoutDirection() == c3.m_2.Rtl;
                int width = placeable.d;
                m1.c_2 cursorRect = g1_2.i(placementScope, cursorOffset, transformedText, layoutResult != null ? layoutResult.a : null, rtl, width);
                // scrollerPosition is updated with the cursor rectangle, intArg as the reported
                // width and the child's full width, all before its offset is read below.
                scrollerPosition.a(w.x0_2.Horizontal, cursorRect, intArg, width);
                // The child moves left by the rounded offset: an offset of 120.4 places it at x
                // -120, y 0.
                d2.a1_2.k(placementScope, placeable, Math.round(-scrollerPosition.a.g()), 0);
                return unit;
            case 1:
                ArrayList arrayList = (ArrayList) first;
                d2.r0_2 measureScope2 = (d2.r0_2) second;
                float spacing = r0.i.c;
                ArrayList arrayList2 = (ArrayList) third;
                d2.a1_2 placementScope2 = (d2.a1_2) obj;
                int size = arrayList.size();
                for (int row = 0; row < size; row++) {
                    List list = (List) arrayList.get(row);
                    int size2 = list.size();
                    int[] widths = new int[size2];
                    for (int col = 0; col < size2; col++) {
                        // The spacing, converted by O, is added to an item's width only while col
                        // is below ff.e(list).
                        widths[col] = ((d2.b1_2) list.get(col)).d + (col < ff.e(list) ? measureScope2.O(spacing) : 0);
                    }
                    z.l0_2 arrangement = z.Arrangement.b;
                    int[] positions = new int[size2];
                    c3.m_2 layoutDirection = measureScope2.getLayoutDirection();
                    // Positions come from z.Arrangement.b within intArg, the width stored by the
                    // constructor, and they follow the layout direction.
                    arrangement.b(measureScope2, intArg, widths, layoutDirection, positions);
                    int size3 = list.size();
                    for (int col2 = 0; col2 < size3; col2++) {
                        // Each row's y comes from rowPositions at the same index, so that list
                        // needs at least one entry per row.
                        d2.a1_2.i(placementScope2, (d2.b1_2) list.get(col2), positions[col2], ((Number) arrayList2.get(row)).intValue());
                    }
                }
                return unit;
            case 2:
                u0.c0_2 derivedState = (u0.c0_2) first;
                c1.h_2 levelRef = (c1.h_2) second;
                p.c0_2 dependencies = (p.c0_2) third;
                Object read = obj;
                if (read == derivedState) {
                    throw new IllegalStateException("A derived state calculation cannot read itself");
                }
                if (read instanceof e1.h0_2) {
                    // The depth is levelRef.a minus intArg; for 5 and 2 that gives 3.
                    int level = levelRef.a - intArg;
                    int slot = dependencies.d(read);
                    // The smaller depth wins: a stored 1 stays 1, while with no slot
                    // Integer.MAX_VALUE stands in and 3 is stored.
                    dependencies.h(Math.min(level, slot >= 0 ? dependencies.c[slot] : Integer.MAX_VALUE), read);
                }
                return unit;
            default:
                ArrayList arrayList3 = (ArrayList) first;
                Layout layout = (StaticLayout) second;
                ArrayList arrayList4 = (ArrayList) third;
                Canvas canvas = (Canvas) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "c");
                // Fills the page with opaque white, -1 as an ARGB int, before anything else is
                // drawn.
                canvas.drawColor(-1);
                Iterator it = arrayList3.iterator();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    Object next = it.next();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    y7.f_2 pair = (y7.f_2) next;
                    ChainNode chainNode = (ChainNode) pair.d;
                    float floatValue = ((Number) pair.e).floatValue();
                    // Each entry pairs a node with a float, and the node's callback is run with
                    // the canvas and that float.
                    chainNode.callback.invoke(canvas, floatValue);
                }
                float dividerY = 804.0f;
                canvas.drawLine(40.0f, dividerY, 555.0f, dividerY, NightlogPdfWriter.dividerPaint);
                // save and restore limit the translation to the layout, so the footer below uses
                // page coordinates.
                canvas.save();
                canvas.translate(40.0f, 809.0f);
                layout.draw(canvas);
                canvas.restore();
                List localizerItems = Localizer.supportedLanguages;
                // The page number is one-based: index 0 of 3 pages passes 1 and 3.
                String string = Localizer.getString("core.nightlog.pdf_page_of", intArg + 1, arrayList4.size());
                Paint footerPaint = NightlogPdfWriter.footerPaint;
                // The footer is right-aligned at x 555, the divider's right end, by subtracting
                // its measured width.
                canvas.drawText(string, 555.0f - footerPaint.measureText(string), 817.0f, footerPaint);
                return unit;
        }
    }
}
