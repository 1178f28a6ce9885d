// Stand-in for MapLibre GeoJSON's FeatureCollection: a list of features, read from and written to GeoJSON with Gson.
package org.maplibre.geojson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeatureCollection {

    private final List<Feature> features;

    private FeatureCollection(List<Feature> features) {
        // The list is copied and made read-only here, unlike the MapLibre GeoJSON class, which
        // keeps the caller's list as given.
        this.features = Collections.unmodifiableList(new ArrayList<>(features));
    }

    public static FeatureCollection fromFeatures(List<Feature> features) {
        return new FeatureCollection(features);
    }

    /** Reads a FeatureCollection, a single Feature or a bare geometry. */
    public static FeatureCollection fromJson(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        List<Feature> features = new ArrayList<>();
        String type = root.has("type") ? root.get("type").getAsString() : "";
        if ("FeatureCollection".equals(type)) {
            for (JsonElement feature : root.getAsJsonArray("features")) {
                features.add(Feature.fromJsonObject(feature.getAsJsonObject()));
            }
        } else if ("Feature".equals(type)) {
            features.add(Feature.fromJsonObject(root));
        } else {
            Geometry geometry = Feature.geometryOf(root);
            if (geometry != null) {
                features.add(Feature.fromGeometry(geometry));
            }
        }
        return new FeatureCollection(features);
    }

    public List<Feature> features() {
        return features;
    }

    public String toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "FeatureCollection");
        JsonArray array = new JsonArray();
        for (Feature feature : features) {
            array.add(feature.toJsonObject());
        }
        json.add("features", array);
        return json.toString();
    }

    @Override
    public String toString() {
        return toJson();
    }
}
