package app.tide

import app.anchor.WatchHub
import app.data2.TideRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The hub's start-up tide job (kind 2): loads the tide prediction for the boat's last place, so the
 * first ticks find a fresh one in [TideRepository]. A failure leaves it to the regular fetch.
 */
class RenlenorTideTask(private val hub: WatchHub, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** The form the hub's Java code calls, with the unused completion R8 passes. */
    constructor(hub: WatchHub, completion: Continuation<*>?, kind: Int) : this(hub, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> try {
                TideRepository.loadPrediction(hub.lastPlace())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // No tide this time; the hub's regular fetch tries again.
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
