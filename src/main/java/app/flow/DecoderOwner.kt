package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The two ends that SuspendTask kind 0 joins through a [app.decode.ValueDecoder]: raw values are
 * emitted into [raw], the last decoded one stands in [decoded], and [onDecoded] hears each of them.
 */
class DecoderOwner(val onDecoded: (Any?) -> Unit) {
    val raw = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    val decoded = MutableStateFlow<Any?>(null)
}
