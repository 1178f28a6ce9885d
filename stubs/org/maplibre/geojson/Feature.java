// Stand-in for MapLibre GeoJSON's Feature: a geometry with a JSON object of properties.
package org.maplibre.geojson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Feature {

    private final Geometry geometry;
    private final JsonObject properties;

    private Feature(Geometry geometry, JsonObject properties) {
        this.geometry = geometry;
        this.properties = properties != null ? properties : new JsonObject();
    }

    public static Feature fromGeometry(Geometry geometry) {
        return new Feature(geometry, new JsonObject());
    }

    public Geometry geometry() {
        return geometry;
    }

    public JsonObject properties() {
        return properties;
    }

    public boolean hasProperty(String key) {
        return properties.has(key);
    }

    /**
     * A JSON null value gives null here and in getNumberProperty, unlike the library's Feature,
     * which calls getAsString or getAsNumber on it and so throws.
     */
    public String getStringProperty(String key) {
        JsonElement value = properties.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public Number getNumberProperty(String key) {
        JsonElement value = properties.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsNumber();
    }

    public void addStringProperty(String key, String value) {
        properties.addProperty(key, value);
    }

    public void addNumberProperty(String key, Number value) {
        properties.addProperty(key, value);
    }

    JsonObject toJsonObject() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "Feature");
        json.add("geometry", geometry != null ? geometry.toJsonObject() : null);
        json.add("properties", properties);
        return json;
    }

    public String toJson() {
        return toJsonObject().toString();
    }

    /**
     * Only geometry and properties are read, so an "id" or "bbox" member, which the library's
     * Feature keeps, is dropped.
     */
    static Feature fromJsonObject(JsonObject json) {
        JsonElement props = json.get("properties");
        JsonElement geometry = json.get("geometry");
        return new Feature(geometry != null && geometry.isJsonObject() ? geometryOf(geometry.getAsJsonObject()) : null,
                props != null && props.isJsonObject() ? props.getAsJsonObject() : new JsonObject());
    }

    /** Reads a GeoJSON geometry object; types other than those below come back as null. */
    static Geometry geometryOf(JsonObject json) {
        String type = json.get("type").getAsString();
        com.google.gson.JsonArray coords = json.getAsJsonArray("coordinates");
        // MultiPoint, MultiLineString and GeometryCollection fall to the default case and give
        // null, though the library reads all three.
        switch (type) {
            case "Point":
                return Point.fromPosition(coords);
            case "LineString":
                return LineString.fromLngLats(positions(coords));
            case "Polygon":
                return Polygon.fromLngLats(rings(coords));
            case "MultiPolygon": {
                java.util.List<java.util.List<java.util.List<Point>>> polygons = new java.util.ArrayList<>();
                for (JsonElement polygon : coords) {
                    polygons.add(rings(polygon.getAsJsonArray()));
                }
                return new MultiPolygon(polygons);
            }
            default:
                return null;
        }
    }

    private static java.util.List<Point> positions(com.google.gson.JsonArray array) {
        java.util.List<Point> points = new java.util.ArrayList<>(array.size());
        for (JsonElement position : array) {
            points.add(Point.fromPosition(position.getAsJsonArray()));
        }
        return points;
    }

    private static java.util.List<java.util.List<Point>> rings(com.google.gson.JsonArray array) {
        java.util.List<java.util.List<Point>> rings = new java.util.ArrayList<>(array.size());
        for (JsonElement ring : array) {
            rings.add(positions(ring.getAsJsonArray()));
        }
        return rings;
    }

    @Override
    public String toString() {
        return toJson();
    }
}
