package app.charts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [source]'s values passed on by [kind]. Kind 1 passes every value except null, so a
 * cleared value reaches no collector.
 */
class TransformedFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> source.collect { if (it != null) collector.emit(it) }
            else -> throw IllegalArgumentException("TransformedFlow kind $kind")
        }
    }
}
