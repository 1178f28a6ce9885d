// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the name z7.IterablesKt.
package z7;

public final class IterablesKt {
    private IterablesKt() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return n_2.m(items, defaultSize);
    }
}
