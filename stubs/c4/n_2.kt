// Stand-in for an R8-merged group of Compose runtime and DataStore suspend predicates, obfuscated as c4.n_2 (arity, completion, int kind).
package c4

import kotlin.coroutines.Continuation

class n_2(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Boolean {

    /**
     * Kind 0: whether a data store's state is not Final (its data flow ends there). Kind 3: whether a recomposer state
     * is ShutDown (Recomposer.join waits for it).
     */
    override suspend fun invoke(state: Any?): Boolean = when (kind) {
        0 -> state !is app.charts.q0_2
        3 -> state === u0.o1_2.ShutDown
        else -> throw IllegalStateException("n_2 kind $kind")
    }
}
