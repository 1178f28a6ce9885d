/*
 * Immutable value holding a kind label, a number t and an optional dm; equality, hashing and text
 * each use all three fields, and two instances are equal exactly when all three match.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Ask {
    public final String kind; public final double t; public final Double dm;
    public Ask(double t, Double dm, String kind) { this.kind = kind; this.t = t; this.dm = dm; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ask)) {
            return false;
        }
        Ask ask = (Ask) obj;
        if (!Intrinsics.areEqual(this.kind, ask.kind)) {
            return false;
        }
        // Double.compare rather than == makes a NaN t equal itself and keeps 0.0 apart from -0.0,
        // matching Double.hashCode below.
        if (Double.compare(this.t, ask.t) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dm, ask.dm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (this.kind.hashCode() * 31 + Double.hashCode(this.t)) * 31;
        Double dm = this.dm;
        return hash + (dm == null ? 0 : dm.hashCode());
    }

    @Override
    public final String toString() {
        return "Ask(kind=" + this.kind + ", t=" + this.t + ", dm=" + this.dm + ")";
    }
}
