// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name collections.Sizes.
package collections;

public final class Sizes {
    private Sizes() {
    }

    /** collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return z7.n_2.m(items, defaultSize);
    }
}
