// Stand-in for kotlin.collections.CollectionsKt under the name indexing.IndexErrors.
package indexing;

import kotlin.collections.CollectionsKt;

public final class IndexErrors {
    private IndexErrors() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
