/*
 * Measures a child and enlarges it to a minimum square size read from the a2_2.c local. The
 * alignment-line map in the field r is kept between measures.
 */
package r0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class k2_2 extends g1.q_2 implements f2.l_2, f2.z_2 {
    /**
     * Created lazily on the first enforced pass and reused afterwards, so it holds the offsets
     * from the latest enforced measure.
     */
    public LinkedHashMap r;

    // Grows the measured size up to the minimum size and records the centring offsets as alignment lines
    @Override
    public final d2.q0_2 b(d2.r0_2 scope, d2.o0_2 measurable, long constraints) {
        float minimumSize = ((c3.f_2) f2.f_2.h(this, a2_2.c)).d;
        if (minimumSize < 0.0F) {
            minimumSize = 0.0F;
        }
        d2.b1_2 placeable = measurable.d(constraints);
        // Enforcement needs the inherited flag q and a positive, non-NaN minimum, so a clamped
        // negative minimum disables it. Example: a minimum of 48 px with a 30 px-wide child gives
        // width 48 and offset round(18 / 2) = 9. A 60 px child keeps 60, and its negative offset
        // is stored as 0.
        boolean enforce = q && !Float.isNaN(minimumSize) && Float.compare(minimumSize, 0.0F) > 0;
        int minimumPx = !Float.isNaN(minimumSize) ? scope.O(minimumSize) : 0;
        int width = enforce ? Math.max(placeable.d, minimumPx) : placeable.d;
        int height = enforce ? Math.max(placeable.e, minimumPx) : placeable.e;
        if (enforce) {
            LinkedHashMap lines = this.r;
            if (lines == null) {
                lines = new LinkedHashMap<>(2);
                this.r = lines;
            }
            d2.r1_2 horizontalLine = a2_2.b;
            int offsetX = Math.round((minimumPx - placeable.d) / 2.0F);
            lines.put(horizontalLine, offsetX < 0 ? 0 : offsetX);
            d2.m_2 verticalLine = a2_2.a;
            int offsetY = Math.round((minimumPx - placeable.e) / 2.0F);
            lines.put(verticalLine, offsetY >= 0 ? offsetY : 0);
        }
        Map lines = this.r;
        // Falls back to z7.u_2.d when no enforced pass has created the map. j2_2 receives the
        // final size and the placeable.
        return scope.i0(width, height, lines == null ? z7.u_2.d : lines, new j2_2(width, height, placeable));
    }
}
