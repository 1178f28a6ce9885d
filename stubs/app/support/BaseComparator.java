// Stand-in for Guava's ImmutableList under the name app.support.BaseComparator.
package app.support;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class BaseComparator extends AbstractList implements RandomAccess {

    /** copyIntoArray: the elements into dst from 0; returns how many. */
    public int copyInto(Object[] dst) {
        int n = size();
        for (int i = 0; i < n; i++) {
            dst[i] = get(i);
        }
        return n;
    }

    /** The backing array of an array-based list; null otherwise. */
    public Object[] backingArray() {
        return null;
    }

    /** internalArrayStart, as the array-based list names it. */
    public int offset() {
        throw new UnsupportedOperationException();
    }

    /** internalArrayEnd, as the array-based list names it. */
    public int elementCount() {
        throw new UnsupportedOperationException();
    }

    /** internalArrayStart, as the sub-list view names it. */
    public int baseOffsetSize() {
        return offset();
    }

    /** internalArrayEnd, as the sub-list view names it. */
    public int totalSize() {
        return elementCount();
    }

    @Override
    public BaseComparator subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, size());
        BaseComparator outer = this;
        return new BaseComparator() {
            @Override
            public Object get(int index) {
                IndexChecks.checkIndex(index, toIndex - fromIndex);
                return outer.get(fromIndex + index);
            }

            @Override
            public int size() {
                return toIndex - fromIndex;
            }
        };
    }
}
