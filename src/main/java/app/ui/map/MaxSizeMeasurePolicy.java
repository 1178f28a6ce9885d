/*
 * Measures each child once with the incoming constraints and keeps the largest d and the largest e
 * among the results. It passes those two values to i0, along with z7.u_2.d and an e0.h_2 holding
 * the results in input order. With no children, both values are 0.
 */
package app.ui.map;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements d2.p0_2 {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final d2.q0_2 e(d2.r0_2 MeasurePolicy, List measurables, long constraints) {
        ArrayList placeablesWithOrigins = new ArrayList(measurables.size());
        int iSize = measurables.size();
        int iMax = 0;
        int iMax2 = 0;
        for (int i = 0; i < iSize; i++) {
            d2.b1_2 placeable = ((d2.o0_2) measurables.get(i)).d(constraints);
            iMax = Math.max(iMax, placeable.d);
            iMax2 = Math.max(iMax2, placeable.e);
            placeablesWithOrigins.add(placeable);
        }
        e0.h_2 placement = new e0.h_2(1, placeablesWithOrigins);
        return MeasurePolicy.i0(iMax, iMax2, z7.u_2.d, placement);
    }
}
