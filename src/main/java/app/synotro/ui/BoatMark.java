package app.synotro.ui;

import kotlin.jvm.internal.Intrinsics;
import app.marine.LatLon;

/** Boat-symbol mark: where the vessel is and, when known, its heading. */
public final class BoatMark {
    /** The vessel's position. */
    public final LatLon position;
    /** Heading, or null when it is unknown. */
    public final Double heading;

    public BoatMark(LatLon position, Double heading) {
        this.position = position;
        this.heading = heading;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BoatMark)) return false;
        BoatMark that = (BoatMark) o;
        return Intrinsics.areEqual(position, that.position) && Intrinsics.areEqual((Object) heading, that.heading);
    }

    /**
     * Hash is 31 times the position's hash plus the heading's hash, with 0 for an unknown heading,
     * so marks that differ only in heading usually hash apart.
     */
    @Override public int hashCode() { return 31 * position.hashCode() + (heading == null ? 0 : heading.hashCode()); }

    @Override public String toString() { return "BoatMark(pos=" + position + ", heading=" + heading + ")"; }
}
