// Stand-in for kotlin.collections.EmptyList under the name app.collections.EmptyLists.
package app.collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyLists extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyLists EMPTY = new EmptyLists();
    public static final EmptyLists INSTANCE = EMPTY;
    public static final EmptyLists instance = EMPTY;

    private EmptyLists() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
