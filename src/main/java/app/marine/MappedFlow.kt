package app.marine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [source]'s values mapped one by one; [kind] selects the mapping. Kinds 0 and 2 pass the
 * navigation model's on/off flag through, 1 takes the demo switch of the settings and 3 the boat
 * network's connection settings. Kinds 8-19 take the part of the chart regions' state, the
 * settings, the anchor watch state, the watches' state or the forecast that their collectors in
 * SetupTask and RefreshTask go by; kind 24 turns each sensor reading (a number) into its Double
 * value for the pressure samples.
 */
class MappedFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0, 2 -> source.collect { collector.emit(it as Boolean) }
            1 -> source.collect { collector.emit((it as AppSettings).demo) }
            3 -> source.collect {
                val s = it as AppSettings
                collector.emit(NmeaConfig(s.nmeaEnabled, s.nmeaMode, s.nmeaHost, s.nmeaPort, s.nmeaSource))
            }
            // The installed chart regions.
            // The note the watch link leaves for the user (its Localizer key), or null.
            7 -> source.collect { collector.emit((it as app.sync.State?)?.noteKey) }
            8, 18 -> source.collect { collector.emit((it as AppState).installed) }
            // The internet AIS consent, which the AIS client's allowed check reads.
            9 -> source.collect { collector.emit((it as AppSettings).legal.aisInternet) }
            // The anchor watch's on/off flag with the question it asks (e = the Ask).
            10 -> source.collect { val s = it as WatchState; collector.emit(y7.f_2(s.active, s.question)) }
            11 -> source.collect { val s = it as WatchState; collector.emit(Triple(s.active, s.rev, s.radiusMeters)) }
            12 -> source.collect { collector.emit((it as WatchState).active) }
            // d = on/off, e = the wall time the anchor was dropped.
            13 -> source.collect { val s = it as WatchState; collector.emit(y7.f_2(s.active, s.droppedWall)) }
            // An alarm counts only while the watch is on.
            14 -> source.collect { val s = it as WatchState; collector.emit(s.active && s.isAlarming()) }
            15 -> source.collect { collector.emit((it as app.sync.State?)?.watches?.map { w -> (w as app.sync.Watch).id }) }
            // When the boat parameters were last changed.
            16 -> source.collect { collector.emit((it as AppSettings).boatAt) }
            17 -> source.collect { val s = it as AppSettings; collector.emit(Triple(s.wxHost, s.wxMarineHost, s.wxApiKey)) }
            19 -> source.collect { collector.emit((it as ResourceState?)?.data) }
            24 -> source.collect { collector.emit((it as Number).toDouble()) }
            else -> throw IllegalArgumentException("MappedFlow kind $kind")
        }
    }
}
