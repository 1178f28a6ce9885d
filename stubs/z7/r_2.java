// Stand-in for kotlin.collections.MutableCollectionsKt, obfuscated as z7.r_2.
package z7;

import kotlin.collections.CollectionsKt;

import java.util.Collection;

public final class r_2 {
    private r_2() {
    }

    /** addAll(MutableCollection, Iterable). */
    public static <T> boolean p(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** removeAll(MutableIterable, predicate). */
    @SuppressWarnings("unchecked")
    public static <T> boolean r(Iterable<T> items, kotlin.jvm.functions.Function1<? super T, ?> predicate) {
        return CollectionsKt.removeAll(items, (kotlin.jvm.functions.Function1<? super T, Boolean>) predicate);
    }
}
