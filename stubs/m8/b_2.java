// Stand-in for kotlin.jvm.internal.ArrayIterator, obfuscated as m8.b_2.
package m8;

import java.util.Iterator;

public final class b_2<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public b_2(T[] array) {
        this.iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    /** Over enum entries, which the code hands here in place of the entries array. */
    public b_2(Iterable<T> entries) {
        this.iterator = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
