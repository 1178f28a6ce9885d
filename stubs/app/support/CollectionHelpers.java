// Stand-in for kotlin.collections.CollectionsKt.indices under the name app.support.CollectionHelpers.
package app.support;

import java.util.Collection;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static app.ranges.IndexRange indices(Collection<?> collection) {
        return new app.ranges.IndexRange(0, collection.size() - 1);
    }
}
