// Stand-in for Compose animation's transition scope, obfuscated as s.f1_2.
package s;

import java.util.ArrayList;
import java.util.List;

public class f1_2 {
    /** The observers added. */
    public final List<Object> i = new ArrayList<>();
    /** The child scopes added. */
    public final List<Object> j = new ArrayList<>();

    /** The content of the scope for the target state: nothing animates, so nothing to show. */
    public void a(Object targetState, u0.p_2 composer, int changed) {
    }
}
