// Stand-in for MapLibre's LatLngQuad: the four corners of an image, top-left, top-right, bottom-right, bottom-left.
package org.maplibre.android.geometry;

public final class LatLngQuad {

    public final LatLng topLeft;
    public final LatLng topRight;
    public final LatLng bottomRight;
    public final LatLng bottomLeft;

    public LatLngQuad(LatLng topLeft, LatLng topRight, LatLng bottomRight, LatLng bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
