/*
 * Immutable result of an items list, a total count and a thinned list, compared and hashed by all
 * three.
 */
package app.marine;

import java.util.ArrayList;
import java.util.List;

public final class Online {
    public final List items; public final int total; public final ArrayList thinned;
    /**
     * Parameter order is total, thinned, items, unlike the field order, so positional calls must
     * follow the parameters.
     */
    public Online(int total, ArrayList thinned, List items) { this.items = items; this.total = total; this.thinned = thinned; }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Online) {
                Online online = (Online) obj;
                if (this.items.equals(online.items) && this.total == online.total && this.thinned.equals(online.thinned)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (this.items.hashCode() * 31 + Integer.hashCode(this.total)) * 31;
        // Hash folds items, then total, then thinned, multiplying by 31 between steps.
        return this.thinned.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Online(items=" + this.items + ", total=" + this.total + ", thinned=" + this.thinned + ")";
    }
}
