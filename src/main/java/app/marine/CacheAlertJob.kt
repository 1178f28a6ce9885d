/*
 * Checks tracked vessels for collision danger once per second. Stale entries are pruned from the
 * client's shared boxStates map, fresh positioned targets are published to stateFlow, and each
 * target is tested against the own ship's navigation state before the dangerous ones go to the
 * dispatcher. Kind 0 runs this loop; any other kind first launches a kind-0 job in the scope.
 */
package app.marine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CacheAlertJob ( private val service : AisStreamClient , private val kind : Int ) {

    suspend fun execute ( scope : CoroutineScope ) {
        when ( kind ) {
            0 -> runAlerts ( scope = scope )
            else -> start ( scope = scope )
        }
    }

    private suspend fun runAlerts( scope: CoroutineScope) {
        while (scope.isActive) {
            val now = System.currentTimeMillis()
            val positions =
                synchronized(service.boxStates) {
                    val freshIt = service.boxStates.values.iterator()
                    while (freshIt.hasNext()) {
                        val s = freshIt.next()
                        if (now- s.seenAt> META_TTL_MS) freshIt.remove()
                    }
                    service.boxStates.values.filter {
                        it.pos != null &&
                                now-it.posAt<= META_TTL_MS
                    }
                }

            service.stateFlow.update { NetState.copy(it, ArrayList(positions), null, 0L, 0L, 0, 0L, false, 126) }

            val navState = service.settings.state.value as NavState
            val pos=navState.position
            // Without an own position no approach can be computed, so an empty alert list is
            // dispatched and any failure is ignored.
            if (pos == null) {
                runCatching {
                    service.dispatcher.invoke(emptyList<Any?>())
                }
            } else {
                val alerts = mutableListOf<Pair<AisTarget, ClosestApproach>>()
                for (t in positions) {
                    val cpa = AnchorUtil.closestApproach( pos, navState.sogKn, navState.cogDeg, t) ?: continue
                    if (!AnchorUtil.isDanger(cpa, t, navState.sogKn)) continue
                    alerts.add(t to cpa)

                    val last = service.metadataCache[t.mmsi]
                    // A vessel never notified counts as last notified at 0, so it reaches the
                    // codec at once. One notified 200000 ms ago is skipped until 300000 ms have
                    // passed.
                    if (now - (last ?: 0L) >= METADATA_REDELIVER_MS) {
                        service.metadataCache[t.mmsi] = now
                        service.codec.invoke(t, cpa)
                    }
                }
                runCatching {
                    service.dispatcher.invoke(alerts)
                }.onFailure {
                    DiagnosticLog.logError("ais", "dangers", it)
                }
            }
            delay( 1_000)
        }
    }

    private suspend fun start(scope: CoroutineScope) {
        scope.launch {
            CacheAlertJob( service = service, kind = 0).execute( this)
        }
        // The kind-0 loop already runs in its own coroutine, so it continues whether or not
        // runLoop is entered here.
        if (!u8.g_2.C("d92ae3de7a5ef2f347fabdf458033951a5251fc7")) service.runLoop()
    }

    private companion object {
        // targets and positions older than this are ignored
        const val META_TTL_MS = 720_000L
        // minimum interval between repeated notifications for the same vessel
        const val METADATA_REDELIVER_MS = 300_000L
    }
}
