/*
 * Exposes a KeyMap's keys as a set. Size and membership checks go straight to the map, and
 * iteration starts a MapKeySetIterator from first over the same map. EMPTY pairs ChainEnd markers
 * with KeyMap.EMPTY.
 */
package app.collect;

import app.chain.ChainEnd;
import kotlin.jvm.internal.markers.KMutableSet;
import app.store.KeyMap;
import app.util.BaseSet;

import java.util.Iterator;

public final class MapKeySet extends BaseSet implements KMutableSet {
    public static final MapKeySet EMPTY = new MapKeySet(ChainEnd.INSTANCE, ChainEnd.INSTANCE, KeyMap.EMPTY);
    public final Object first;
    public final Object second;
    public final KeyMap map;

    public MapKeySet(Object first, Object second, KeyMap map) {
        this.first = first;
        this.second = second;
        this.map = map;
    }

    @Override // app.util.BaseSet
    public final int getSize() {
        KeyMap keyMap = this.map;
        // getClass() here only forces a null check on map before size is read.
        keyMap.getClass();
        return keyMap.size;
    }

    @Override // app.util.BaseSet
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // app.util.BaseSet, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new MapKeySetIterator(this.first, this.map);
    }
}
