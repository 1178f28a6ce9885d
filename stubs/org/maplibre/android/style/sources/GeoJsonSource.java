// Stand-in for MapLibre's GeoJsonSource: keeps the features last set on it.
package org.maplibre.android.style.sources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

public class GeoJsonSource extends Source {

    private FeatureCollection data = FeatureCollection.fromFeatures(Collections.emptyList());

    public GeoJsonSource(String id) {
        super(id);
    }

    public void setGeoJson(FeatureCollection features) {
        this.data = features;
    }

    /** The features that pass the filter (all of them for a null filter). */
    public List<Feature> querySourceFeatures(Expression filter) {
        List<Feature> out = new ArrayList<>();
        for (Feature feature : data.features()) {
            if (filter == null || Boolean.TRUE.equals(filter.evaluate(feature, 0))) {
                out.add(feature);
            }
        }
        return out;
    }

    @Override
    public String toString() {
        return "GeoJsonSource(" + getId() + ", " + data.toJson() + ")";
    }
}
