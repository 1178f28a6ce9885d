// Stand-in for kotlinx.coroutines' CancellableContinuation.cancel under its obfuscated name i, for values typed as the
// real CancellableContinuation (v8.k_2 gives it to its own implementers).
package v8

import kotlinx.coroutines.CancellableContinuation

/** cancel(cause) */
fun CancellableContinuation<*>.i(cause: Throwable?): Boolean = cancel(cause)
