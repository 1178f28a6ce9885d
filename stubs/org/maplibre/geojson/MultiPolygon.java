// Stand-in for MapLibre GeoJSON's MultiPolygon: a list of polygons, each a list of rings.
package org.maplibre.geojson;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MultiPolygon implements Geometry {

    private final List<List<List<Point>>> coordinates;

    /**
     * Package-private, so only this package can build one, where the library's MultiPolygon is
     * built through public fromLngLats and fromPolygons factories.
     */
    MultiPolygon(List<List<List<Point>>> coordinates) {
        this.coordinates = Collections.unmodifiableList(new ArrayList<>(coordinates));
    }

    public List<List<List<Point>>> coordinates() {
        return coordinates;
    }

    @Override
    public String type() {
        return "MultiPolygon";
    }

    @Override
    public JsonObject toJsonObject() {
        JsonObject json = new JsonObject();
        json.addProperty("type", type());
        JsonArray polygons = new JsonArray();
        for (List<List<Point>> polygon : coordinates) {
            polygons.add(Polygon.rings(polygon));
        }
        json.add("coordinates", polygons);
        return json;
    }

    @Override
    public String toString() {
        return toJson();
    }
}
