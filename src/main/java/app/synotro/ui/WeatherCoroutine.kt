/*
 * One suspend-block class whose bodies, picked by caseIndex, each do a single step around another
 * call. The steps are: reading a photo's bytes from a cache or through v8.a0_2.B; copying one
 * state into another; toggling a loading flag around a block; handing that wrapped block to
 * u.t0_2; adapting arguments for other blocks; calling a block after a job's d(); or building a
 * channel producer for a collector. Constructors fill the untyped slots first, second and third
 * for their case. create copies these onto a fresh instance and, in most cases, puts its argument
 * in second, and invoke then runs that copy.
 */
package app.synotro.ui

import anchor.WatchdogCoroutine
import app.marine.PlacePhoto

// Several suspend blocks share this class; caseIndex picks the body that invokeSuspend runs.
class WeatherCoroutine : e8.j_2, l8.e_2 {
    /**
     * Step of the shared state machine: 0 means the first run and 1 a resume after the single
     * suspension; case 8 also uses 2. Any other value makes invokeSuspend throw.
     */
    var label: Int = 0
    val caseIndex: Int
    /**
     * first, second and third are untyped slots whose meaning depends on caseIndex. Cases 0 and 1
     * also reuse first to keep a local across their suspension.
     */
    var first: Any? = null
    val third: Any?
    var second: Any? = null

    /**
     * Generic constructor, used by create for cases 2, 4, 5, 6 and 9 and by case 3. second is left
     * null for create to fill.
     */
    constructor(first: Any?, third: Any?, completion: c8.c_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
    }

    /**
     * Case 7: block is called with scope and with an offset built from change.c.
     */
    constructor(block: l8.f_2, scope: w.a1_2, change: z1.s_2, completion: c8.c_2?) : super(2, completion) {
        caseIndex = 7
        first = block
        second = scope
        third = change
    }

    /**
     * Case 0: the photo's thumbUrl keys the lookup; the bytes holder arrives later as create's
     * value.
     */
    constructor(photo: PlacePhoto, completion: c8.c_2?) : super(2, completion) {
        caseIndex = 0
        third = photo
    }

    /**
     * Case 1: the value of source is copied into target.
     */
    constructor(source: u0.v0_2, target: u0.v0_2, completion: c8.c_2?) : super(2, completion) {
        caseIndex = 1
        second = source
        third = target
    }

    /**
     * Case 8: block is invoked only after job.d(this) has returned or resumed.
     */
    constructor(job: v8.a1_2, block: l8.e_2, completion: c8.c_2?) : super(2, completion) {
        caseIndex = 8
        first = job
        third = block
    }

    /**
     * Case 3: block becomes the body of a case-2 instance built with state, so it runs inside
     * state.d's loading flag.
     */
    constructor(state: w.j_2, priority: u.q0_2, block: WeatherCoroutine, completion: c8.c_2?) : super(2, completion) {
        caseIndex = 3
        first = state
        second = priority
        third = block
    }

    /**
     * Cases 1, 3 and 7 ignore value, because all their inputs are fixed at construction. Every
     * other case stores value in second, where its body casts it to the holder or scope it
     * expects.
     */
    override fun create(value: Any?, completion: c8.c_2): c8.c_2 {
        when (caseIndex) {
            0 -> {
                val next = WeatherCoroutine(third as PlacePhoto, completion)
                next.second = value
                return next
            }
            1 -> return WeatherCoroutine(second as u0.v0_2, third as u0.v0_2, completion)
            2 -> {
                val next = WeatherCoroutine(first, third, completion, 2)
                next.second = value
                return next
            }
            3 -> return WeatherCoroutine(first as w.j_2, second as u.q0_2, third as WeatherCoroutine, completion)
            4 -> {
                val next = WeatherCoroutine(first, third, completion, 4)
                next.second = value
                return next
            }
            5 -> {
                val next = WeatherCoroutine(first, third, completion, 5)
                next.second = value
                return next
            }
            6 -> {
                val next = WeatherCoroutine(first, third, completion, 6)
                next.second = value
                return next
            }
            7 -> return WeatherCoroutine(first as l8.f_2, second as w.a1_2, third as z1.s_2, completion)
            8 -> {
                val next = WeatherCoroutine(first as v8.a1_2, third as l8.e_2, completion)
                next.second = value
                return next
            }
            else -> {
                val next = WeatherCoroutine(first, third, completion, 9)
                next.second = value
                return next
            }
        }
    }

    /**
     * Each call runs on a fresh copy, so this instance's label and slots stay untouched and it can
     * be invoked again.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? =
        (create(value, continuation as kotlin.coroutines.Continuation<*>) as WeatherCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.exceptionOrNull()?.let { g6.ye.a(it) } ?: resumed.getOrNull()
        when (caseIndex) {
            0 -> {
                val suspended = d8.a_2.COROUTINE_SUSPENDED
                val bytesRef: u0.k1_2
                var out: Any? = result
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, first holds the bytes holder moved there before suspending, and
                    // out holds the loaded value.
                    bytesRef = first as u0.k1_2
                    g6.ye.b(out)
                } else {
                    bytesRef = second as u0.k1_2
                    g6.ye.b(out)
                    val photo = third as PlacePhoto
                    val url = photo.thumbUrl
                    // second is cleared and the holder moved to first, so the holder survives the
                    // suspension below.
                    second = null
                    first = bytesRef
                    label = 1
                    val cached = synchronized(PlaceScreens.cache) { PlaceScreens.cache[url] }
                    // A cache hit skips the loader and writes the cached value without suspending.
                    // A miss, where the lookup gives null, goes through v8.a0_2.B on c9.d_2.f. The
                    // cache is read while holding a lock on it.
                    out = cached ?: v8.a0_2.B(c9.d_2.f, androidx.lifecycle.q_2(url, null, 16), this)
                    if (out === suspended) {
                        return suspended
                    }
                }
                bytesRef.value = out
                return Unit
            }
            1 -> {
                val animated = third as u0.v0_2
                val suspended = d8.a_2.COROUTINE_SUSPENDED
                val target: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = first
                    g6.ye.b(result)
                } else {
                    g6.ye.b(result)
                    val mapBound = second as u0.v0_2
                    target = mapBound.value
                    // Nothing is copied while source holds null.
                    if (target == null) return Unit
                    val current = animated.value
                    // When target is empty the value is set at once. When it already holds one,
                    // the write comes after v8.a0_2.j with 300, and the value is kept in first
                    // across that suspension.
                    if (current != null) {
                        first = target
                        label = 1
                        if (v8.a0_2.j(300L, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The value written is the one read before suspending, not source's value after
                // the wait.
                animated.value = target
                return Unit
            }
            2 -> {
                val loading = (first as w.j_2).d
                val suspended = d8.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A throw from g6.ye.b on resume also resets loading before it propagates.
                    try {
                        g6.ye.b(result)
                    } catch (t: Throwable) {
                        loading.value = false
                        throw t
                    }
                } else {
                    g6.ye.b(result)
                    val scope = second as w.b1_2
                    // loading stays true while content runs. It is reset on normal completion
                    // below and in both catch blocks.
                    loading.value = true
                    try {
                        val content = third as WeatherCoroutine
                        label = 1
                        if (content.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        loading.value = false
                        throw t
                    }
                }
                loading.value = false
                return Unit
            }
            3 -> {
                val suspended = d8.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g6.ye.b(result)
                } else {
                    g6.ye.b(result)
                    val state = first as w.j_2
                    val mutex = state.c
                    val scope = state.b
                    val priority = second as u.q0_2
                    // Wraps third in a case-2 instance with the same state and a null completion,
                    // so the loading flag toggles around it. That instance goes, with priority,
                    // state.c and state.b, to u.t0_2, and v8.a0_2.i receives the result.
                    val content = WeatherCoroutine(state, third, null, 2)
                    label = 1
                    if (v8.a0_2.i(u.t0_2(priority, mutex, content, scope, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val suspended = d8.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g6.ye.b(result)
                } else {
                    g6.ye.b(result)
                    val scope = second as r0.n5_2
                    val block = first as w.g0_2
                    val target = third as w.l0_2
                    // Cases 4 and 5 each pass their own caseIndex as the ScopedBlock tag, together
                    // with second's scope and third, and hand the result to first's block. They
                    // differ only in the slot types they cast to.
                    val action = ScopedBlock(4, scope, target)
                    label = 1
                    if (block.invoke(action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                val suspended = d8.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g6.ye.b(result)
                } else {
                    g6.ye.b(result)
                    val scope = second as w.p1_2
                    val block = first as w.g0_2
                    val target = third as w.r1_2
                    val action = ScopedBlock(5, scope, target)
                    label = 1
                    if (block.invoke(action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                val suspended = d8.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g6.ye.b(result)
                } else {
                    g6.ye.b(result)
                    val scope = second as w.b1_2
                    val state = first as w.r1_2
                    // k is written before block is invoked, so anything that reads state during
                    // the block sees the new scope. block gets state.l as it was read at that
                    // moment.
                    state.k = scope
                    val block = third as l8.e_2
                    val latest = state.l
                    label = 1
                    if (block.invoke(latest, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                val suspended = d8.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g6.ye.b(result)
                } else {
                    g6.ye.b(result)
                    val block = first as l8.f_2
                    val scope = second as w.a1_2
                    val position = (third as z1.s_2).c
                    // change.c is wrapped in m1.b_2, the same position type that
                    // CollectorJobRunner.c casts its second argument to, and scope goes first.
                    val offset = m1.b_2(position)
                    label = 1
                    if (block.c(scope, offset, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                val suspended = d8.a_2.COROUTINE_SUSPENDED
                val scope: kotlinx.coroutines.CoroutineScope?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        g6.ye.b(result)
                        return Unit
                    }
                    // On resume from job.d(), the scope is read back from second, where it was
                    // kept across that suspension.
                    scope = second as kotlinx.coroutines.CoroutineScope?
                    g6.ye.b(result)
                } else {
                    g6.ye.b(result)
                    scope = second as kotlinx.coroutines.CoroutineScope?
                    val job = first as v8.a1_2
                    second = scope
                    label = 1
                    if (job.d(this) === suspended) {
                        return suspended
                    }
                }
                val block = third as l8.e_2
                // second is cleared before the second suspension; a resume at label 2 only needs
                // to return Unit.
                second = null
                label = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                var outcome: Any? = Unit
                val suspended = d8.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g6.ye.b(result)
                } else {
                    g6.ye.b(result)
                    val scope = second as kotlinx.coroutines.CoroutineScope
                    val collector = first as y8.h_2
                    val flow = third as z8.e_2
                    val context = flow.d
                    val capacity = flow.e
                    // A capacity of -3 is passed on as -2. Any other value, such as 64, goes to
                    // g6.pe.a unchanged, along with flow.f and the constant 4.
                    val bufferSize = if (capacity == -3) -2 else capacity
                    val overflow = flow.f
                    val start = v8.z_2.ATOMIC
                    val collectBlock = WatchdogCoroutine(flow, null, 13)
                    val channel = g6.pe.a(bufferSize, 4, overflow)
                    // The producer's context combines the collecting scope with flow.d. The
                    // producer is built on the new channel and started by g0 with ATOMIC and a
                    // WatchdogCoroutine over flow as its body.
                    val producerContext = v8.a0_2.v(scope, context)
                    val producer = x8.q_2(producerContext, channel)
                    producer.g0(start, producer, collectBlock)
                    label = 1
                    val emitted = y8.h0_2.j(collector, producer, true, this)
                    // Returns the suspension marker exactly when y8.h0_2.j suspended. Any other
                    // value it returns is dropped and Unit is returned, as it also is on resume.
                    if ((if (emitted !== suspended) outcome else emitted) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
