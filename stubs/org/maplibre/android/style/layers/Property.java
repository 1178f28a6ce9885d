// Stand-in for MapLibre's Property: the constant values of layout properties.
package org.maplibre.android.style.layers;

public final class Property {

    public static final String NONE = "none";
    public static final String VISIBLE = "visible";

    private Property() {
    }
}
