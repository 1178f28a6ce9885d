// Stand-in for AndroidX collection's scatter-table internals (ScatterSet, ScatterMap, ObjectIntMap), shared by the
// stand-ins p.l0_2, p.c0_2, scatter.SlotSet and scatter.SlotMap. The layout is the library's, so callers may walk it:
// one metadata byte per slot (0x80 empty, 0xFE deleted, 0xFF sentinel after the last slot, 0..0x7F a full slot's
// 7-bit hash), eight bytes to a long, the first seven bytes cloned after the sentinel.
package p;

import java.util.Arrays;

public abstract class ScatterTable {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;
    private static final int CLONED = 7;

    protected long[] metadata;
    protected Object[] keys;
    protected Object[] objectValues;
    protected int[] intValues;
    protected int capacity;
    protected int count;
    private int growthLimit;
    private final boolean withObjects;
    private final boolean withInts;

    protected ScatterTable(int initialCapacity, boolean withObjects, boolean withInts) {
        this.withObjects = withObjects;
        this.withInts = withInts;
        allocate(initialCapacity > 0 ? Math.max(7, -1 >>> Integer.numberOfLeadingZeros(initialCapacity)) : 0);
    }

    /** Called after every change, so subclasses can show the arrays under their own field names. */
    protected abstract void published();

    private void allocate(int newCapacity) {
        capacity = newCapacity;
        keys = new Object[newCapacity];
        objectValues = withObjects ? new Object[newCapacity] : null;
        intValues = withInts ? new int[newCapacity] : null;
        if (newCapacity == 0) {
            metadata = new long[]{0x8080808080808000L | SENTINEL};
        } else {
            metadata = new long[((newCapacity + 1 + CLONED) + 7) >>> 3];
            Arrays.fill(metadata, 0x8080808080808080L);
            writeByte(newCapacity, SENTINEL);
        }
        growthLimit = newCapacity == 7 ? 6 : newCapacity - newCapacity / 8;
        count = 0;
        published();
    }

    private static int hash(Object key) {
        int h = (key == null ? 0 : key.hashCode()) * -862048943;
        return h ^ (h << 16);
    }

    private long readByte(int index) {
        return (metadata[index >> 3] >> ((index & 7) << 3)) & 0xFF;
    }

    private void writeByte(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private void setSlot(int index, long value) {
        writeByte(index, value);
        if (index < CLONED && capacity > 0) {
            int clone = ((index - CLONED) & capacity) + (CLONED & capacity);
            if (clone != index && clone > capacity) {
                writeByte(clone, value);
            }
        }
    }

    /** The slot holding the key, or -1. */
    protected final int findIndex(Object key) {
        if (capacity == 0) {
            return -1;
        }
        int h = hash(key);
        long h2 = h & 0x7F;
        int index = (h >>> 7) & capacity;
        for (int probed = 0; probed <= capacity; probed++) {
            long slot = readByte(index);
            if (slot == EMPTY) {
                return -1;
            }
            if (slot == h2 && java.util.Objects.equals(keys[index], key)) {
                return index;
            }
            index = (index + 1) & capacity;
        }
        return -1;
    }

    /** The slot for the key, claimed for it when it was absent. */
    protected final int insertIndex(Object key) {
        int found = findIndex(key);
        if (found >= 0) {
            return found;
        }
        if (count >= growthLimit) {
            grow();
        }
        int h = hash(key);
        int index = (h >>> 7) & capacity;
        long slot;
        while ((slot = readByte(index)) != EMPTY && slot != DELETED) {
            index = (index + 1) & capacity;
        }
        setSlot(index, h & 0x7F);
        keys[index] = key;
        count++;
        published();
        return index;
    }

    /** Empties a slot. */
    protected final void removeAt(int index) {
        setSlot(index, DELETED);
        keys[index] = null;
        if (objectValues != null) {
            objectValues[index] = null;
        }
        count--;
        published();
    }

    /** Empties the table, keeping its capacity. */
    protected final void clearAll() {
        if (capacity > 0) {
            Arrays.fill(metadata, 0x8080808080808080L);
            writeByte(capacity, SENTINEL);
            Arrays.fill(keys, null);
            if (objectValues != null) {
                Arrays.fill(objectValues, null);
            }
        }
        count = 0;
        published();
    }

    private void grow() {
        long[] oldMetadata = metadata;
        Object[] oldKeys = keys;
        Object[] oldObjects = objectValues;
        int[] oldInts = intValues;
        int oldCapacity = capacity;
        allocate(oldCapacity == 0 ? 7 : oldCapacity * 2 + 1);
        for (int index = 0; index < oldCapacity; index++) {
            if (((oldMetadata[index >> 3] >> ((index & 7) << 3)) & 0xFF) < EMPTY) {
                int moved = insertIndex(oldKeys[index]);
                if (oldObjects != null) {
                    objectValues[moved] = oldObjects[index];
                }
                if (oldInts != null) {
                    intValues[moved] = oldInts[index];
                }
            }
        }
        published();
    }
}
