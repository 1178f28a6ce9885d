// Stand-in for lifecycle-runtime-compose's collectAsStateWithLifecycle block run in another context, obfuscated as l4.b_2.
package l4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects the flow into the produced state; the kind is the merged call site it came from. */
class b_2(
    private val flow: Flow<Any?>,
    private val state: u0.k1_2,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        flow.collect(a_2(state, kind))
        return Unit
    }
}
