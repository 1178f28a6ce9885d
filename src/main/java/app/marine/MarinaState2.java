/*
 * Value recording whether a state is on, when it last changed and an optional position, compared
 * field by field.
 */
package app.marine;

public final class MarinaState2 {
    public final boolean on;
    public final long changedAt;
    public final LatLon pos;

    /**
     * Default is off, changedAt 0 and no position.
     */
    public MarinaState2() {
        this(false, 0L, null);
    }

    public MarinaState2(boolean z, long j, LatLon latLon) {
        this.on = z;
        this.changedAt = j;
        // pos may be null; equals handles that through Intrinsics.areEqual and hashCode adds 0 for
        // it.
        this.pos = latLon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarinaState2)) {
            return false;
        }
        MarinaState2 other = (MarinaState2) obj;
        if (this.on != other.on) {
            return false;
        }
        if (this.changedAt != other.changedAt) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.pos, other.pos);
    }

    public final int hashCode() {
        // on and changedAt are folded first through o4.a_2.d, then the position hash is added with
        // no further multiply.
        int hashCode = o4.a_2.d(Boolean.hashCode(this.on) * 31, 31, this.changedAt);
        LatLon latLon = this.pos;
        return hashCode + (latLon == null ? 0 : latLon.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MarinaState(on=");
        sb.append(this.on);
        sb.append(", changedAt=");
        sb.append(this.changedAt);
        sb.append(", pos=");
        sb.append(this.pos);
        sb.append(")");
        return sb.toString();
    }
}
