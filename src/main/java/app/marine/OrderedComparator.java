/*
 * Comparator that asks the base FieldComparator first and breaks ties by where the first element
 * of each Pair sits in the BoatBrands items list.
 */
package app.marine;

import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class OrderedComparator implements Comparator {
    public final FieldComparator base;
    public final BoatBrands order;

    public OrderedComparator(FieldComparator fieldComparator, BoatBrands boatList) {
        this.base = fieldComparator;
        this.order = boatList;
    }

    @Override
    public final int compare(Object obj, Object other) {
        int compare = this.base.compare(obj, other);
        if (compare != 0) {
            return compare;
        }
        BoatBrands boatList = this.order;
        // Both arguments must be Pairs. A first element missing from items gets index -1 and so
        // sorts before every listed one.
        return ComparisonsKt.compareValues(Integer.valueOf(boatList.items.indexOf(((Pair) obj).getFirst())), Integer.valueOf(boatList.items.indexOf(((Pair) other).getFirst())));
    }
}
