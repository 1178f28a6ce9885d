/*
 * Immutable grouping of a key string, a list of items and an optional zero string, compared by all
 * three.
 */
package app.marine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedList {
    public final String key;
    public final List items;
    public final String zero;

    /**
     * Takes zero before items; the second constructor takes only key and items.
     */
    public KeyedList(String key, String zero, List items) {
        this.key = key;
        this.items = items;
        this.zero = zero;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedList)) {
            return false;
        }
        KeyedList keyedList = (KeyedList) obj;
        if (!Intrinsics.areEqual(this.key, keyedList.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, keyedList.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zero, keyedList.zero)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // key must be non-null, since its hashCode is called directly; a null zero adds 0.
        int f = o4.a_2.f(this.items, this.key.hashCode() * 31, 31);
        String str = this.zero;
        return f + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // The text is labelled Ev and shows items under f, so logs do not use this class's or
        // field's names.
        StringBuilder sb = new StringBuilder("Ev(key=");
        sb.append(this.key);
        sb.append(", f=");
        sb.append(this.items);
        sb.append(", zero=");
        return o4.a_2.o(sb, this.zero, ")");
    }

    public KeyedList(String key, List items) {
        // Delegates with zero set to null.
        this(key, null, items);
    }
}
