// Stand-in for AndroidX collection's MutableScatterMap, named scatter.SlotMap (its layout is p.ScatterTable's).
package scatter;

public final class SlotMap extends p.ScatterTable {
    /**
     * These are assigned only in published, whereas MutableScatterMap's metadata, keys and values
     * are its working arrays.
     */
    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int size;

    public SlotMap() {
        super(0, true, false);
    }

    @Override
    protected void published() {
        metadata = super.metadata;
        keys = super.keys;
        values = objectValues;
        size = count;
    }

    public Object get(Object key) {
        int index = findIndex(key);
        return index >= 0 ? objectValues[index] : null;
    }

    public void set(Object key, Object value) {
        int index = insertIndex(key);
        objectValues[index] = value;
    }

    public Object remove(Object key) {
        int index = findIndex(key);
        if (index < 0) {
            return null;
        }
        Object old = objectValues[index];
        removeAt(index);
        return old;
    }
}
