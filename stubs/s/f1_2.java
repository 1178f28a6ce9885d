// Stand-in for Compose animation's transition scope, obfuscated as s.f1_2.
package s;

import java.util.ArrayList;
import java.util.List;

public class f1_2 {
    /** The observers added. */
    public final List<Object> i = new ArrayList<>();
    /** The child scopes added. */
    public final List<Object> j = new ArrayList<>();
}
