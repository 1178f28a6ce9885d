/*
 * Orders two objects by one field chosen by kind, delegating the comparison to g6.d0_2.b. The
 * field is RouteDraw.main, a Map.Entry's String key, AisTarget.mmsi, or the t0 of the Gap held in
 * a y7.f_2's e field; any other kind uses RegionFrame.selected.
 */
package app.synotro.ui;

import app.marine.AisTarget;
import app.marine.Gap;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        switch (this.kind) {
            case 0:
                // An element of the wrong type for the kind fails with a ClassCastException.
                result = g6.d0_2.b(((RouteDraw) obj).main, ((RouteDraw) obj2).main);
                break;
            case 1:
                result = g6.d0_2.b((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
                break;
            case 2:
                result = g6.d0_2.b(((AisTarget) obj).mmsi, ((AisTarget) obj2).mmsi);
                break;
            case 3:
                result = g6.d0_2.b(((Gap) ((y7.f_2) obj).e).t0, ((Gap) ((y7.f_2) obj2).e).t0);
                break;
            default:
                result = g6.d0_2.b(((RegionFrame) obj).selected, ((RegionFrame) obj2).selected);
                break;
        }
        return result;
    }
}
