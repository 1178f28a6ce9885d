/*
 * Immutable value for one row of a route table, compared and hashed over all seven fields. hour
 * and twa may be null, but equals and hashCode call pos and why directly, so both must be
 * non-null.
 */
package app.marine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of a route: index, ETA, distance in nautical miles, forecast hour, true wind angle, position and reasons.
 */
public final class RouteRow {
    public final int index;
    public final long eta;
    public final double distNm;
    public final PassageHour hour;
    public final Double twa;
    public final String pos;
    public final Object why;

    /**
     * why is typed Object but arrives as a List, so equality and hashing follow that list's own
     * equals and hashCode.
     */
    public RouteRow(int i, long t, double d, PassageHour h, Double a, String p, List r) {
        index = i;
        eta = t;
        distNm = d;
        hour = h;
        twa = a;
        pos = p;
        why = r;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RouteRow)) return false;
        RouteRow other = (RouteRow) o;
        // distNm goes through Double.compare, and twa goes through Double.equals via areEqual, so
        // NaN matches NaN in both.
        return index == other.index
                && eta == other.eta
                && Double.compare(distNm, other.distNm) == 0
                && Intrinsics.areEqual(hour, other.hour)
                && Intrinsics.areEqual((Object) twa, other.twa)
                && pos.equals(other.pos)
                && why.equals(other.why);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(index);
        int h = o4.a_2.d(hashCode * 31, 31, eta);
        int a = androidx.fragment.app.y_2.b(distNm, h, 31);
        PassageHour passageHour = hour;
        // A null hour counts as 0 in the hash.
        int hashCode2 = (a + (passageHour == null ? 0 : passageHour.hashCode())) * 31;
        Double d = twa;
        return why.hashCode() + androidx.fragment.app.y_2.c((hashCode2 + (d != null ? d.hashCode() : 0)) * 31, 31, pos);
    }

    @Override
    public final String toString() {
        // The text starts with Row rather than the class name.
        StringBuilder sb = new StringBuilder("Row(index=");
        sb.append(index);
        sb.append(", eta=");
        sb.append(eta);
        sb.append(", distNm=");
        sb.append(distNm);
        sb.append(", hour=");
        sb.append(hour);
        sb.append(", twa=");
        sb.append(twa);
        sb.append(", pos=");
        sb.append(pos);
        sb.append(", why=");
        sb.append(why);
        sb.append(")");
        return sb.toString();
    }
}
