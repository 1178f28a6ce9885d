/*
 * A three-argument suspend block: c() copies it onto a fresh instance that holds the gesture scope
 * and runs it. The run starts WatchdogCoroutine with animated and stateValue in scope, then calls
 * the gesture scope's f(), which may suspend. Once f() returns, if the started job's b() holds,
 * the job gets c(null) and BackgroundJob is started with animated.
 */
package app.synotro.ui

import anchor.WatchdogCoroutine
import app.flow.BackgroundJob
import w.a1_2
import m1.b_2

class CollectorJobRunner(val scope: kotlinx.coroutines.CoroutineScope, val animated: s.c_2, val stateValue: u0.v0_2, completion: c8.c_2?) : e8.j_2(3, completion), l8.f_2 {
    var job: v8.o1_2? = null
    var label: Int = 0
    var source: a1_2? = null

    override fun c(input: Any?, position: Any?, continuation: Any?): Any? {
        val gestureScope = input as a1_2
        val offset = (position as b_2).a
        val completion = continuation as c8.c_2
        val c = CollectorJobRunner(scope, animated, stateValue, completion)
        c.source = gestureScope
        return c.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.exceptionOrNull()?.let { g6.ye.a(it) } ?: resumed.getOrNull()
        val collector = source
        val target: v8.a1_2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            target = job!!
            g6.ye.b(result)
        } else {
            g6.ye.b(result)
            val launched = v8.a0_2.u(scope, null, null, WatchdogCoroutine(animated, stateValue, null, 6), 3)
            // source is cleared once it is copied into collector. job keeps the launched job
            // because locals are lost at the suspension below, and a resume at label 1 reads the
            // job back from it.
            source = null
            job = launched
            label = 1
            val suspended = d8.a_2.COROUTINE_SUSPENDED
            if (collector!!.f(this) === suspended) return suspended
            target = launched
        }
        if (target.b()) {
            target.c(null)
            v8.a0_2.u(scope, null, null, BackgroundJob(animated, null, 14), 3)
        }
        return Unit
    }
}
