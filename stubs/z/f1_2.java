// Stand-in for Compose foundation's RowMeasurePolicy, obfuscated as z.f1_2.
package z;

import java.util.List;
import java.util.Objects;

/** Kept on the row's node with its arrangement and alignment; the stand-in does not measure. */
public final class f1_2 implements d2.p0_2, layout.BoxFactory, layout.RowPolicy, layout.RowMeasurePolicy {
    /** horizontalArrangement. */
    public final l0_2 a;
    /** verticalAlignment. */
    public final g1.i b;

    f1_2(l0_2 horizontalArrangement, g1.i verticalAlignment) {
        this.a = horizontalArrangement;
        this.b = verticalAlignment;
    }

    @Override
    public d2.q0_2 e(d2.r0_2 scope, List measurables, long constraints) {
        throw new UnsupportedOperationException("Row measuring is not run by the Compose stand-in");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f1_2 && ((f1_2) other).a.equals(a)
                && ((f1_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + a + ", verticalAlignment=" + b + ")";
    }
}
