/*
 * Describes a regular latitude/longitude grid by its first point (lat0, lon0), its steps dlat and
 * dlon, and its ny rows by nx columns, and tests whether a point falls inside it. All six values
 * take part in equals and hashCode.
 */
package app.marine;

public final class WxGridSpec {
    public final double lat0;
    public final double lon0;
    public final double dlat;
    public final double dlon;
    public final int ny;
    public final int nx;

    public WxGridSpec(double d, double d2, double d3, double d4, int n, int n2) {
        this.lat0 = d;
        this.lon0 = d2;
        this.dlat = d3;
        this.dlon = d4;
        this.ny = n;
        this.nx = n2;
    }

    public final boolean contains(LatLon latLon) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLon, "p");
        // Bounds are inclusive and run from the origin to origin + (count - 1) × step. Example:
        // lat0 50, dlat 0.25 and ny 5 give 50 to 51, so 51.0 is inside and 51.1 is not. A count of
        // 1 narrows the range to the origin line alone. With a negative step and a count above 1,
        // the range is empty.
        if (latLon.lat >= this.lat0 && latLon.lat <= (double)(this.ny - 1) * this.dlat + this.lat0 && latLon.lon >= this.lon0 && latLon.lon <= (double)(this.nx - 1) * this.dlon + this.lon0) {
            return true;
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WxGridSpec)) {
            return false;
        }
        WxGridSpec wxGridSpec = (WxGridSpec) obj;
        // Double.compare keeps NaN fields equal to themselves, matching Double.hashCode in
        // hashCode.
        if (Double.compare(this.lat0, wxGridSpec.lat0) != 0) {
            return false;
        }
        if (Double.compare(this.lon0, wxGridSpec.lon0) != 0) {
            return false;
        }
        if (Double.compare(this.dlat, wxGridSpec.dlat) != 0) {
            return false;
        }
        if (Double.compare(this.dlon, wxGridSpec.dlon) != 0) {
            return false;
        }
        if (this.ny != wxGridSpec.ny) {
            return false;
        }
        return this.nx == wxGridSpec.nx;
    }

    public final int hashCode() {
        return Integer.hashCode(this.nx) + o4.a_2.c(this.ny, androidx.fragment.app.y_2.b(this.dlon, androidx.fragment.app.y_2.b(this.dlat, androidx.fragment.app.y_2.b(this.lon0, Double.hashCode(this.lat0) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = o4.a_2.p(this.lat0, "WxGridSpec(lat0=", ", lon0=");
        stringBuilder.append(this.lon0);
        o4.a_2.x(stringBuilder, ", dlat=", this.dlat, ", dlon=");
        stringBuilder.append(this.dlon);
        stringBuilder.append(", ny=");
        stringBuilder.append(this.ny);
        stringBuilder.append(", nx=");
        stringBuilder.append(this.nx);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
