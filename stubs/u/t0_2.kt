// Stand-in for Compose foundation's MutatorMutex.mutateWith body (priority, mutex, block, receiver), obfuscated as u.t0_2.
package u

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class t0_2(
    private val priority: q0_2,
    private val mutex: Any?,
    private val block: Any?,
    private val receiver: Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {

    /** Runs the block on the receiver: the stand-in has no competing mutators, so nothing is cancelled first. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend (Any?) -> Any?)(receiver)
}
