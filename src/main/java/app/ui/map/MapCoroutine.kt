package app.ui.map

import app.anchor.WatchHub
import app.marine.NavState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

/**
 * Map-side collectors the hub launches with itself. Kind 2 keeps the hub's fixedPosition at the
 * navigation's latest fix; a state without a position leaves the last one in place.
 */
class MapCoroutine(private val hub: WatchHub, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** The form the hub's Java code calls, with the unused completion R8 passes. */
    constructor(hub: WatchHub, completion: Continuation<*>?, kind: Int) : this(hub, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> (hub.positionFlow.state as Flow<*>).mapNotNull { (it as NavState).position }
                .distinctUntilChanged()
                .collect { hub.fixedPosition = it }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
