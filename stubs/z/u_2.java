// Stand-in for Compose foundation's ColumnMeasurePolicy, obfuscated as z.u_2.
package z;

import java.util.List;
import java.util.Objects;

/** Kept on the column's node with its arrangement and alignment; the stand-in does not measure. */
public final class u_2 implements d2.p0_2, layout.ColumnFactory, layout.ColumnMeasurePolicy {
    /** verticalArrangement. */
    public final i.Vertical a;
    /** horizontalAlignment. */
    public final g1.h_2 b;

    u_2(i.Vertical verticalArrangement, g1.h_2 horizontalAlignment) {
        this.a = verticalArrangement;
        this.b = horizontalAlignment;
    }

    @Override
    public d2.q0_2 e(d2.r0_2 scope, List measurables, long constraints) {
        throw new UnsupportedOperationException("Column measuring is not run by the Compose stand-in");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).a.equals(a)
                && ((u_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + a + ", horizontalAlignment=" + b + ")";
    }
}
