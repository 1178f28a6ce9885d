package app.marine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [source]'s values mapped one by one; [kind] selects the mapping. Kinds 0 and 2 pass the
 * navigation model's on/off flag through, 1 takes the demo switch of the settings and 3 the boat
 * network's connection settings; kind 24 turns each sensor reading (a number) into its Double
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
            24 -> source.collect { collector.emit((it as Number).toDouble()) }
            else -> throw IllegalArgumentException("MappedFlow kind $kind")
        }
    }
}
