// Stand-in for MapLibre GeoJSON's Geometry: a geometry with its type name and its GeoJSON text.
package org.maplibre.geojson;

import com.google.gson.JsonObject;

public interface Geometry {

    String type();

    /** The geometry as a GeoJSON object. */
    JsonObject toJsonObject();

    default String toJson() {
        return toJsonObject().toString();
    }
}
