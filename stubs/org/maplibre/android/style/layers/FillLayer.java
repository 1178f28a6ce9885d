// Stand-in for MapLibre's FillLayer: keeps its source, filter and properties.
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

public class FillLayer extends Layer {

    private String sourceLayer;

    public FillLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public String getSourceId() {
        return sourceId;
    }

    /**
     * Stored but never read in this stub; in MapLibre it picks which vector-tile layer is drawn.
     */
    public FillLayer withSourceLayer(String sourceLayer) {
        this.sourceLayer = sourceLayer;
        return this;
    }

    public FillLayer withFilter(Expression filter) {
        this.filter = filter;
        return this;
    }

    public FillLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
