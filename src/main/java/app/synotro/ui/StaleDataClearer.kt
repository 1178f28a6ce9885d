/*
 * Two suspend bodies chosen by caseIndex, differing only in how they read valueRef. Case 0 casts
 * the value to a nullable List, so a non-null value of another type fails the cast; case 1 accepts
 * any non-null value. Either body returns at once on null, else calls v8.a0_2.j with 6000 and then
 * writes null.
 */
package app.synotro.ui

// Resets the held value to null six seconds after it was seen set.
class StaleDataClearer(val valueRef: u0.v0_2, completion: c8.c_2?, val caseIndex: Int) : e8.j_2(2, completion), l8.e_2 {
    var label: Int = 0

    override fun create(value: Any?, completion: c8.c_2): c8.c_2 {
        // Any caseIndex other than 0 becomes 1. The body stays the same, since invokeSuspend sends
        // every non-zero index to its else branch.
        when (caseIndex) {
            0 -> return StaleDataClearer(valueRef, completion, 0)
            else -> return StaleDataClearer(valueRef, completion, 1)
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? =
        (create(value, continuation as c8.c_2) as StaleDataClearer).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.exceptionOrNull()?.let { g6.ye.a(it) } ?: resumed.getOrNull()
        val suspended = d8.a_2.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g6.ye.b(result)
                } else {
                    g6.ye.b(result)
                    val observed = valueRef.value as List<*>? ?: return Unit
                    // label is set before suspending, so the resumed call takes the branch above
                    // and goes on to the clear; any other label is rejected.
                    label = 1
                    if (v8.a0_2.j(6000L, this) === suspended) {
                        return suspended
                    }
                }
                // The clear is unconditional: a value written during the wait is discarded too,
                // because observed is never compared against it.
                valueRef.value = null
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g6.ye.b(result)
                } else {
                    g6.ye.b(result)
                    val observed = valueRef.value
                    if (observed == null) return Unit
                    label = 1
                    if (v8.a0_2.j(6000L, this) === suspended) {
                        return suspended
                    }
                }
                valueRef.value = null
                return Unit
            }
        }
    }
}
