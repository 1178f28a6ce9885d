/*
 * Immutable value holder for an anchor mark: a required center and track, a radius in meters and
 * an optional drop point, with equality, hashing and text all built from these four fields.
 */
package app.synotro.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.marine.LatLon;
import strings.HashHelper;

public final class AnchorMark {
    public final LatLon center;
    public final double radiusM;
    public final List<LatLon> track;
    public final LatLon dropPoint;

    /**
     * center and track are checked for null up front; dropPoint is not checked and may be null.
     */
    public AnchorMark(LatLon center, double radiusM, List track, LatLon dropPoint) {
        Intrinsics.checkNotNullParameter(center, "center");
        Intrinsics.checkNotNullParameter(track, "track");
        this.center = center;
        this.radiusM = radiusM;
        this.track = track;
        this.dropPoint = dropPoint;
    }

    /**
     * Fields are compared in declaration order; the radius goes through Double.compare, so two NaN
     * radii count as equal while 0.0 and -0.0 do not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorMark)) {
            return false;
        }
        AnchorMark anchorMark = (AnchorMark) obj;
        if (!Intrinsics.areEqual(this.center, anchorMark.center)) {
            return false;
        }
        if (Double.compare(this.radiusM, anchorMark.radiusM) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.track, anchorMark.track)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dropPoint, anchorMark.dropPoint)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step; a null
     * dropPoint adds 0 instead of calling hashCode.
     */
    @Override
    public final int hashCode() {
        int centerHash = this.center.hashCode() * 31;
        int radiusHash = androidx.fragment.app.y_2.b(this.radiusM, centerHash, 31);
        int trackHash = HashHelper.f(this.track, radiusHash, 31);
        LatLon latLon = this.dropPoint;
        return trackHash + (latLon == null ? 0 : latLon.hashCode());
    }

    @Override
    public final String toString() {
        LatLon latLon = this.center;
        double d = this.radiusM;
        List list = this.track;
        LatLon latLon2 = this.dropPoint;
        return "AnchorMark(center=" + latLon + ", radiusM=" + d + ", track=" + list + ", dropPoint=" + latLon2 + ")";
    }
}
