// Stand-in for kotlin.collections.EmptyList, obfuscated as z7.t_2 (d = the instance).
package z7;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Unlike the library, this lacks readResolve, so deserializing gives a new instance rather than d.
 */
@SuppressWarnings("rawtypes")
public final class t_2 extends AbstractList implements RandomAccess, Serializable {
    public static final t_2 d = new t_2();

    private t_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
