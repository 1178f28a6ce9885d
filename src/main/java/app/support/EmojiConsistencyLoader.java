/*
 * Fetches the platform emoji consistency set by reflection, and returns an empty set instead of
 * failing.
 */
package app.support;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

public abstract class EmojiConsistencyLoader {
    public static Set loadConsistencySet() {
        try {
            Class<?> clazz = Class.forName("android.text.EmojiConsistency");
            Method method = clazz.getMethod("getEmojiConsistencySet");
            // The method is static, so it is invoked with a null receiver. A missing class or
            // method, or any other throwable, ends in the empty set.
            Object result = method.invoke(null);
            if (result != null) {
                Set<?> consistencySet = (Set<?>) result;
                // Only accept the set if every element is an int[]
                for (Object element : consistencySet) {
                    if (!(element instanceof int[])) {
                        return Collections.emptySet();
                    }
                }
                // An empty result passes the element check trivially and is returned as is.
                return consistencySet;
            } else {
                return Collections.emptySet();
            }
        } catch (Throwable t) {
            return Collections.emptySet();
        }
    }
}
