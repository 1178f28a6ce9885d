// Stand-in for MapLibre's ImageSource: keeps its image and the quad it spans.
package org.maplibre.android.style.sources;

import android.graphics.Bitmap;

import org.maplibre.android.geometry.LatLngQuad;

public class ImageSource extends Source {

    private LatLngQuad coordinates;
    private Bitmap image;

    public ImageSource(String id, LatLngQuad coordinates, Bitmap image) {
        super(id);
        this.coordinates = coordinates;
        this.image = image;
    }

    public void setCoordinates(LatLngQuad coordinates) {
        this.coordinates = coordinates;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "ImageSource(" + getId() + ", " + (image != null ? image.getWidth() + "x" + image.getHeight() : "no image")
                + (coordinates != null ? " from " + coordinates.topLeft + " to " + coordinates.bottomRight : "") + ")";
    }
}
