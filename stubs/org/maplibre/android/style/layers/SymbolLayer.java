// Stand-in for MapLibre's SymbolLayer: keeps its source, filter and properties.
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

public class SymbolLayer extends Layer {

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public String getSourceId() {
        return sourceId;
    }

    public SymbolLayer withFilter(Expression filter) {
        // The filter is only kept in this object; MapLibre passes it to the native style.
        this.filter = filter;
        return this;
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
