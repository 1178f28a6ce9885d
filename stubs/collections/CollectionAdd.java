// Stand-in for kotlin.collections.CollectionsKt under the name collections.CollectionAdd.
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionAdd {
    private CollectionAdd() {
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
