/*
 * Pairs a map with a scale factor, both fixed at construction.
 */
package app.marine;

import java.util.Map;

public final class ScaledMap {

    public final Map map;

    public final double scale;

    public ScaledMap(Map map, double scale) {
        this.map = map;
        this.scale = scale;
    }
}
