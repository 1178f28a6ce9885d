/*
 * Implements c_2 with an e method that, for a fixed LatLon site, computes per-timestamp values
 * from MarineForecastParser: a solar altitude, a negated hour angle or a lunar altitude. In the
 * default case it instead maps a Harbour to a Near2 carrying the distance and bearing from the
 * site. The kind given at construction picks the case.
 */
package app.marine;

import l8.c_2;
import kotlin.jvm.internal.Intrinsics;

public final class SolarFunction implements c_2 {
    public final int kind;
    public final LatLon site;

    public SolarFunction(LatLon site, int kind) {
        this.kind = kind;
        this.site = site;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            // Cases 0 and 3 run the same code and return the solar altitudeDeg at the Long
            // timestamp; a null timestamp throws on unboxing.
            case 0:
                return Double.valueOf(MarineForecastParser.solarAt((Long) obj, this.site).altitudeDeg);
            case 1:
                long longValue = (Long) obj;
                Vec3 vec3 = MarineForecastParser.sunPosition(longValue);
                // Negated local hour angle, wrapped to [-180, 180)
                return Double.valueOf(-(MarineForecastParser.normalizeDegrees((this.site.lon + MarineForecastParser.greenwichSiderealTime(longValue)) - vec3.vectorX + 180.0) - 180.0));
            case 2:
                long longValue2 = (Long) obj;
                GeoPoint geoPoint = MarineForecastParser.moonPosition(longValue2);
                // Mean obliquity of the ecliptic (radians), then ecliptic to equatorial conversion
                double radians = (23.4393 - (longValue2 / 8.64E07 + 2.4405875E06 - 2.4515435E06) * 3.563e-07) * 0.017453292519943295;
                // 0.017453292519943295 is pi/180 and 57.29577951308232 is 180/pi, converting
                // degrees to radians and back.
                double radians2 = geoPoint.latitude * 0.017453292519943295;
                double radians3 = geoPoint.longitude * 0.017453292519943295;
                // These three values are the components of a unit vector rotated about the x axis
                // by the obliquity. atan2 then gives a normalized angle in degrees and an
                // elevation within [-90, 90].
                double cosLat = Math.cos(radians3) * Math.cos(radians2);
                double cosLat2 = (Math.cos(radians) * (Math.cos(radians3) * Math.sin(radians2))) - (Math.sin(radians) * Math.sin(radians3));
                double cosLat3 = (Math.cos(radians) * Math.sin(radians3)) + (Math.sin(radians) * (Math.cos(radians3) * Math.sin(radians2)));
                return Double.valueOf(MarineForecastParser.celestialPosition(this.site, longValue2, MarineForecastParser.normalizeDegrees(Math.atan2(cosLat2, cosLat) * 57.29577951308232), Math.atan2(cosLat3, Math.sqrt((cosLat2 * cosLat2) + (cosLat * cosLat))) * 57.29577951308232).altitudeDeg);
            case 3:
                return Double.valueOf(MarineForecastParser.solarAt((Long) obj, this.site).altitudeDeg);
            default:
                Harbour harbour = (Harbour) obj;
                Intrinsics.checkNotNullParameter(harbour, "it");
                LatLon position = harbour.pos;
                return new Near2(harbour, GeoMath.distanceMeters(this.site, position), GeoMath.bearing(this.site, position));
        }
    }
}
