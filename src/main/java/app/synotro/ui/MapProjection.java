/*
 * Converts between LatLon and packed screen points with a spherical Mercator projection centred on
 * center, using 512 × 2^zoom × density pixels per full turn of longitude. The constructor
 * precomputes the scale and the centre's radian x and Mercator y. toPixel and toLatLng then only
 * subtract, scale and offset by half the view.
 */
package app.synotro.ui;

import app.marine.LatLon;

import kotlin.jvm.internal.Intrinsics;

public final class MapProjection {
    public final LatLon center;
    public final double centerLongitudeRad;
    public final double centerMercatorY;
    public final float density;
    public final double pixelsPerRadian;
    public final float viewWidth;
    public final float viewHeight;
    public final double zoom;

    public MapProjection(LatLon center, double zoom, float viewWidth, float viewHeight, float density) {
        Intrinsics.checkNotNullParameter((Object)center, "center");
        this.center = center;
        this.zoom = zoom;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.density = density;
        // For zoom 0 and density 1 this is 512 / 2π ≈ 81.5 pixels per radian, so 360 degrees span
        // 512 pixels; each zoom step doubles it.
        this.pixelsPerRadian = Math.pow((double)2, zoom) * 512.0 * ((double)density) / 6.283185307179586;
        this.centerLongitudeRad = center.lon * 3.141592653589793 / 180.0;
        this.centerMercatorY = MapProjection.mercatorY(center.lat);
    }

    public static double mercatorY(double lat) {
        // Latitude is clamped to ±85 before taking ln(tan(φ/2 + π/4)). The equator gives
        // ln(tan(π/4)) = 0, and any latitude past 85 gives the same value as 85.
        return Math.log(Math.tan(((Math.max(-85.0, Math.min(85.0, lat)) * 3.141592653589793 / 360.0) + (3.141592653589793 / 4))));
    }

    public final LatLon toLatLng(long p) {
        float f = (this.viewHeight / 2.0f) - Float.intBitsToFloat((int)(p & 0xFFFFFFFFL));
        // Inverts mercatorY. Screen y grows downward, so the distance above the view centre is
        // taken first. Longitude is not wrapped, so points far enough to either side give values
        // past ±180.
        double d = 2 * Math.atan(Math.exp((((double)f) / this.pixelsPerRadian) + this.centerMercatorY)) - (3.141592653589793 / 2);
        return new LatLon(Math.toDegrees(d), Math.toDegrees(((((double)(Float.intBitsToFloat((int)(p >> 32)) - (this.viewWidth / 2.0f))) / this.pixelsPerRadian) + this.centerLongitudeRad)));
    }

    public final long toPixel(LatLon p) {
        Intrinsics.checkNotNullParameter((Object)p, "p");
        float x2 = (float)((((p.lon * 3.141592653589793 / 180.0 - this.centerLongitudeRad) * this.pixelsPerRadian) + ((double)(this.viewWidth / 2.0f))));
        float y = (float)(((this.viewHeight / 2.0f) + (- (this.pixelsPerRadian * (MapProjection.mercatorY(p.lat) - this.centerMercatorY)))));
        return ((long)Float.floatToRawIntBits(y)) & 0xFFFFFFFFL | ((long)Float.floatToRawIntBits(x2)) << 32;
    }

    /** The screen point of p, packed as toPixel packs it (x in the high 32 bits). */
    public final long toScreen(LatLon p) {
        return toPixel(p);
    }

    /** The position under the packed screen point p; the inverse of toScreen. */
    public final LatLon toLatLon(long p) {
        return toLatLng(p);
    }
}
