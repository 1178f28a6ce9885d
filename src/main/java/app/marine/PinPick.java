/*
 * Immutable result of a map pick that pairs the required pin position with an optional marker,
 * with value equality over both.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * A pick on the map: the pin position and the marker found there; [here] is
 * null when there is none.
 */
public final class PinPick {
    public final LatLon pin;
    public final PolarMarker here;
    public PinPick(LatLon pin, PolarMarker here) {
        // A null pin is rejected at once; here may stay null.
        Intrinsics.checkNotNullParameter(pin, "pin");
        this.pin = pin;
        this.here = here;
    }
    @Override
    public boolean equals(Object stopSearch) {
        if (this == stopSearch) {
            return true;
        }
        if (!(stopSearch instanceof PinPick)) {
            return false;
        }
        PinPick other = (PinPick) stopSearch;
        if (!Intrinsics.areEqual(this.pin, other.pin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.here, other.here)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int hash = this.pin.hashCode();
        int hash1 = 0;
        if (this.here != null) {
            hash1 = this.here.hashCode();
        }
        // A missing marker hashes as 0, so a pick with no marker hashes to the pin hash times 31.
        return hash * 31 + hash1;
    }
    @Override
    public String toString() {
        return new StringBuilder().append("Pick(pin=").append(this.pin).append(", here=").append(this.here).append(")").toString();
    }
}
