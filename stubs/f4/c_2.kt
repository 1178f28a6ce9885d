// Stand-in for DataStore Preferences' edit block, obfuscated as f4.c_2 (transform, completion, int kind).
package f4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class c_2(
    private val transform: Function2<Any?, Any?, Any?>,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /** Kind 1: the transform edits a mutable copy of the current preferences, which becomes the new data. */
    override suspend fun invoke(current: Any?): Any? {
        check(kind == 1) { "c_2 kind $kind" }
        val edited = b_2((current as app.prefs.ConfigBuilder).asMap())
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> transform.invoke(edited, continuation) }
        return edited
    }
}
