/*
 * Sets up one flow subscription per taskIndex, from 0 to 10 with a final catch-all. Each
 * subscription takes the state of chartRegions, settingsStore.g, anchorTracker, watchManager or
 * marinaData.variation and maps it through MappedFlow with a selector number. Most then drop
 * consecutive duplicates before collecting into a SetupCollector, ForwardingCollector or
 * FlowSinks.sensorSink. collect suspends until the flow ends or the coroutine is cancelled, so
 * each task holds its coroutine for as long as the subscription is wanted.
 */
package app.anchor

import app.collectors.ForwardingCollector
import app.marine.MappedFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref

internal class SetupTask(private val host: WatchHub, private val taskIndex: Int) : suspend (CoroutineScope) -> Unit {
    /** The form the hub's Java constructor calls, with the unused completion R8 passes. */
    constructor(host: WatchHub, completion: Continuation<*>?, taskIndex: Int) : this(host, taskIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (taskIndex) {
            0 -> MappedFlow(host.chartRegions.state, 8).distinctUntilChanged()
                .collect(ForwardingCollector(10, Ref.ObjectRef<Any?>(), SetupCollector(host, 0)))
            1 -> MappedFlow(host.settingsStore.g as kotlinx.coroutines.flow.Flow<Any?>, 9).distinctUntilChanged()
                .collect(SetupCollector(host, 1))
            2 -> MappedFlow(host.anchorTracker.state, 11).distinctUntilChanged()
                .collect(ForwardingCollector(10, Ref.ObjectRef<Any?>(), SetupCollector(host, 3)))
            3 -> MappedFlow(host.anchorTracker.state, 12).distinctUntilChanged()
                .collect(SetupCollector(host, 4))
            4 -> MappedFlow(host.anchorTracker.state, 13).distinctUntilChanged()
                .collect(ForwardingCollector(10, Ref.ObjectRef<Any?>(), SetupCollector(host, 5)))
            5 -> {
                // The BooleanRef is created once per invocation and handed to the mode-4 collector
                // along with the host, so it lasts across all emissions of this flow.
                val flag = Ref.BooleanRef()
                MappedFlow(host.anchorTracker.state, 14).distinctUntilChanged()
                    .collect(ForwardingCollector(4, host, flag))
            }
            // Unlike the other cases, there is no mapping or distinctUntilChanged here, so every
            // emitted watchManager state reaches the collector.
            6 -> host.watchManager.state.collect(SetupCollector(host, 6))
            7 -> MappedFlow(host.watchManager.state, 15).distinctUntilChanged()
                .collect(SetupCollector(host, 7))
            8 -> MappedFlow(host.settingsStore.g as kotlinx.coroutines.flow.Flow<Any?>, 16).distinctUntilChanged()
                .collect(ForwardingCollector(10, Ref.ObjectRef<Any?>(), SetupCollector(host, 8)))
            // The same shared FlowSinks.sensorSink object receives the values, not a collector
            // created for this task.
            9 -> MappedFlow(host.settingsStore.g as kotlinx.coroutines.flow.Flow<Any?>, 17).distinctUntilChanged()
                .collect(FlowSinks.sensorSink)
            10 -> MappedFlow(host.chartRegions.state, 18).distinctUntilChanged()
                .collect(SetupCollector(host, 9))
            else -> MappedFlow(host.marinaData.variation as kotlinx.coroutines.flow.Flow<Any?>, 19).distinctUntilChanged()
                .collect(SetupCollector(host, 10))
        }
    }
}
