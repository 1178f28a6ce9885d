// Stand-in for MapLibre's Style: the sources, layers and images of the loaded style, read from its JSON and kept as the code changes them.
package org.maplibre.android.maps;

import android.graphics.Bitmap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.RasterLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.android.style.sources.VectorSource;
import org.maplibre.geojson.FeatureCollection;

public class Style {

    private final String json;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    /** Bottom to top. */
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new LinkedHashMap<>();

    Style(Builder builder) {
        this.json = builder.json;
        if (json != null) {
            read(JsonParser.parseString(json).getAsJsonObject());
        }
    }

    /**
     * Takes the style's sources (GeoJSON with inline data keeps its features, vector keeps its
     * URL) and its layers with their source, filter, layout and paint properties.
     */
    private void read(JsonObject root) {
        JsonObject srcs = root.has("sources") ? root.getAsJsonObject("sources") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : srcs.entrySet()) {
            JsonObject src = e.getValue().getAsJsonObject();
            String type = src.has("type") ? src.get("type").getAsString() : "";
            if ("geojson".equals(type)) {
                GeoJsonSource source = new GeoJsonSource(e.getKey());
                JsonElement data = src.get("data");
                // A "data" value that is a URL string is dropped here, so the source starts empty,
                // whereas MapLibre loads the GeoJSON from that URL.
                if (data != null && data.isJsonObject()) {
                    source.setGeoJson(FeatureCollection.fromJson(data.toString()));
                }
                sources.put(e.getKey(), source);
            } else if ("vector".equals(type)) {
                // A vector source given by a "tiles" list instead of a "url" keeps no tiles in
                // this stub, unlike MapLibre, which takes the tile list from the style JSON.
                sources.put(e.getKey(), new VectorSource(e.getKey(), src.has("url") ? src.get("url").getAsString() : null));
            } else {
                sources.put(e.getKey(), new OtherSource(e.getKey()));
            }
        }
        if (!root.has("layers")) {
            return;
        }
        for (JsonElement element : root.getAsJsonArray("layers")) {
            JsonObject l = element.getAsJsonObject();
            String id = l.get("id").getAsString();
            String type = l.has("type") ? l.get("type").getAsString() : "";
            // The "source-layer" key is not read, so a layer built from the style JSON has no
            // source layer here, while MapLibre keeps it for layers on vector sources.
            String source = l.has("source") ? l.get("source").getAsString() : null;
            Expression filter = l.has("filter") ? Expression.fromJson(l.get("filter")) : null;
            Layer layer;
            switch (type) {
                case "fill":
                    layer = new FillLayer(id, source).withFilter(filter);
                    break;
                case "line":
                    layer = new LineLayer(id, source).withFilter(filter);
                    break;
                case "symbol":
                    layer = new SymbolLayer(id, source).withFilter(filter);
                    break;
                case "circle":
                    layer = new CircleLayer(id, source).withFilter(filter);
                    break;
                case "raster":
                    layer = new RasterLayer(id, source);
                    break;
                default:
                    layer = new OtherLayer(id, source);
            }
            for (String group : new String[]{"layout", "paint"}) {
                if (l.has(group)) {
                    for (Map.Entry<String, JsonElement> p : l.getAsJsonObject(group).entrySet()) {
                        JsonElement v = p.getValue();
                        Object value = v.isJsonArray() ? Expression.fromJson(v) : Expression.fromJson(v).evaluate(null, 0);
                        layer.setProperties(new PropertyValue<>(p.getKey(), value));
                    }
                }
            }
            layers.add(layer);
        }
    }

    public Layer getLayer(String id) {
        int index = indexOf(id);
        return index < 0 ? null : layers.get(index);
    }

    /** Bottom to top. */
    public List<Layer> getLayers() {
        return Collections.unmodifiableList(new ArrayList<>(layers));
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String id) {
        return (T) sources.get(id);
    }

    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            throw new CannotAddSourceException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public boolean removeSource(String id) {
        for (Layer layer : layers) {
            if (id.equals(sourceIdOf(layer))) {
                return false;
            }
        }
        return sources.remove(id) != null;
    }

    public void addLayer(Layer layer) {
        check(layer);
        layers.add(layer);
    }

    public void addLayerBelow(Layer layer, String below) {
        check(layer);
        int index = indexOf(below);
        if (index < 0) {
            throw new CannotAddLayerException("Could not find layer " + below);
        }
        layers.add(index, layer);
    }

    public void addLayerAbove(Layer layer, String above) {
        check(layer);
        int index = indexOf(above);
        if (index < 0) {
            throw new CannotAddLayerException("Could not find layer " + above);
        }
        layers.add(index + 1, layer);
    }

    public void addLayerAt(Layer layer, int index) {
        check(layer);
        if (index < 0 || index > layers.size()) {
            throw new CannotAddLayerException("Layer index " + index + " out of bounds");
        }
        layers.add(index, layer);
    }

    public boolean removeLayer(Layer layer) {
        return layers.remove(layer);
    }

    /**
     * The sdf flag is ignored in this stub, whereas MapLibre marks such an image as a signed
     * distance field that can be recoloured.
     */
    public void addImage(String name, Bitmap image, boolean sdf) {
        images.put(name, image);
    }

    private void check(Layer layer) {
        if (indexOf(layer.getId()) >= 0) {
            throw new CannotAddLayerException("Layer " + layer.getId() + " already exists");
        }
    }

    private int indexOf(String id) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A raster layer yields null here, so removeSource does not refuse a source that a raster
     * layer still uses, unlike MapLibre, which keeps any source that a layer references.
     */
    static String sourceIdOf(Layer layer) {
        if (layer instanceof FillLayer fill) {
            return fill.getSourceId();
        }
        if (layer instanceof LineLayer line) {
            return line.getSourceId();
        }
        if (layer instanceof SymbolLayer symbol) {
            return symbol.getSourceId();
        }
        if (layer instanceof CircleLayer circle) {
            return circle.getSourceId();
        }
        return layer instanceof OtherLayer other ? other.sourceId : null;
    }

    @Override
    public String toString() {
        return "Style(sources=" + sources.values() + ", layers=" + layers + ", images=" + images.keySet() + ")";
    }

    /** A layer of a type the code never builds (background, raster-dem, heatmap and the like). */
    private static final class OtherLayer extends Layer {

        final String sourceId;

        OtherLayer(String id, String sourceId) {
            super(id, sourceId);
            this.sourceId = sourceId;
        }
    }

    /** A raster, image or other source read from the style JSON. */
    private static final class OtherSource extends Source {

        OtherSource(String id) {
            super(id);
        }
    }

    /** Thrown for a source id that is already in the style. */
    public static final class CannotAddSourceException extends RuntimeException {

        CannotAddSourceException(String message) {
            super(message);
        }
    }

    /** Thrown for a layer id that is already in the style, or an anchor layer that is not. */
    public static final class CannotAddLayerException extends RuntimeException {

        CannotAddLayerException(String message) {
            super(message);
        }
    }

    public static class Builder {

        private String json;

        public Builder fromJson(String styleJson) {
            this.json = styleJson;
            return this;
        }
    }

    public interface OnStyleLoaded {

        void onStyleLoaded(Style style);
    }
}
