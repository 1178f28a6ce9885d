// Stand-in for an R8-merged group of AndroidX DataStore's data flow steps, obfuscated as c4.m_2 (store, completion,
// int kind).
package c4

import kotlin.coroutines.Continuation

class m_2(private val store: f0_2, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {

    /**
     * Kind 0: the data flow's start step; the collector is counted, and a store not read yet is read so its
     * collectors see the stored value. Kind 2: the store's current state, read.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            store.collectors.incrementAndGet()
            if (store.k.e.value is app.charts.a1_2) {
                store.k.e.value = store.readState()
            }
            Unit
        }
        2 -> store.readState()
        else -> throw IllegalStateException("m_2 kind $kind")
    }
}
