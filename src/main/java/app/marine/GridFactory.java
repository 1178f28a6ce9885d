/*
 * Builds a grid spec covering a list of points with a 0.15 margin on each side, widening the step
 * until rows times columns fits the given cell budget.
 */
package app.marine;

import java.util.Iterator;
import java.util.List;

public final class GridFactory {
    public static WxGridSpec gridFor(List list, double d, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "pts");
        LatLon latLon = (LatLon) z7.m_2.A(list);
        // A null from z7.m_2.A yields a 1-by-1 spec at 0,0 with the requested step.
        if (latLon == null) {
            return new WxGridSpec(0.0, 0.0, d, d, 1, 1);
        }
        double d2 = latLon.lat;
        double d3 = latLon.lat;
        double d4 = latLon.lon;
        double d5 = latLon.lon;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LatLon latLon2 = (LatLon) it.next();
            double d6 = latLon2.lat;
            double d7 = latLon2.lon;
            d2 = Math.min(d2, d6);
            d3 = Math.max(d3, latLon2.lat);
            d4 = Math.min(d4, d7);
            d5 = Math.max(d5, latLon2.lon);
        }
        double d8 = d2 - 0.15d;
        double d9 = d3 + 0.15d;
        double d10 = d4 - 0.15d;
        double d11 = d5 + 0.15d;
        // Coarsen the step until the grid fits within the cell budget.
        while (true) {
            // Rows follow the latitude span and columns the longitude span, each plus one so both
            // edges get a node; e.g. a padded span of 1.0 at step 0.25 gives ceil(4) + 1 = 5.
            int ceil = ((int) Math.ceil((d9 - d8) / d)) + 1;
            int ceil2 = ((int) Math.ceil((d11 - d10) / d)) + 1;
            int i2 = ceil * ceil2;
            if (i2 <= i) {
                // The origin is snapped down to a multiple of the final step; the loop ends only
                // when the product is at most the budget, so a budget below 1 never ends it.
                return new WxGridSpec(Math.floor(d8 / d) * d, Math.floor(d10 / d) * d, d, d, ceil, ceil2);
            }
            // Each pass grows the step by a quarter, e.g. 0.1 becomes 0.125.
            d *= 1.25d;
        }
    }
}
