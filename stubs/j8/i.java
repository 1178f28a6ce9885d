// Stand-in for kotlin.sequences.TransformingSequence (b = source, c = transformer), obfuscated as j8.i.
package j8;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** With a kind and a comparator it is the sequence sortedWith(comparator) returns. */
public final class i<T, R> implements t8.h_2<R> {
    public final int a;
    public final Sequence<T> b;
    public final Object c;

    public i(Sequence<T> sequence, Function1<? super T, ? extends R> transformer) {
        this.a = 0;
        this.b = sequence;
        this.c = transformer;
    }

    public i(int kind, Sequence<T> sequence, Comparator<? super T> comparator) {
        this.a = kind;
        this.b = sequence;
        this.c = comparator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<R> iterator() {
        if (a != 0) {
            ArrayList<T> sorted = new ArrayList<>();
            b.iterator().forEachRemaining(sorted::add);
            sorted.sort((Comparator<? super T>) c);
            return (Iterator<R>) sorted.iterator();
        }
        Iterator<T> source = b.iterator();
        Function1<? super T, ? extends R> transformer = (Function1<? super T, ? extends R>) c;
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public R next() {
                return transformer.invoke(source.next());
            }
        };
    }
}
