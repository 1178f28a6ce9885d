/*
 * Fixed zoom ladder from 0.5 to 12, with a point count per zoom band and a helper that steps to
 * the neighbouring ladder entry.
 */
package app.marine;

import java.util.Iterator;
import java.util.List;

public abstract class ZoomLevels {
    public static final List zoomSteps = g6.ff.g(new Double[]{Double.valueOf(0.5d), Double.valueOf(1.0d), Double.valueOf(2.0d), Double.valueOf(4.0d), Double.valueOf(8.0d), Double.valueOf(12.0d)});

    /**
     * Bands include their top edge: 1.0 gives 3, 1.5 gives 6, 4.0 gives 12, above 4 gives 30.
     */
    public static int pointsFor(double zoom) {
        if (zoom <= 1.0d) {
            return 3;
        }
        if (zoom <= 2.0d) {
            return 6;
        }
        if (zoom <= 4.0d) {
            return 12;
        }
        return 30;
    }

    public static double nextZoom(int i, double d) {
        List list = zoomSteps;
        Iterator it = list.iterator();
        int i2 = 0;
        while (true) {
            if (it.hasNext()) {
                // The 0.001 tolerance lets 3.9995 match 4.0; a zoom above 12 matches nothing and
                // starts from the last index.
                if (((Number) it.next()).doubleValue() >= d - 0.001d) {
                    break;
                }
                i2++;
            } else {
                i2 = -1;
                break;
            }
        }
        if (i2 < 0) {
            i2 = zoomSteps.size() - 1;
        }
        int i3 = i2;
        // An i of 0 or less steps down; e.g. zoom 3.0 with i = 1 starts at index 3 and passes 4 to
        // g6.vc.c with 0 and 5.
        return ((Number) list.get(g6.vc.c(i3 + (i > 0 ? 1 : -1), 0, zoomSteps.size() - 1))).doubleValue();
    }
}
