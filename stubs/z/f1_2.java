// Stand-in for Compose foundation's RowMeasurePolicy, obfuscated as z.f1_2.
package z;

import java.util.List;
import java.util.Objects;

/** Kept on the row's node with its arrangement and alignment; the stand-in does not measure. */
public final class f1_2 implements d2.p0_2, layout.BoxFactory, layout.RowPolicy, layout.RowMeasurePolicy,
        layouts.RowPolicy, layoutcore.RowPolicy {
    public final l0_2 arrangement;
    public final g1.i alignment;

    f1_2(l0_2 arrangement, g1.i alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public d2.q0_2 e(d2.r0_2 scope, List measurables, long constraints) {
        throw new UnsupportedOperationException("Row measuring is not run by the Compose stand-in");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f1_2 && ((f1_2) other).arrangement.equals(arrangement)
                && ((f1_2) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(arrangement, alignment);
    }

    @Override
    public String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + arrangement + ", verticalAlignment=" + alignment + ")";
    }
}
