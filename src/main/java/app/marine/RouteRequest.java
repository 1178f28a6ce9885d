/*
 * Marker value pairing a name with a LatLon position, compared by both.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class RouteRequest implements Marker {
    public final String name;
    public final LatLon pos;

    /**
     * Only name is null-checked; a null pos passes here and in equals but makes hashCode throw
     * NullPointerException.
     */
    public RouteRequest(String str, LatLon latLon) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.pos = latLon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteRequest)) {
            return false;
        }
        RouteRequest other = (RouteRequest) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.pos, other.pos);
    }

    public final int hashCode() {
        return this.pos.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RouteRequest(name=");
        sb.append(this.name);
        sb.append(", pos=");
        sb.append(this.pos);
        sb.append(")");
        return sb.toString();
    }
}
