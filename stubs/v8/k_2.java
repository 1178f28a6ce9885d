// Stand-in for kotlinx.coroutines' CancellableContinuationImpl, obfuscated as v8.k_2, with the obfuscated member names the callers use.
package v8;

import kotlinx.coroutines.CancellableContinuation;

public interface k_2<T> extends CancellableContinuation<T> {
    /** isActive */
    default boolean v() {
        return isActive();
    }

    /** cancel(cause) */
    default boolean i(Throwable cause) {
        return cancel(cause);
    }
}
