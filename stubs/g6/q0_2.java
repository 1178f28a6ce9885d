// Stand-in for kotlin.coroutines.CoroutineContext.plus, obfuscated as g6.q0_2.
package g6;

import kotlin.coroutines.CoroutineContext;

public final class q0_2 {
    private q0_2() {
    }

    /** context + other. */
    public static CoroutineContext c(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
