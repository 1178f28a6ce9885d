/*
 * Runs one of four background loops chosen by taskIndex: a 30-second coastline refresh for the
 * anchor zone, a collector of mapped anchor-tracker state, an hourly log prune and a 500 ms hub
 * tick. The coastline loop shares engine.outputLock with other users of the night monitor's state.
 * It reads the last input under the lock and releases the lock while findCoastline runs. It then
 * retakes the lock to publish pendingArea and anchorPoint together.
 */
package app.anchor

import app.marine.AnchorLog
import app.marine.MappedFlow
import app.marine.MarineForecastParser.findCoastline
import app.marine.AnchorUtil.haversineDistance
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged

internal class RefreshTask(
    private val host: WatchHub,
    private val taskIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the hub's Java constructor calls, with the unused completion R8 passes. */
    constructor(host: WatchHub, completion: Continuation<*>?, taskIndex: Int) : this(host, taskIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (taskIndex) {
            0 -> {
                while (true) {
                    // Find coastline for anchor zone (30s)
                    runCatching {
                        val engine = host.nightMonitor
                        // The lock gives a consistent view of lastInput and anchorPoint; the block
                        // yields null whenever no recompute is needed.
                        val anchor = synchronized(engine.outputLock) {
                            val input = engine.lastInput
                            val candidate = input.anchor
                            if (candidate != null && input.active) {
                                val last = engine.anchorPoint
                                // An anchor whose haversineDistance from the stored anchorPoint is
                                // under 200.0 is skipped; for example a distance of 150.0 keeps
                                // the previous coastlines, while 250.0 triggers a recompute.
                                if (last != null && haversineDistance(last, candidate) < 200.0) null else candidate
                            } else null
                        }
                        if (anchor != null) {
                            val zone = host.gridAt(anchor)
                            // No grid at the anchor gives null coastlines, which are still
                            // published below.
                            val coastlines = zone?.let { findCoastline(it.weatherGrid, anchor, host.chartRegions.sectorsAt(anchor)) }
                            synchronized(engine.outputLock) {
                                // Both fields are set in one locked block, so readers never see
                                // coastlines paired with a different anchorPoint.
                                engine.pendingArea = coastlines; engine.anchorPoint = anchor
                            }
                        }
                    }.exceptionOrNull()?.let { AnchorLog.e("night", "rose", it) }
                    delay(30000L)
                }
            }
            1 -> MappedFlow(host.anchorTracker.state, 10).distinctUntilChanged()
                .collect(SetupCollector(scope, host))
            2 -> {
                // Hourly clean-up, failures are ignored
                delay(3600000L)
                while (true) {
                    // When logFile is null, pruning is skipped for this round.
                    runCatching { AnchorLog.logFile?.let { AnchorLog.pruneOldLogs(it) } }
                    delay(3600000L)
                }
            }
            else -> {
                // Periodic tick every 500 ms, failures are ignored
                delay(500L)
                while (true) {
                    // Each tick also runs 500 ms after the previous one.
                    runCatching { WatchHub.onTick(host) }
                    delay(500L)
                }
            }
        }
    }
}
