/*
 * Value holder for one depth reading: meters, an int kind, a raw value and an optional offset,
 * with field-wise equality, hashing and toString.
 */
package app.marine;

public final /* data */ class Depth {

    public final double meters;

    public final int kind;

    public final double raw;

    public final Double offset;

    /**
     * The parameter order (meters, raw, kind, offset) differs from the field order, so callers
     * must pass raw before kind.
     */
    public Depth(double meters, double raw, int kind, Double offset) {
        super();
        this.meters = meters;
        this.kind = kind;
        this.raw = raw;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Depth) {
                Depth other = (Depth) o;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==. offset goes through Intrinsics.areEqual, which also accepts two nulls.
                if (Double.compare(meters, other.meters) == 0 && kind == other.kind && Double.compare(raw, other.raw) == 0 && kotlin.jvm.internal.Intrinsics.areEqual((Object) offset, other.offset)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(meters) * 31;
        int withKind = o4.a_2.c(this.kind, result, 31);
        int withRaw = androidx.fragment.app.y_2.b(this.raw, withKind, 31);
        Double offset = this.offset;
        // A null offset contributes 0.
        return withRaw + (offset == null ? 0 : offset.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Depth(meters=");
        builder.append(meters);
        builder.append(", kind=");
        builder.append(kind);
        o4.a_2.x(builder, ", raw=", raw, ", offset=");
        return builder.append(offset).append(")").toString();
    }

}
