// Stand-in for Compose runtime's RecomposeScopeImpl, obfuscated as u0.n1_2.
package u0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class n1_2 {
    /** The block that recomposes this scope (updateScope), as the code sets it. */
    public Function2<? super p_2, ? super Integer, Unit> d;

    n1_2() {
    }
}
