package app.collectors

import app.anchor.WatchHub
import app.marine.AlarmRunnable
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Flow collectors merged by R8; [kind] selects the body, [first] and [second] are what it captured.
 * Kind 10 forwards each value to the collector in [second], keeping the latest one in the
 * [first] ref. Kind 4 sounds the hub's ([first]) anchor alarm while the values say it is alarming
 * and stops it when they no longer do; the [second] flag tells that it was started, so the alarm
 * player is not touched before the first alarm.
 */
class ForwardingCollector(private val kind: Int, private val first: Any, private val second: Any) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            10 -> {
                (first as Ref.ObjectRef<Any?>).element = value
                (second as FlowCollector<Any?>).emit(value)
            }
            4 -> {
                val alarming = value as Boolean
                val started = second as Ref.BooleanRef
                if (alarming || started.element) {
                    started.element = alarming
                    val player = (first as WatchHub).tides
                    // Kind 3 starts the alarm unless it is sounding, kind 0 stops a sounding one.
                    player.handler.post(AlarmRunnable(player, if (alarming) 3 else 0))
                }
            }
            else -> throw IllegalArgumentException("ForwardingCollector kind $kind")
        }
    }
}
