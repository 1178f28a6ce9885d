package u5;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Declares no members; loading the class only runs the static block below.
 */
public abstract class e_2 {
    static {
        // Builds a weak-keyed set; the result is discarded.
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
