// Stand-in for kotlin.collections.CollectionsKt under the name app.lists.ListFactory.
package app.lists;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListFactory {
    private ListFactory() {
    }

    /** listOfNotNull(vararg). */
    public static ArrayList listOfNotNull(Object[] elements) {
        return new ArrayList<>(CollectionsKt.listOfNotNull(elements));
    }
}
