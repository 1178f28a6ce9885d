// Stand-in for kotlin.collections.builders.ListBuilder, obfuscated as a8.c_2.
package a8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;

/** A list whose list iterators are a8.a_2. */
public final class c_2<E> extends ArrayList<E> {
    public c_2() {
    }

    public c_2(Collection<? extends E> elements) {
        super(elements);
    }

    @Override
    public ListIterator<E> listIterator() {
        return new a_2<>(this, 0);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return new a_2<>(this, index);
    }
}
