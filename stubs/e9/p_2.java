// Stand-in for kotlin.jvm.internal.SpreadBuilder, obfuscated as e9.p_2 (e = the elements, f = addSpread).
package e9;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class p_2 {
    public final ArrayList<Object> e;

    public p_2(int size) {
        this.e = new ArrayList<>(size);
    }

    /** addSpread: adds every element of an array, collection or iterable. */
    public void f(Object container) {
        if (container == null) {
            return;
        }
        if (container instanceof Object[] array) {
            if (array.length > 0) {
                e.ensureCapacity(e.size() + array.length);
                Collections.addAll(e, array);
            }
        } else if (container instanceof Collection<?> collection) {
            e.addAll(collection);
        } else if (container instanceof Iterable<?> iterable) {
            iterable.forEach(e::add);
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + container.getClass());
        }
    }
}
