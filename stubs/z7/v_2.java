// Stand-in for kotlin.collections.EmptySet, obfuscated as z7.v_2 (d = the instance).
package z7;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * Unlike the library, deserializing gives a new instance rather than d.
 */
public final class v_2 extends AbstractSet<Object> implements Serializable {
    public static final v_2 d = new v_2();

    private v_2() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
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
