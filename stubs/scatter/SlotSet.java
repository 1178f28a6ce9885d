// Stand-in for AndroidX collection's MutableScatterSet, named scatter.SlotSet (its layout is p.ScatterTable's).
package scatter;

public final class SlotSet extends p.ScatterTable {
    /**
     * These are assigned only in published, whereas MutableScatterSet's metadata and elements are
     * its working arrays.
     */
    public long[] metadata;
    public Object[] elements;
    public int size;

    public SlotSet() {
        super(0, false, false);
    }

    @Override
    protected void published() {
        metadata = super.metadata;
        elements = keys;
        size = count;
    }

    public boolean add(Object element) {
        int before = count;
        insertIndex(element);
        return count != before;
    }

    public boolean remove(Object element) {
        int index = findIndex(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public boolean contains(Object element) {
        return findIndex(element) >= 0;
    }

    public void clear() {
        clearAll();
    }
}
