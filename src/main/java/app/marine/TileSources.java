/*
 * Lists three tile source names in fixed order, built once at class load.
 */
package app.marine;

import java.util.List;

import g6.ff;

public abstract class TileSources {
    public static final List sourceNames;

    static {
        sourceNames = ff.g(new String[]{"OpenStreetMap", "EMODnet", "GEBCO"});
    }
}
