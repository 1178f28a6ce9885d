// Stand-in for MapLibre GeoJSON's LineString: an ordered list of positions.
package org.maplibre.geojson;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LineString implements Geometry {

    private final List<Point> coordinates;

    private LineString(List<Point> coordinates) {
        // The points are copied into a read-only list, unlike the library, which keeps the list it
        // is given.
        this.coordinates = Collections.unmodifiableList(new ArrayList<>(coordinates));
    }

    public static LineString fromLngLats(List<Point> points) {
        return new LineString(points);
    }

    public List<Point> coordinates() {
        return coordinates;
    }

    @Override
    public String type() {
        return "LineString";
    }

    @Override
    public JsonObject toJsonObject() {
        JsonObject json = new JsonObject();
        json.addProperty("type", type());
        json.add("coordinates", Point.positions(coordinates));
        return json;
    }

    @Override
    public String toString() {
        return toJson();
    }
}
