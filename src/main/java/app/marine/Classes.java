/*
 * Value holder for two lists, own and near, compared and hashed by content.
 */
package app.marine;

import java.util.ArrayList;
import java.util.List;

public final class Classes {
    /**
     * Declared as Object, though the constructor stores the List it receives; equals and hashCode
     * use only Object methods on it.
     */
    public final Object own;
    public final ArrayList near;

    public Classes(List list, ArrayList arrayList) {
        this.own = list;
        this.near = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Classes) {
                Classes classes = (Classes) obj;
                // near is checked only once own matches; both must be non-null, since both methods
                // call them directly.
                if (this.own.equals(classes.own)) {
                    if (this.near.equals(classes.near)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // own times 31 plus near, so swapping the two lists usually changes the hash.
        return this.near.hashCode() + (this.own.hashCode() * 31);
    }

    public final String toString() {
        return "Classes(own=" + this.own + ", near=" + this.near + ")";
    }
}
