/*
 * Window of length elements of another BaseComparator, beginning offset positions into it. Indexes
 * and ranges are checked against length, then shifted by offset and passed on to base, and
 * backingArray returns base's array, so the view holds no elements of its own.
 */
package app.support;

public final class OffsetListView extends BaseComparator {
    public final BaseComparator base;
    public final transient int length;
    public final transient int offset;

    public OffsetListView(BaseComparator base, int offset, int length) {
        this.base = base;
        this.offset = offset;
        this.length = length;
    }

    @Override // BaseComparator
    public final int totalSize() {
        // e.g. base.baseOffsetSize() 2, offset 3 and length 4 give 9 here and 5 from
        // baseOffsetSize.
        return this.base.baseOffsetSize() + this.offset + this.length;
    }

    @Override // BaseComparator
    public final int baseOffsetSize() {
        return this.base.baseOffsetSize() + this.offset;
    }

    @Override // BaseComparator
    public final Object[] backingArray() {
        return this.base.backingArray();
    }

    @Override // BaseComparator
    public final BaseComparator subList(int fromIndex, int toIndex) {
        // The range is checked against this view's length before the shift, and base builds the
        // result; e.g. offset 3 and subList(1, 4) ask base for (4, 7).
        IndexChecks.checkRange(fromIndex, toIndex, this.length);
        int i = this.offset;
        return this.base.subList(fromIndex + i, toIndex + i);
    }

    @Override // BaseComparator
    public final Object get(int index) {
        // e.g. with offset 3, index 0 reads base index 3, and index length or above fails the
        // check.
        IndexChecks.checkIndex(index, this.length);
        return this.base.get(index + this.offset);
    }

    @Override // BaseComparator
    public final int size() {
        return this.length;
    }
}
