/*
 * An immutable value holding a leg's two LatLon ends and an int kind. Equality, hashing and text
 * are all built from all three fields.
 */
package app.synotro.ui;

import app.marine.LatLon;

import kotlin.jvm.internal.Intrinsics;

public final class LegDraw {
    public final app.marine.LatLon from;
    public final int kind;
    public final app.marine.LatLon to;

    public LegDraw(app.marine.LatLon from, app.marine.LatLon to, int kind) {
        // Both ends must be non-null; otherwise Intrinsics throws NullPointerException naming the
        // parameter.
        Intrinsics.checkNotNullParameter((Object)from, "from");
        Intrinsics.checkNotNullParameter((Object)to, "to");
        this.from = from;
        this.to = to;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegDraw)) {
            return false;
        }
        LegDraw otherLeg = (LegDraw) other;
        // Ends are compared by position, so a leg from A to B does not equal one from B to A.
        if (!Intrinsics.areEqual(this.from, otherLeg.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.to, otherLeg.to)) {
            return false;
        }
        return this.kind == otherLeg.kind;
    }

    @Override
    public final int hashCode() {
        // Computes (from.hashCode() × 31 + to.hashCode()) × 31 + kind, so two legs that are equal
        // by equals get the same hash.
        return Integer.hashCode(this.kind) + ((this.to.hashCode() + this.from.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        return "LegDraw(from=" + this.from + ", to=" + this.to + ", kind=" + this.kind + ")";
    }
}
