/*
 * Pairs an optional true wind direction in degrees with an optional speed in knots, both compared
 * and hashed by value.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class WindDirection {
    public final Double trueDirDeg;
    public final Double speedKn;

    public WindDirection(Double trueDirDeg, Double speedKn) {
        this.trueDirDeg = trueDirDeg;
        this.speedKn = speedKn;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WindDirection)) return false;
        WindDirection other = (WindDirection) object;
        // Both fields are nullable, and areEqual makes two nulls match, so two instances with both
        // fields null are equal.
        if (!Intrinsics.areEqual((Object) this.trueDirDeg, other.trueDirDeg)) return false;
        if (!Intrinsics.areEqual((Object) this.speedKn, other.speedKn)) return false;
        return true;
    }

    public final int hashCode() {
        int result = 0;
        // The hash is the direction's hash times 31 plus the speed's hash, with each null counting
        // as 0. Two null fields hash to 0, and a direction alone gives its hash × 31.
        int result2 = (this.trueDirDeg == null ? 0 : this.trueDirDeg.hashCode()) * 31;
        Double speedKn_ = this.speedKn;
        if (speedKn_ != null) {
            result = speedKn_.hashCode();
        }
        return result2 + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WindDir(trueDirDeg=");
        sb.append(this.trueDirDeg);
        sb.append(", speedKn=");
        sb.append(this.speedKn);
        sb.append(")");
        return sb.toString();
    }
}
