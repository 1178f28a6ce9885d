// Stand-in for the persistent ordered set's iterator (Compose runtime's copy of kotlinx.collections.immutable), named app.collect.MapKeySetIterator.
package app.collect;

import app.store.KeyMap;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the set's keys in insertion order. The stand-in map keeps its entries in that order, so
 * the walk follows the map's keys from first instead of the chain links.
 */
public final class MapKeySetIterator implements Iterator<Object> {
    private final Iterator<Object> keys;
    private int index;
    private final int size;

    public MapKeySetIterator(Object first, KeyMap map) {
        this.keys = map.keySet().iterator();
        this.size = map.size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        return keys.next();
    }
}
