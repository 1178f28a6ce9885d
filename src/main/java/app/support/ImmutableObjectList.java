/*
 * A fixed-size list over an array whose first count entries are the elements. The array is held
 * without copying and the list always starts at offset 0.
 */
package app.support;

import java.util.Objects;

public final class ImmutableObjectList extends BaseComparator {

    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int count;

    public ImmutableObjectList(int i, Object[] objArr) {
        this.elements = objArr;
        this.count = i;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        // The destination must have room for count entries from index 0. The return value is the
        // number of entries written.
        System.arraycopy(this.elements, 0, objArr, 0, this.count);
        return this.count;
    }

    @Override
    public final int elementCount() {
        return this.count;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // Bounds are checked against count, not the array length, and a null slot makes get throw.
        IndexChecks.checkElementIndex(i, this.count);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.count;
    }
}
