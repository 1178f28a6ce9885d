/*
 * Decides whether a latitude/longitude point should be shown. It projects the point to the screen
 * and rejects it if it lies more than 20 pixels outside the area from 0 to maxX and 0 to maxY.
 * When the mask is in use, it keeps only points that the LandMaskOverlay samples as water. A
 * ChartGrid, when one is given, can still hide a point whose code is 0 or below.
 */
package app.map;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.marine.ChartGrid;
import app.marine.LatLon;
import app.marine.LayerDefaults;
import app.marine.WaterLand;

    public final class TileVisibilityFilter implements Function2 {
        public final MercatorProjection projection;
        public final float maxX;
        public final float maxY;
        public final boolean useMask;
        public final boolean waterOnly;
        public final LandMaskOverlay mask;
        public final ChartGrid filter;

        public TileVisibilityFilter(MercatorProjection projection, float maxX, float maxY, boolean useMask, boolean waterOnly, LandMaskOverlay mask, ChartGrid filter) {
            this.projection = projection;
            this.maxX = maxX;
            this.maxY = maxY;
            this.useMask = useMask;
            this.waterOnly = waterOnly;
            this.mask = mask;
            this.filter = filter;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            boolean visible;
            double lat = (Double) obj;
            double lon = (Double) obj2;
            // Latitude is clamped to ±85° so the Mercator log stays finite, matching drawRings so
            // that the screen point agrees with the mask.
            double latC = Math.max(-85.0d, Math.min(85.0d, lat));
            double mercY = Math.log(Math.tan(latC * Math.PI / 360 + Math.PI / 4));
            MercatorProjection mercatorProjection = this.projection;
            float x = mercatorProjection.toScreenX(lon, mercY);
            float y = mercatorProjection.toScreenY(lon, mercY);
            // The 20-pixel margin lets points just off screen through; with maxX 1080, x = 1095
            // passes and x = 1101 is rejected.
            if (!(x < -20.0F) && !(y < -20.0F)) {
                float margin = 20;
                if (!(x > this.maxX + margin) && !(y > this.maxY + margin)) {
                    if (this.useMask) {
                        // With the mask in use but waterOnly off, or with no mask object, every
                        // point is hidden; an UNKNOWN or LAND sample also hides it.
                        if (!this.waterOnly) {
                            visible = false;
                        } else {
                            LandMaskOverlay landMaskOverlay = this.mask;
                            if (landMaskOverlay == null) {
                                visible = false;
                            } else {
                                List layers = LayerDefaults.defaults;
                                visible = landMaskOverlay.sample(x, y) == WaterLand.WATER;
                            }
                        }
                    } else {
                        visible = true;
                    }
                    if (this.useMask && visible && this.filter != null) {
                        LatLon latLon = new LatLon(lat, lon);
                        Number codeAt = this.filter.codeAt(latLon);
                        // A null code passes; only a non-null code of 0 or less hides the point.
                        if (codeAt == null || codeAt.intValue() > 0) {
                            return Boolean.valueOf(visible);
                        }
                    } else {
                        return Boolean.valueOf(visible);
                    }
                    return Boolean.FALSE;
                }
            }
            return Boolean.FALSE;
        }
    }
