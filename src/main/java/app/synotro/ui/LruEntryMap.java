/*
 * A LinkedHashMap with a size cap: removeEldestEntry is checked after each insertion and drops the
 * eldest entry once the size passes 40. With accessOrder true, the eldest is the entry least
 * recently accessed; with false, it is the oldest inserted. The lookup overrides check argument
 * types before they reach the parent map.
 */
package app.synotro.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map holding at most 40 entries with String keys and n1.e_2 values; lookups with keys or
 * values of any other type find nothing.
 */
public final class LruEntryMap extends LinkedHashMap {
    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (n1.e_2) super.remove((String) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof n1.e_2)) {
            return false;
        }
        return super.remove((String) key, (n1.e_2) value);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof n1.e_2)) {
            return false;
        }
        return super.containsValue((n1.e_2) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (n1.e_2) super.get((String) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        // When the key is a String, defaultValue is cast before the lookup, so it has to be null
        // or an n1.e_2 even when the key is present.
        return (n1.e_2) super.getOrDefault((String) key, (n1.e_2) defaultValue);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Inserting a 41st entry makes the size 41, which is greater than 40, so the eldest is
        // removed and the map is back to 40.
        return super.size() > 40;
    }

    /**
     * accessOrder goes straight to LinkedHashMap; when it is true, get moves the entry it finds to
     * the newest end, so frequently read entries outlive idle ones.
     */
    public LruEntryMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
