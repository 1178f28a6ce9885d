// Stand-in for Compose runtime's source API (remember, mutableStateOf, effects, produceState, collectAsState), run on the composer of the current composition.
@file:JvmName("ComposablesKt")

package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow

/** The composer running on this thread; source-API composables have no composer parameter. */
@PublishedApi
internal val currentComposer: u0.p_2
    get() = u0.p_2.current()

/** The value calculated the first time this place of the composition ran. */
@Suppress("UNCHECKED_CAST")
inline fun <T> remember(calculation: () -> T): T {
    val composer = currentComposer
    val kept = composer.P()
    if (kept === u0.l_2.a) {
        val value = calculation()
        composer.j0(value)
        return value
    }
    return kept as T
}

/** The value calculated here, again whenever the key changes. */
@Suppress("UNCHECKED_CAST")
inline fun <T> remember(key1: Any?, calculation: () -> T): T {
    val composer = currentComposer
    val changed = composer.g(key1)
    val kept = composer.P()
    if (changed || kept === u0.l_2.a) {
        val value = calculation()
        composer.j0(value)
        return value
    }
    return kept as T
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = u0.w_2.v(value) as MutableState<T>

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** Runs the block on the composition's scope while this place stays; a new key restarts it. */
@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    u0.w_2.g(key1, block as Function2<CoroutineScope, Continuation<Unit>, Any?>, currentComposer)
}

/** Runs the effect when this place enters, and its onDispose when it leaves or the key changes. */
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> u0.e0_2) {
    u0.w_2.d(key1, effect, currentComposer)
}

/** A scope whose jobs are cancelled when this place leaves the composition. */
fun rememberCoroutineScope(): CoroutineScope {
    val parent = currentComposer.scope
    return remember { RememberedScope(parent) }
}

/** The flow's value, kept current while this place stays in the composition. */
@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<T>.collectAsState(): State<T> = u0.w_2.m(this, currentComposer) as State<T>

/** A state that starts at the initial value and that the producer sets; a new key restarts the producer. */
@Suppress("UNCHECKED_CAST")
fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    u0.w_2.w(
        initialValue, key1, null,
        producer as Function2<ProduceStateScope<T>, Continuation<Unit>, Any?>, currentComposer, 0,
    ) as State<T>

/** The scope rememberCoroutineScope hands out: a child of the composition's scope. */
@PublishedApi
internal class RememberedScope(parent: CoroutineScope) : CoroutineScope, u0.p_2.Remembered {
    override val coroutineContext = parent.coroutineContext + Job(parent.coroutineContext[Job])

    override fun onRemembered() {
    }

    override fun onForgotten() {
        cancel()
    }
}
