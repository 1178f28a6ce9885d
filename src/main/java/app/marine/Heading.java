/*
 * Immutable heading value: degrees, a magnetic flag and an optional variation, compared by
 * content.
 */
package app.marine;

public final class Heading {

    public final boolean magnetic;
    public final double deg;
    public final Double variation;

    /**
     * Arguments come as deg, variation, magnetic, not in field order; variation may be null.
     */
    public Heading(double deg, Double variation, boolean magnetic) {
        this.deg = deg;
        this.magnetic = magnetic;
        this.variation = variation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heading)) {
            return false;
        }
        Heading heading = (Heading) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Double.compare(this.deg, heading.deg) != 0) {
            return false;
        }
        if (this.magnetic != heading.magnetic) {
            return false;
        }
        // areEqual is null-safe, so two headings whose variation is null match here.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.variation, heading.variation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int g = o4.a_2.e(Double.hashCode(this.deg) * 31, this.magnetic, 31);
        Double variation2 = this.variation;
        // A null variation adds 0 to the hash.
        return g + (variation2 == null ? 0 : variation2.hashCode());
    }

    public final String toString() {
        return "Heading(deg=" + this.deg + ", magnetic=" + this.magnetic + ", variation=" + this.variation + ")";
    }
}
