// Stand-in for Compose UI's SemanticsConfiguration (a SemanticsPropertyReceiver), obfuscated as n2.i.
package n2;

import java.util.LinkedHashMap;
import java.util.Map;

/** The semantics properties set on one element, in the order they were set. */
public class i {
    public final Map<u_2, Object> values = new LinkedHashMap<>();

    /** set(key, value). */
    public final void e(u_2 key, Object value) {
        values.put(key, value);
    }
}
