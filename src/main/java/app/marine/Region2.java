/*
 * Holds a region's id and title, a bounding box in degrees, its version and size, depth source
 * details, a file map, and whether the region is built in. The constructor resolves optional
 * arguments through a bit mask before any field is assigned. contains, center and area work
 * directly on the stored west, south, east and north values. equals and hashCode cover every field
 * in declaration order, so two regions match only when all of their data agrees.
 */
package app.marine;

import app.text.StringChecks;
import java.util.LinkedHashMap;
import java.util.Map;

/** One region package. */

public final class Region2 {

    public final java.lang.String id;
    public final java.lang.String title;
    /**
     * Bounding-box edges in degrees: contains and center read west and east as longitude and south
     * and north as latitude.
     */
    public final double west;
    public final double south;
    public final double east;
    public final double north;
    public final long version;
    public final long size;
    public final java.lang.String depth;
    public final java.util.Map files;
    /**
     * Has no constructor parameter of its own; it comes only from bit 0x400 of defaults.
     */
    public final boolean builtIn;
    public final java.lang.String depthDatum;
    public final java.lang.String built;

    // bits in defaults select the default value of the matching field
    public Region2(java.lang.String id, java.lang.String title, double west,
                   double south, double east, double north, long version,
                   long size, java.lang.String depth, LinkedHashMap files,
                   java.lang.String depthDatum, java.lang.String built, int defaults) {
        // Each set bit replaces its argument with a fixed value: 0x40 sets version to 0, 0x80 sets
        // size to 0, 0x100 sets depth to emodnet, 0x200 gives files an empty map, 0x800 sets
        // depthDatum to null and 0x1000 sets built to empty. For example, defaults of 0x240 zeroes
        // the version, empties files and keeps every other argument as given.
        Map filesOrEmpty = (defaults & 0x200) != 0 ? kotlin.collections.MapsKt.emptyMap() : files;
        // title must not be null; the check runs before any field is assigned, so a null title
        // leaves no half-built region.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        long versionOrZero = (defaults & 0x40) != 0 ? 0L : version;
        long sizeOrZero = (defaults & 0x80) == 0 ? size : 0L;
        java.lang.String depthOrDefault = (defaults & 0x100) != 0 ? "emodnet" : depth;
        // builtIn is true unless bit 0x400 is set, so setting that bit is the only way to build a
        // region that is not built in.
        boolean builtIn = (defaults & 0x400) == 0;
        java.lang.String depthDatumOrNull = (defaults & 0x800) != 0 ? null : depthDatum;
        java.lang.String builtOrEmpty = (defaults & 0x1000) != 0 ? "" : built;

        this.id = id;
        this.title = title;
        this.west = west;
        this.south = south;
        this.east = east;
        this.north = north;
        this.version = versionOrZero;
        this.size = sizeOrZero;
        this.depth = depthOrDefault;
        this.files = filesOrEmpty;
        this.builtIn = builtIn;
        this.depthDatum = depthDatumOrNull;
        this.built = builtOrEmpty;
    }

    /**
     * Bounds are inclusive on all four sides, so a point on an edge or a corner counts as inside.
     * With west 10 and east 12, a point at longitude 12 is inside. Longitude is compared directly
     * against west and east as stored.
     */
    public final boolean contains(LatLon point) {
        // Any null point is rejected under the name p.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(point, "p");
        return this.west <= point.lon && point.lon <= this.east
                && this.south <= point.lat && point.lat <= this.north;
    }

    /**
     * The plain midpoint of each axis: south 50, north 54, west 2 and east 6 give latitude 52 and
     * longitude 4.
     */
    public final LatLon center() {
        return new LatLon(
                (this.south + this.north) / 2,
                (this.west + this.east) / 2);
    }

    // Coarse degree-area; not a real geodesic measure
    public final double area() {
        // Width times height in degrees: 2 degrees of longitude by 3 degrees of latitude gives 6.0
        // at any latitude.
        return (this.east - this.west) * (this.north - this.south);
    }

    /**
     * True when the id begins with od-.
     */
    public final boolean isOpenDataRegion() {
        return StringChecks.startsWith(this.id, "od-", false);
    }

    /**
     * id, title, depth, files, depthDatum and built go through areEqual, while the four edges use
     * Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
     */
    @Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof app.marine.Region2)) {
            return false;
        }
        app.marine.Region2 other = (app.marine.Region2) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (java.lang.Double.compare(this.west, other.west) != 0) {
            return false;
        }
        if (java.lang.Double.compare(this.south, other.south) != 0) {
            return false;
        }
        if (java.lang.Double.compare(this.east, other.east) != 0) {
            return false;
        }
        if (java.lang.Double.compare(this.north, other.north) != 0) {
            return false;
        }
        if (this.version != other.version) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.depth, other.depth)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.files, other.files)) {
            return false;
        }
        if (this.builtIn != other.builtIn) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.depthDatum, other.depthDatum)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.built, other.built);
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying by 31 between steps. A
     * null depthDatum adds 0, and built is added last without a multiply.
     */
    @Override
    public final int hashCode() {
        int hash = androidx.fragment.app.y_2.c(this.id.hashCode() * 31, 31, this.title);
        hash = androidx.fragment.app.y_2.b(this.west, hash, 31);
        hash = androidx.fragment.app.y_2.b(this.south, hash, 31);
        hash = androidx.fragment.app.y_2.b(this.east, hash, 31);
        hash = androidx.fragment.app.y_2.c(util.HashHelper.hashLong(util.HashHelper.hashLong(
                androidx.fragment.app.y_2.b(this.north, hash, 31), 31, this.version), 31, this.size), 31, this.depth);
        hash = util.HashHelper.hashBoolean((this.files.hashCode() + hash) * 31, this.builtIn, 31);
        java.lang.String depthDatumValue = this.depthDatum;
        hash = (hash + (depthDatumValue == null ? 0 : depthDatumValue.hashCode())) * 31;
        return this.built.hashCode() + hash;
    }

    /**
     * Labels the class Region and shortens the edges to w, s, e and n.
     */
    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder builder = androidx.fragment.app.y_2.q("Region(id=", this.id, ", title=", this.title, ", w=");
        builder.append(this.west);
        util.HashHelper.appendDouble(builder, ", s=", this.south, ", e=");
        builder.append(this.east);
        util.HashHelper.appendDouble(builder, ", n=", this.north, ", version=");
        builder.append(this.version);
        util.HashHelper.appendLong(builder, ", size=", this.size, ", depth=");
        return util.HashHelper.finishString(builder.append(this.depth).append(", files=").append(this.files)
                .append(", builtIn=").append(this.builtIn).append(", depthDatum=").append(this.depthDatum)
                .append(", built="), this.built, ")");
    }
}
