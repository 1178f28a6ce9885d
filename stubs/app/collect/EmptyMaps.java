// Stand-in for kotlin.collections.EmptyMap under the name app.collect.EmptyMaps.
package app.collect;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyMaps extends AbstractMap<Object, Object> implements Serializable {
    public static final EmptyMaps INSTANCE = new EmptyMaps();

    private EmptyMaps() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
