/*
 * Default on/off switches for seven map layers, plus a check for whether a marker kind is a flow
 * layer.
 */
package app.marine;

import java.util.List;

public abstract class LayerDefaults {
    public static final List defaults;

    static {
        y7.f_2[] pairArr = new y7.f_2[7];
        Boolean TRUE = true;
        Boolean bool = false;
        pairArr[0] = new y7.f_2("base-land", TRUE);
        pairArr[1] = new y7.f_2("swater-on", bool);
        pairArr[2] = new y7.f_2("depth-on", bool);
        pairArr[3] = new y7.f_2("swater", bool);
        pairArr[4] = new y7.f_2("depth", bool);
        pairArr[5] = new y7.f_2("land-on", TRUE);
        pairArr[6] = new y7.f_2("land", TRUE);
        // The seven key/flag pairs become one list in the order written; only base-land, land-on
        // and land default to on.
        defaults = g6.ff.g(pairArr);
    }

    public static boolean isFlowLayer(MarkerKind k) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(k, "k");
        // Only WAVE and CURRENT count as flow layers, and a null kind throws before the
        // comparison.
        return k == MarkerKind.WAVE || k == MarkerKind.CURRENT;
    }
}
