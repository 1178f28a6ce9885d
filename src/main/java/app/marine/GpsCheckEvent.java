package app.marine;

/**
 * The watch asks for its chart ("rq" with w "gc", answered by "gc" parts), sending its own fix;
 * pos is null when the watch had none or sent coordinates out of range.
 */
public final class GpsCheckEvent implements Marker {
    public final LatLon pos;

    public GpsCheckEvent(LatLon pos) {
        this.pos = pos;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof GpsCheckEvent && kotlin.jvm.internal.Intrinsics.areEqual(this.pos, ((GpsCheckEvent) other).pos);
    }

    @Override
    public final int hashCode() {
        return this.pos == null ? 0 : this.pos.hashCode();
    }

    @Override
    public final String toString() {
        return "GpsCheck(pos=" + this.pos + ")";
    }
}
