/*
 * When invoked, converts one fixed screen point of a WindFlowView into latitude and longitude,
 * using the view's viewport and the inverse linear terms of a MercatorProjection.
 */
package app.map;

import kotlin.jvm.functions.Function0;

import app.marine.LatLon;

    public final class PixelToLatLngSupplier implements Function0 {
        public final MercatorProjection projection;
        public final WindFlowView state;
        public final float originX;
        public final float originY;

        public PixelToLatLngSupplier(MercatorProjection projection, WindFlowView state, float originX, float originY) {
            this.projection = projection;
            this.state = state;
            this.originX = originX;
            this.originY = originY;
        }

        @Override
        public final Object invoke() {
            WindFlowView state = this.state;
            double absX = state.viewport.toAbsolute(0.0d, this.originX);
            double absY = state.viewport.toAbsolute(0.0d, this.originY);
            MercatorProjection mercatorProjection = this.projection;
            // Mercator y and longitude are each a linear combination of the point's offset from
            // the projection center.
            double mercY = (mercatorProjection.mercPerY * (absY - mercatorProjection.centerY)) + (mercatorProjection.mercPerX * (absX - mercatorProjection.centerX));
            // Latitude inverts the Mercator y formula as 2·atan(e^y) − π/2 in degrees, so mercY 0
            // gives 0° and mercY 3.13 about 85°; longitude is used as computed.
            return new LatLon(Math.toDegrees((Math.atan(Math.exp(mercY)) * 2) - 1.5707963267948966d), (mercatorProjection.lonPerY * (absY - mercatorProjection.centerY)) + (mercatorProjection.lonPerX * (absX - mercatorProjection.centerX)));
        }
    }
