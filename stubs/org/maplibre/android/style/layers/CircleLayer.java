// Stand-in for MapLibre's CircleLayer: keeps its source, filter and properties.
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

public class CircleLayer extends Layer {

    public CircleLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public String getSourceId() {
        return sourceId;
    }

    /**
     * Only kept in a field; MapLibre applies the filter to the native layer.
     */
    public CircleLayer withFilter(Expression filter) {
        this.filter = filter;
        return this;
    }

    public CircleLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
