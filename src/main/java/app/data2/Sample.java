/*
 * Immutable reading taken at long time t, with seven nullable Double measurements. Equality covers
 * all eight fields, the hash is null-safe, and the string form is labelled.
 */
package app.data2;

import kotlin.jvm.internal.Intrinsics;

public final class Sample {
    public final long t;
    public final Double tws;
    public final Double twd;
    public final Double aws;
    public final Double depth;
    public final Double sog;
    public final Double stw;
    public final Double hdg;

    public Sample(long t, Double tws, Double twd, Double aws, Double depth, Double sog, Double stw, Double hdg) {
        this.t = t;
        this.tws = tws;
        this.twd = twd;
        this.aws = aws;
        this.depth = depth;
        this.sog = sog;
        this.stw = stw;
        this.hdg = hdg;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sample)) {
            return false;
        }
        Sample other = (Sample) obj;
        if (this.t != other.t) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.tws, other.tws)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.twd, other.twd)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.aws, other.aws)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.depth, other.depth)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sog, other.sog)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.stw, other.stw)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.hdg, other.hdg)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from Long.hashCode(t) and, for each Double in field order, multiplies by 31 and
        // adds its hash, with 0 for null. The last field is added without a further multiply.
        int i = Long.hashCode(this.t) * 31;
        Double tws = this.tws;
        int i2 = (i + (tws == null ? 0 : tws.hashCode())) * 31;
        Double twd = this.twd;
        int i3 = (i2 + (twd == null ? 0 : twd.hashCode())) * 31;
        Double aws = this.aws;
        int i4 = (i3 + (aws == null ? 0 : aws.hashCode())) * 31;
        Double depth = this.depth;
        int i5 = (i4 + (depth == null ? 0 : depth.hashCode())) * 31;
        Double sog = this.sog;
        int i6 = (i5 + (sog == null ? 0 : sog.hashCode())) * 31;
        Double stw = this.stw;
        int i7 = (i6 + (stw == null ? 0 : stw.hashCode())) * 31;
        Double hdg = this.hdg;
        // Worked example: with t = 1 and every Double null, the result is 31 to the seventh power,
        // 27512614111. Wrapped to an int this gives 1742810335.
        return i7 + (hdg != null ? hdg.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Fields are appended in declaration order under their own names, and null Doubles print
        // as null.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Sample(t=");
        stringBuilder.append(this.t);
        stringBuilder.append(", tws=");
        stringBuilder.append(this.tws);
        stringBuilder.append(", twd=");
        stringBuilder.append(this.twd);
        stringBuilder.append(", aws=");
        stringBuilder.append(this.aws);
        stringBuilder.append(", depth=");
        stringBuilder.append(this.depth);
        stringBuilder.append(", sog=");
        stringBuilder.append(this.sog);
        stringBuilder.append(", stw=");
        stringBuilder.append(this.stw);
        stringBuilder.append(", hdg=");
        stringBuilder.append(this.hdg);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
