/*
 * Immutable speed through water in knots, with true and magnetic headings, each of which may be
 * null. Equality, hashing and the text form treat a null as a value in its own right.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class WaterSpeed {
    public final Double stwKnots;
    public final Double headingTrue;
    public final Double headingMag;

    public WaterSpeed(Double d, Double d2, Double d3) {
        this.stwKnots = d;
        this.headingTrue = d2;
        this.headingMag = d3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaterSpeed)) {
            return false;
        }
        WaterSpeed waterSpeed = (WaterSpeed) other;
        // Each field is compared null-safely, so two readings that both lack a heading are equal.
        return Intrinsics.areEqual((Object) this.stwKnots, waterSpeed.stwKnots) && Intrinsics.areEqual((Object) this.headingTrue, waterSpeed.headingTrue) && Intrinsics.areEqual((Object) this.headingMag, waterSpeed.headingMag);
    }

    @Override
    public final int hashCode() {
        Double d = this.stwKnots;
        // A missing value adds 0, so null and a value whose hash is 0 land on the same hash.
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.headingTrue;
        int hashCode2 = (hashCode + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.headingMag;
        return hashCode2 + (d3 != null ? d3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as null in the text form.
        StringBuilder sb = new StringBuilder("WaterSpeed(stwKn=");
        sb.append(this.stwKnots);
        sb.append(", headingTrue=");
        sb.append(this.headingTrue);
        sb.append(", headingMag=");
        sb.append(this.headingMag);
        sb.append(")");
        return sb.toString();
    }
}
