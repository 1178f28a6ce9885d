/*
 * Holds two lists, primary and secondary, that the caller passes in; they are stored as given.
 */
package app.marine;

import java.util.ArrayList;
import java.util.List;

public final class ListPair {
    public final List primary;
    public final List secondary;

    public ListPair(List list, List list2, ArrayList arrayList) {
        this.primary = list;
        this.secondary = list2;
    }
}
