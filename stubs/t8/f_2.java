// Stand-in for kotlin.sequences.FilteringSequence's iterator, obfuscated as t8.f_2.
package t8;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class f_2<T> implements Iterator<T>, n8.a_2 {
    private final g_2<T> sequence;
    private final Iterator<T> source;
    private int state = -1;
    private T nextItem;

    public f_2(g_2<T> sequence) {
        this.sequence = sequence;
        this.source = sequence.a.iterator();
    }

    private void calcNext() {
        while (source.hasNext()) {
            T item = source.next();
            if (sequence.c.invoke(item) == sequence.b) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T result = nextItem;
        nextItem = null;
        state = -1;
        return result;
    }
}
