/*
 * Value object for where a map should focus: an id, a list of points and an optional zoom and
 * bottom inset, with equality, hashing and a text form over all four.
 */
package app.synotro.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import o4.HashHelper;

public final class MapFocus {
    public final int id;
    public final List points;
    public final Double zoom;
    public final Double bottomDp;

    public MapFocus(int id, List points, Double zoom, Double bottomDp, int defaults) {
        // bits 4 and 16 of defaults mark zoom and bottomDp as omitted
        zoom = (defaults & 4) != 0 ? null : zoom;
        // Example: defaults 20 sets both bits, so zoom and bottomDp both become null; defaults 4
        // clears only zoom.
        bottomDp = (defaults & 16) != 0 ? null : bottomDp;
        this.id = id;
        this.points = points;
        this.zoom = zoom;
        this.bottomDp = bottomDp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapFocus)) {
            return false;
        }
        MapFocus mapFocus = (MapFocus) obj;
        // points are compared with List.equals, so order matters; Intrinsics.areEqual lets two
        // nulls match.
        return this.id == mapFocus.id && this.points.equals(mapFocus.points) && Intrinsics.areEqual(this.zoom, mapFocus.zoom) && Intrinsics.areEqual(this.bottomDp, mapFocus.bottomDp);
    }

    public final int hashCode() {
        int pointsHash = HashHelper.hashList(this.points, Integer.hashCode(this.id) * 31, 31);
        Double zoom = this.zoom;
        // 961 is 31 squared, so the sum that includes zoom gets two more factors of 31 before the
        // bottomDp hash is added.
        int withZoom = (pointsHash + (zoom == null ? 0 : zoom.hashCode())) * 961;
        Double bottomDp = this.bottomDp;
        return withZoom + (bottomDp != null ? bottomDp.hashCode() : 0);
    }

    public final String toString() {
        // bearing is always printed as null; no bearing field is stored.
        return "MapFocus(id=" + this.id + ", points=" + this.points + ", zoom=" + this.zoom + ", bearing=null, bottomDp=" + this.bottomDp + ")";
    }
}
