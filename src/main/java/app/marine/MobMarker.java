/*
 * An immutable Marker that pairs a position with a long time, compared and hashed by value on both
 * fields.
 */
package app.marine;

public final class MobMarker implements Marker {
    public final long time;

    public final LatLon position;

    public MobMarker(long time, LatLon position) {
        this.position = position;
        this.time = time;
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) return true;
        if  (!(other instanceof MobMarker)) return false;
        MobMarker o  = (MobMarker) other;
        // Intrinsics.areEqual compares positions with equals while accepting null on either side,
        // and time is a plain long, so == suffices.
        if  (!kotlin.jvm.internal.Intrinsics.areEqual(position, o.position)) return false;
        return time == o.time;
    }

    public int hashCode() {
        return 31 * position.hashCode() + Long.hashCode(time);
    }

    public String toString() {
        return "Mob(pos=" + position + ", at=" + time + ")";
    }
}
