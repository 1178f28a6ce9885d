// Stand-in for AndroidX collection's MutableObjectIntMap, obfuscated as p.c0_2 (a = metadata, b = keys, c = values;
// d = findKeyIndex, h = set).
package p;

public final class c0_2 extends ScatterTable {
    public long[] a;
    public Object[] b;
    public int[] c;

    public c0_2() {
        super(6, false, true);
    }

    @Override
    protected void published() {
        a = metadata;
        b = keys;
        c = intValues;
    }

    /** The key's slot, or a negative number when absent. */
    public int d(Object key) {
        return findIndex(key);
    }

    /** set(key, value). */
    public void h(int value, Object key) {
        int index = insertIndex(key);
        intValues[index] = value;
    }
}
