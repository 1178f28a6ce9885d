package app.marine

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Runs [NmeaLinkManager.connectLoop] with the captured arguments. */
fun linkTask(
    manager: NmeaLinkManager,
    transport: Transport,
    label: String,
    index: Int,
    gen: Int
): suspend CoroutineScope.() -> Unit = {
    NmeaLinkManager.connectLoop(manager, transport, label, index, gen)
}

/** Collects one of [flows] into [channel]; the last collector to finish closes the channel. */
fun forwardTask(
    flows: Array<Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    channel: kotlinx.coroutines.channels.Channel<Any?>
): suspend CoroutineScope.() -> Unit = {
    try {
        flows[index].collect(z8.m_2(channel, index))
    } finally {
        // Runs on failure and cancellation too, so remaining must start at the task count and only
        // the last task reaches zero.
        if (remaining.decrementAndGet() == 0) g6.se.a(channel)
    }
}
