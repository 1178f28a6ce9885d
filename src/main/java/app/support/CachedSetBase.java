/*
 * Gives a set base class Set-contract equality and hashing, built only on size, containsAll and
 * iteration.
 */
package app.support;

import java.util.Iterator;
import java.util.Set;

public abstract class CachedSetBase extends CollectionBase implements Set {

    public transient BaseComparator asList;

    @Override // java.util.Collection
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Equal sizes plus containsAll mean equal contents. A NullPointerException or
                // ClassCastException from these checks is treated as not equal.
                if (size() == set.size()) {
                    if (!containsAll(set)) {
                        return false;
                    }
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    @Override // java.util.Collection
    public final int hashCode() {
        int i = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Element hashes are summed, with null counting as zero. The sum is order-independent
            // even when int overflow wraps it.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
