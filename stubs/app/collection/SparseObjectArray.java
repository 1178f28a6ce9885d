// Stand-in for AndroidX collection's SparseArrayCompat, named app.collection.SparseObjectArray: values under sorted
// int keys.
package app.collection;

public final class SparseObjectArray {
    public int[] keys;
    public Object[] values;
    public int size;

    public SparseObjectArray(int initialCapacity) {
        int capacity = Math.max(initialCapacity, 0);
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    public Object valueAt(int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return values[index];
    }
}
