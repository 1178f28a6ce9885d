// Stand-in for the reversed-list iterator (Kotlin's asReversed list iterator, merged by R8 with Compose's StateListIterator), obfuscated as e1.k0_2.
package e1;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Walks a reversed view; {@link #e} walks the same elements in the original order, backwards. */
public final class k0_2 implements ListIterator<Object> {
    /** Iterator over the original order, standing where this one stands. */
    public final ListIterator<Object> e;
    private final List<?> reversed;

    public k0_2(List<?> reversed, int index) {
        this.reversed = reversed;
        // No range check here: an index outside 0..size gives a bad cursor, whereas Kotlin's
        // reversed view throws IndexOutOfBoundsException.
        this.e = new Original(reversed.size() - index);
    }

    @Override
    public boolean hasNext() {
        return e.hasPrevious();
    }

    @Override
    public Object next() {
        return e.previous();
    }

    @Override
    public boolean hasPrevious() {
        return e.hasNext();
    }

    @Override
    public Object previous() {
        return e.next();
    }

    @Override
    public int nextIndex() {
        return reversed.size() - 1 - e.previousIndex();
    }

    @Override
    public int previousIndex() {
        return nextIndex() - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** The original order read through the reversed view: original index i is reversed index size-1-i. */
    private final class Original implements ListIterator<Object> {
        private int cursor;

        Original(int cursor) {
            this.cursor = cursor;
        }

        private Object at(int i) {
            return reversed.get(reversed.size() - 1 - i);
        }

        @Override
        public boolean hasNext() {
            return cursor < reversed.size();
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return at(cursor++);
        }

        @Override
        public boolean hasPrevious() {
            return cursor > 0;
        }

        @Override
        public Object previous() {
            if (!hasPrevious()) {
                throw new NoSuchElementException();
            }
            return at(--cursor);
        }

        @Override
        public int nextIndex() {
            return cursor;
        }

        @Override
        public int previousIndex() {
            return cursor - 1;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void set(Object element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void add(Object element) {
            throw new UnsupportedOperationException();
        }
    }
}
