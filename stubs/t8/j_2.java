// Stand-in for kotlin.sequences.SequencesKt, obfuscated as t8.j_2.
package t8;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 {
    private j_2() {
    }

    /** asSequence(Iterator): a sequence that can be iterated once. */
    public static <T> h_2<T> b(Iterator<T> iterator) {
        Sequence<T> once = SequencesKt.constrainOnce(SequencesKt.asSequence(iterator));
        return once::iterator;
    }

    /** map. */
    public static <T, R> j8.i<T, R> c(Sequence<T> sequence, Function1<? super T, ? extends R> transform) {
        return new j8.i<>(sequence, transform);
    }

    /** take(n). */
    public static <T> h_2<T> d(Sequence<T> sequence, int n) {
        Sequence<T> taken = SequencesKt.take(sequence, n);
        return taken::iterator;
    }

    /** toList. */
    public static <T> List<T> e(Sequence<T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
