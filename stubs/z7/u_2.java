// Stand-in for kotlin.collections.EmptyMap, obfuscated as z7.u_2 (d = the instance).
package z7;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Unlike the library, deserializing gives a new instance, not d.
 */
public final class u_2 extends AbstractMap<Object, Object> implements Serializable {
    public static final u_2 d = new u_2();

    private u_2() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
