package app.marine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [source]'s values mapped one by one; [kind] selects the mapping. Kind 24 turns each
 * sensor reading (a number) into its Double value for the pressure samples.
 */
class MappedFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            24 -> source.collect { collector.emit((it as Number).toDouble()) }
            else -> throw IllegalArgumentException("MappedFlow kind $kind")
        }
    }
}
