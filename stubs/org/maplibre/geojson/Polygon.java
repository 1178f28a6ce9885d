// Stand-in for MapLibre GeoJSON's Polygon: an outer ring and its holes, each a list of positions.
package org.maplibre.geojson;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Polygon implements Geometry {

    private final List<List<Point>> coordinates;

    private Polygon(List<List<Point>> coordinates) {
        // Every ring and the outer list are copied and made read-only, unlike the library, which
        // keeps the nested lists it is given.
        List<List<Point>> rings = new ArrayList<>(coordinates.size());
        for (List<Point> ring : coordinates) {
            rings.add(Collections.unmodifiableList(new ArrayList<>(ring)));
        }
        this.coordinates = Collections.unmodifiableList(rings);
    }

    public static Polygon fromLngLats(List<List<Point>> rings) {
        return new Polygon(rings);
    }

    public List<List<Point>> coordinates() {
        return coordinates;
    }

    @Override
    public String type() {
        return "Polygon";
    }

    @Override
    public JsonObject toJsonObject() {
        JsonObject json = new JsonObject();
        json.addProperty("type", type());
        json.add("coordinates", rings(coordinates));
        return json;
    }

    static JsonArray rings(List<List<Point>> rings) {
        JsonArray array = new JsonArray();
        for (List<Point> ring : rings) {
            array.add(Point.positions(ring));
        }
        return array;
    }

    @Override
    public String toString() {
        return toJson();
    }
}
