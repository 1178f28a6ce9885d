// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name collections.CollectionSizes.
package collections;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return z7.n_2.m(items, defaultSize);
    }

    /** collectionSizeOrDefault. */
    public static int sizeHint(Iterable<?> items, int defaultSize) {
        return z7.n_2.m(items, defaultSize);
    }

    /** collectionSizeOrDefault. */
    public static int capacityFor(Iterable<?> items, int defaultSize) {
        return z7.n_2.m(items, defaultSize);
    }

    /** collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return z7.n_2.m(items, defaultSize);
    }
}
