/*
 * Lays items out as rows inside a width-constrained box. It works out how many cells fit per row
 * from the box width, spacing and minWeight, splits the list into rows of that length with
 * z7.m_2.t, and emits a column of rows in which every cell has weight 1. Rows with fewer items are
 * padded with weighted spacers, so each cell gets the same share of its row. Each item must be a
 * three-argument function that receives the weighted modifier, the composer and 0.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WeightedRowContent implements l8.f_2 {
    public final List items;
    public final float spacing;
    public final float minWeight;

    public WeightedRowContent(List list, float f, float f2) {
        this.items = list;
        this.spacing = f;
        this.minWeight = f2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int i;
        z.s_2 boxScope = (z.s_2) obj;
        u0.p_2 composer = (u0.p_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // When bits 1–2 of the flags are clear, boxScope is checked with composer.g and 4 or 2 is
        // ORed in. The guard below then tests & 19 against 18 and returns early after V() when it
        // fails.
        if ((intValue & 6) == 0) {
            i = (composer.g(boxScope) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        if (!composer.S(i & 1, (i & 19) != 18)) {
            composer.V();
            return Unit.INSTANCE;
        }
        List items = this.items;
        int size = items.size();
        float width = boxScope.b();
        float spacing = this.spacing;
        // The fit count is (width + spacing) / (minWeight + spacing), truncated. For example,
        // width 340, spacing 10 and minWeight 80 give 350 / 90 = 3, and CardsKt.largestDivisor is
        // then given the item count and 3 to pick the row length.
        int largestDivisor = CardsKt.largestDivisor(size, (int) ((width + spacing) / (this.minWeight + spacing)));
        z.u_2 columnPolicy = z.t_2.a(z.i.g(spacing), g1.c_2.p, composer, 0);
        int hashCode = Long.hashCode(composer.T);
        u0.i1_2 scopeInfo = composer.m();
        g1.r_2 modifier = g1.a_2.c(g1.o.a, composer);
        f2.k_2.a.getClass();
        f2.i ctor = f2.j_2.b;
        composer.c0();
        if (composer.S) {
            composer.l(ctor);
        } else {
            composer.m0();
        }
        u0.w_2.D(columnPolicy, f2.j_2.f, composer);
        u0.w_2.D(scopeInfo, f2.j_2.e, composer);
        f2.h_2 setHash = f2.j_2.g;
        if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
            o4.a_2.s(hashCode, composer, hashCode, setHash);
        }
        u0.w_2.D(modifier, f2.j_2.d, composer);
        composer.a0(-463596063);
        // Any row shorter than largestDivisor is made up by the spacer loop further down.
        ArrayList rows = z7.m_2.t(items, largestDivisor);
        int rowCount = rows.size();
        int rowIndex = 0;
        while (rowIndex < rowCount) {
            Object rowObj = rows.get(rowIndex);
            rowIndex++;
            List row = (List) rowObj;
            // Each row repeats the node setup of the outer column with its own hash, scope and
            // modifier, and it is closed by q(true) at the end of the iteration.
            g1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.a);
            z.f1_2 rowBox = z.e1_2.a(z.i.g(spacing), g1.c_2.m, composer, 0);
            int innerHash = Long.hashCode(composer.T);
            u0.i1_2 innerScope = composer.m();
            g1.r_2 innerModifier = g1.a_2.c(rowModifier, composer);
            f2.k_2.a.getClass();
            f2.i innerCtor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(innerCtor);
            } else {
                composer.m0();
            }
            u0.w_2.D(rowBox, f2.j_2.f, composer);
            u0.w_2.D(innerScope, f2.j_2.e, composer);
            f2.h_2 innerSetHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), innerHash)) {
                o4.a_2.s(innerHash, composer, innerHash, innerSetHash);
            }
            u0.w_2.D(innerModifier, f2.j_2.d, composer);
            composer.a0(-200192951);
            Iterator iterator = row.iterator();
            while (iterator.hasNext()) {
                l8.f_2 item = (l8.f_2) iterator.next();
                if (!(1.0f > 0.0f)) {
                    a0.a_2.a("invalid weight; must be greater than zero");
                }
                // Each item receives, as its modifier, a LayoutWeightElement with weight 1 and
                // true, chained with c_2.b.
                item.c(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true).f(androidx.compose.foundation.layout.c_2.b), composer, 0);
            }
            composer.q(false);
            composer.a0(-200190643);
            // Fill the rest of the row with empty weighted spacers
            int remaining = largestDivisor - row.size();
            // remaining is largestDivisor minus the row length. A row of 3 with largestDivisor 4
            // gets one spacer, and a full row gets none.
            for (int k = 0; k < remaining; k++) {
                if (!(1.0f > 0.0f)) {
                    a0.a_2.a("invalid weight; must be greater than zero");
                }
                z.c_2.d(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer);
            }
            composer.q(false);
            composer.q(true);
        }
        // This q(false) closes the a0 group opened before the row loop, and the q(true) after it
        // closes the column node opened by c0().
        composer.q(false);
        composer.q(true);
        return Unit.INSTANCE;
    }
}
