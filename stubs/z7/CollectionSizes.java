// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the name z7.CollectionSizes.
package z7;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return n_2.m(items, defaultSize);
    }

    /** collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return n_2.m(items, defaultSize);
    }
}
