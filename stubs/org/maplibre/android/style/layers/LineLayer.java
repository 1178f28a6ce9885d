// Stand-in for MapLibre's LineLayer: keeps its source, filter and properties.
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

public class LineLayer extends Layer {

    public LineLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public String getSourceId() {
        return sourceId;
    }

    /**
     * Only kept in a field; MapLibre applies the filter natively.
     */
    public LineLayer withFilter(Expression filter) {
        this.filter = filter;
        return this;
    }

    public LineLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
