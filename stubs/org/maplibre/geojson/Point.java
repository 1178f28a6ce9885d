// Stand-in for MapLibre GeoJSON's Point: one longitude/latitude position.
package org.maplibre.geojson;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class Point implements Geometry {

    private final double longitude;
    private final double latitude;

    private Point(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public static Point fromLngLat(double longitude, double latitude) {
        return new Point(longitude, latitude);
    }

    public double longitude() {
        return longitude;
    }

    public double latitude() {
        return latitude;
    }

    @Override
    public String type() {
        return "Point";
    }

    @Override
    public JsonObject toJsonObject() {
        JsonObject json = new JsonObject();
        json.addProperty("type", type());
        json.add("coordinates", position(this));
        return json;
    }

    static JsonArray position(Point point) {
        JsonArray array = new JsonArray();
        array.add(point.longitude);
        array.add(point.latitude);
        return array;
    }

    static JsonArray positions(List<Point> points) {
        JsonArray array = new JsonArray();
        for (Point point : points) {
            array.add(position(point));
        }
        return array;
    }

    /**
     * Only the first two numbers are read, so an altitude given as a third is dropped, while the
     * library's Point keeps it.
     */
    static Point fromPosition(JsonArray array) {
        return new Point(array.get(0).getAsDouble(), array.get(1).getAsDouble());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Point p && p.longitude == longitude && p.latitude == latitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(longitude) * 31 + Double.hashCode(latitude);
    }

    @Override
    public String toString() {
        return toJson();
    }
}
