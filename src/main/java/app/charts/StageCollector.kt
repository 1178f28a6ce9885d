/*
 * Reshapes each upstream value into the value one particular downstream collector expects. The
 * integer stage is fixed at construction and selects the branch. Each emit casts the incoming
 * value to the type that branch assumes and derives a field, flag or tuple from it. It then
 * forwards the result to the wrapped collector, and a value of the wrong type makes the cast throw
 * ClassCastException. Stages 0 and 9 may reject or drop a value instead of forwarding it. Any
 * stage not listed, including negative ones, reads the value as a PlanState.
 */
package app.charts

import app.config.ConfigBuilder
import kotlinx.coroutines.flow.FlowCollector
import app.marine.AppSettings
import app.marine.AppState
import app.marine.NmeaConfig
import app.marine.PlanState
import app.marine.ResourceState
import app.marine.WatchState
import app.sync.State
import androidx.lifecycle.z0_2

/** Maps each upstream value to the part that the downstream collector of the given stage needs. */
class StageCollector(
    private val downstream: FlowCollector<Any?>,
    private val stage: Int,
) : FlowCollector<Any?> {
    /** Stage 8: turns the stored configuration into [AppSettings]; the mapper itself is not kept. */
    constructor(downstream: FlowCollector<Any?>, mapper: z0_2) : this(downstream, 8)

    /**
     * The Set<String> casts at stages 3 and 6 cannot check element types at runtime, so the
     * suppression is needed; only emptiness is read, so elements are never touched.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = when (stage) {
        // Closed or uninitialized store states raise IllegalStateException rather than emitting a
        // default.
        0 -> when (val state = value as StoreState) {
            // Only loaded data is passed on; a failed read is rethrown.
            is StoreFailure -> throw state.exception
            is StoreData -> downstream.emit(state.value)
            is StoreClosed, is StoreUninitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
        // Stages 1, 3 and 6 emit true for any non-empty set, so an empty set gives false.
        1 -> downstream.emit((value as Set<*>).isNotEmpty())
        2 -> downstream.emit((value as AppSettings).demo)
        3 -> downstream.emit((value as Set<String>).isNotEmpty())
        4 -> run {
            val settings = value as AppSettings
            // NMEA counts as enabled only outside demo mode. With nmeaEnabled true and demo true,
            // the flag is false, while mode, host, port and source still pass through unchanged.
            downstream.emit(NmeaConfig(
                settings.nmeaEnabled && !settings.demo,
                settings.nmeaMode, settings.nmeaHost, settings.nmeaPort, settings.nmeaSource,
            ))
        }
        5 -> downstream.emit((value as AppSettings).isWatchActive())
        6 -> downstream.emit((value as Set<String>).isNotEmpty())
        7 -> downstream.emit((value as AppSettings).anchorGpsMax)
        // Stage 8 forwards whatever z0_2.J returns for the value cast to ConfigBuilder.
        8 -> downstream.emit(z0_2.J(value as ConfigBuilder))
        9 -> run {  // settings are only passed on once loaded
            val settings = value as AppSettings
            // Unloaded settings produce no emission at all, so downstream waits until loaded is
            // true.
            if (settings.loaded) downstream.emit(settings)
        }
        10 -> downstream.emit((value as AppSettings).legal.isAccepted())
        11 -> downstream.emit((value as AppState).installed)
        12 -> downstream.emit((value as AppSettings).legal.acknowledged)
        13 -> run {
            val wt = value as WatchState
            downstream.emit(Pair(wt.active, wt.question))
        }
        14 -> run {
            val wt = value as WatchState
            downstream.emit(Triple(wt.active, wt.rev, wt.radiusMeters))
        }
        15 -> run {
            val wt = value as WatchState
            // An inactive watch emits false even when isAlarming would be true.
            downstream.emit(wt.active && wt.isAlarming())
        }
        16 -> run {
            val wt = value as WatchState
            downstream.emit(Pair(wt.active, wt.droppedWall))
        }
        17 -> downstream.emit((value as WatchState).active)
        // Each entry is cast to app.sync.Watch, and ids keep the order of watches.
        18 -> downstream.emit((value as State).watches.map { (it as app.sync.Watch).id })
        19 -> downstream.emit((value as AppSettings).boatAt)
        20 -> run {  // three stored fields, reassembled per emission
            val settings = value as AppSettings
            downstream.emit(Triple(settings.wxHost, settings.wxMarineHost, settings.wxApiKey))
        }
        21 -> downstream.emit((value as AppState).installed)
        22 -> downstream.emit((value as ResourceState).data)
        23 -> downstream.emit((value as WatchState).active)
        24 -> downstream.emit((value as WatchState).active)
        25 -> run {
            val settings = value as AppSettings
            // The second flag is true only when cpaAlarm and cpaAvailable are both true.
            downstream.emit(Pair(settings.passageWatch, settings.cpaAlarm && settings.cpaAvailable))
        }
        else -> downstream.emit((value as PlanState).active != null)
    }

    /** [emit] under the name the decompiled continuation frames (ResumeState*, *CallContinuation) resume it by. */
    suspend fun collect(value: Any?) = emit(value)
}
