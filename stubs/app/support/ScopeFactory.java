// Stand-in for kotlin.coroutines.CoroutineContext.plus under the name app.support.ScopeFactory.
package app.support;

import kotlin.coroutines.CoroutineContext;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    /** context + other. */
    public static CoroutineContext withContext(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
