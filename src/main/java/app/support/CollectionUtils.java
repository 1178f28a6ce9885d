/*
 * Stateless static helpers for guarding a selector list, ordering values that may be null, and
 * picking maxima; none of them share state.
 */
package app.support;

import kotlin.jvm.functions.Function1;
import selectors.SelectorChain;

public abstract class CollectionUtils {
    /**
     * Called with no selectors, it throws IllegalArgumentException("Failed requirement.");
     * otherwise the array goes to SelectorChain with a leading 0.
     */
    public static SelectorChain requireAll(Function1... selectors) {
        boolean nonEmpty = false;
        if (selectors.length > 0) {
            nonEmpty = true;
        }
        if (nonEmpty) {
            return new SelectorChain(0, selectors);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Null sorts before every non-null value, and identical references, two nulls included, give
     * 0; e.g. (null, "a") gives -1 and ("a", null) gives 1.
     */
    public static int compareNullable(Comparable comparable1, Comparable comparable2) {
        int i;
        if (comparable1 == comparable2) {
            i = 0;
        } else if (comparable1 != null) {
            i = comparable2 == null ? 1 : comparable1.compareTo(comparable2);
        } else {
            i = -1;
        }
        return i;
    }

    /**
     * The second argument is the starting result, so an empty array returns it; e.g. {3, 9, 4}
     * with i = 5 returns 9.
     */
    public static int maxOf(int[] values, int i) {
        for (int value : values) {
            if (value > i) {
                i = value;
            }
        }
        return i;
    }

    /**
     * On a tie, first is returned.
     */
    public static Comparable maxEnum(Enum first, Enum second) {
        return first.compareTo(second) >= 0 ? first : second;
    }
}
