/*
 * Immutable point of interest with coordinates, a kind, and name and surface strings that may be
 * null. It is compared and hashed by all five fields.
 */
package app.marine;

import app.common.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PointOfInterest {
    public final double lat;
    public final double lon;
    public final String kind;
    public final String name;
    public final String surface;
    public PointOfInterest(final double lat, final double lon, final String kind, final String name, final String surface) {
        this.lat = lat;
        this.lon = lon;
        this.kind = kind;
        this.name = name;
        this.surface = surface;
    }
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointOfInterest)) {
            return false;
        }
        final PointOfInterest poi = (PointOfInterest) obj;
        // Coordinates use Double.compare, so NaN equals NaN and 0.0 differs from -0.0. The strings
        // are compared null-safely.
        return Double.compare(this.lat, poi.lat) == 0 && Double.compare(this.lon, poi.lon) == 0 && Intrinsics.areEqual(this.kind, poi.kind) && Intrinsics.areEqual(this.name, poi.name) && Intrinsics.areEqual(this.surface, poi.surface);
    }
    @Override
    public final int hashCode() {
        final int hashCode = androidx.fragment.app.y_2.c(androidx.fragment.app.y_2.b(this.lon, Double.hashCode(this.lat) * 31, 31), 31, this.kind);
        final String name = this.name;
        // name and surface may be null, and a null one counts as 0.
        int n = 0;
        int hashCode2;
        if (name == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = name.hashCode();
        }
        final String surface = this.surface;
        if (surface != null) {
            n = surface.hashCode();
        }
        // The two nullable hashes are combined as (base + name) * 31 + surface, so with both null
        // the result is base times 31.
        return (hashCode + hashCode2) * 31 + n;
    }
    @Override
    public final String toString() {
        // The remaining fields follow with short labels, with kind shown as k. Absent strings
        // print as null.
        final StringBuilder p = HashHelper.startBuilder(this.lat, "Poi(lat=", ", lon=");
        p.append(this.lon);
        p.append(", k=");
        p.append(this.kind);
        p.append(", name=");
        p.append(this.name);
        p.append(", surface=");
        p.append(this.surface);
        p.append(")");
        return p.toString();
    }
}
