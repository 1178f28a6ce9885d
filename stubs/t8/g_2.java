// Stand-in for kotlin.sequences.FilteringSequence, obfuscated as t8.g_2.
package t8;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/** The elements of a for which predicate answers sendWhen. */
public final class g_2<T> implements h_2<T> {
    public final kotlin.sequences.Sequence<T> a;
    public final boolean b;
    public final Function1<? super T, Boolean> c;

    public g_2(kotlin.sequences.Sequence<T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.a = sequence;
        this.b = sendWhen;
        this.c = predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new f_2<>(this);
    }
}
