// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name app.collect.CollectionSizes.
package app.collect;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return z7.n_2.m(items, defaultSize);
    }
}
