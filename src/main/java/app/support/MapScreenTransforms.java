package app.support;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;
import app.map.MercatorProjection;
import app.marine.AnchorUtil;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Projection;

public abstract class MapScreenTransforms {

    /**
     * Builds the affine transform from mercator coordinates (longitude, mercator y)
     * to screen pixels, plus the inverse of its linear part, from the coordinates
     * under three screen corners. Returns null when the view is smaller than
     * 10 pixels in either direction or the corner coordinates are degenerate.
     */
    public static MercatorProjection computeScreenTransform(MapLibreMap map, float width, float height) {
        Intrinsics.checkNotNullParameter(map, "map");
        if (width < 10f || height < 10f) return null;

        Projection projection = map.getProjection();
        Intrinsics.checkNotNullExpressionValue(projection, "getProjection(...)");

        // Get lat/lon at 3 screen corners
        LatLng tl = projection.fromScreenLocation(new PointF(0f, 0f));
        Intrinsics.checkNotNullExpressionValue(tl, "fromScreenLocation(...)");
        LatLng tr = projection.fromScreenLocation(new PointF(width, 0f));
        Intrinsics.checkNotNullExpressionValue(tr, "fromScreenLocation(...)");
        LatLng bl = projection.fromScreenLocation(new PointF(0f, height));
        Intrinsics.checkNotNullExpressionValue(bl, "fromScreenLocation(...)");

        // Convert corners to mercator coordinates
        double tlMX = tl.getLongitude(), tlMY = AnchorUtil.mercatorY(tl.getLatitude());
        double trMX = tr.getLongitude(), trMY = AnchorUtil.mercatorY(tr.getLatitude());
        double blMX = bl.getLongitude(), blMY = AnchorUtil.mercatorY(bl.getLatitude());

        // Linear system: mercator → screen
        // sx = a * mercX + b * mercY + c
        // sy = d * mercX + e * mercY + f
        // Solved so that tl maps to (0, 0), tr to (width, 0) and bl to (0, height):
        double dx1 = trMX - tlMX, dy1 = trMY - tlMY;
        double dx2 = blMX - tlMX, dy2 = blMY - tlMY;
        // det is the cross product of the two corner edge vectors. It is zero when the three
        // corners are collinear in mercator space.
        double det = dx1 * dy2 - dx2 * dy1;

        // Check determinant validity
        if (Math.abs(det) < 1e-18 || !(Math.abs(det) <= Double.MAX_VALUE)) return null;

        // Example: tl (0,0), tr (10,0), bl (0,-5), width 100, height 50. This gives det -50, a 10,
        // b 0, d 0 and e -10, so tr maps to x 100 and bl to y 50.
        double a = (width * dy2) / det;
        double b = (-width * dx2) / det;
        double d = (-height * dy1) / det;
        double e = (height * dx1) / det;

        // Offsets chosen so tl lands on (0, 0).
        double c = -(a * tlMX + b * tlMY);
        double f = -(d * tlMX + e * tlMY);

        double dDet = a * e - b * d;
        if (Math.abs(dDet) < 1e-18) return null;
        // Order: a, b, d, e, then the offsets c, f, then the inverse of the 2x2 linear part only.
        // The offsets are not part of the inverse.
        return new MercatorProjection(a, b, d, e, c, f, e / dDet, -b / dDet, -d / dDet, a / dDet);
    }
}
