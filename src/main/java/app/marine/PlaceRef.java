/*
 * Immutable named place with an optional kind and a latitude/longitude pair, compared by value.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceRef {
    public final String name;
    public final String kind;
    public final double latitude;
    public final double longitude;

    public PlaceRef(String name, String kind, double latitude, double longitude) {
        // Only name is checked; kind may be null, and equals and hashCode both accept that.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.kind = kind;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceRef)) {
            return false;
        }
        PlaceRef placeRef = (PlaceRef) obj;
        // Coordinates compare exactly through Double.compare with no tolerance, so 10.0 and
        // 10.0000001 are different places.
        return Intrinsics.areEqual(this.name, placeRef.name) && Intrinsics.areEqual(this.kind, placeRef.kind) && Double.compare(this.latitude, placeRef.latitude) == 0 && Double.compare(this.longitude, placeRef.longitude) == 0;
    }

    public final int hashCode() {
        // A null kind hashes as 0, since equals accepts it.
        int hash = (this.name.hashCode() * 31 + (this.kind == null ? 0 : this.kind.hashCode())) * 31;
        hash = (hash + Double.hashCode(this.latitude)) * 31;
        return Double.hashCode(this.longitude) + hash;
    }

    public final String toString() {
        // The text labels the coordinates lat and lon rather than using the field names.
        StringBuilder sb = new StringBuilder("PlaceRef(name=");
        sb.append(this.name);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", lat=");
        sb.append(this.latitude);
        sb.append(", lon=");
        sb.append(this.longitude);
        sb.append(")");
        return sb.toString();
    }
}
