// Stand-in for kotlin.collections.builders.ListBuilder.Itr (a list's list iterator), obfuscated as a8.a_2.
package a8;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Checks no concurrent modification, unlike Kotlin's ListBuilder iterator, which throws
 * ConcurrentModificationException once the list is changed other than through the iterator.
 */
public final class a_2<E> implements ListIterator<E>, n8.a_2 {
    private final List<E> list;
    private int index;
    private int lastIndex = -1;

    public a_2(List<E> list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public E next() {
        if (index >= list.size()) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        return list.get(lastIndex);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public E previous() {
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        lastIndex = --index;
        return list.get(lastIndex);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before removing element from the iterator.");
        }
        list.remove(lastIndex);
        index = lastIndex;
        lastIndex = -1;
    }

    @Override
    public void set(E element) {
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
        }
        list.set(lastIndex, element);
    }

    @Override
    public void add(E element) {
        list.add(index++, element);
        lastIndex = -1;
    }
}
