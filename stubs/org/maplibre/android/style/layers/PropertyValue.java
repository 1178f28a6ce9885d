// Stand-in for MapLibre's PropertyValue: a named paint or layout value, a constant or an Expression.
package org.maplibre.android.style.layers;

import java.util.Arrays;

public class PropertyValue<T> {

    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + ": " + (value instanceof Object[] array ? Arrays.toString(array) : value);
    }
}
