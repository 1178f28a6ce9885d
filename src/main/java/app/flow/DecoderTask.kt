package app.flow

import app.decode.ValueDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * One of the two jobs SuspendTask kind 0 starts: kind 1 decodes each raw value of the owner into
 * its decoded state; kind 2 hands every new decoded value to the owner's listener.
 */
class DecoderTask(private val decoder: ValueDecoder, private val owner: DecoderOwner, private val kind: Int) {
    suspend fun execute(scope: CoroutineScope): Any? {
        when (kind) {
            1 -> owner.raw.collect { owner.decoded.value = decoder(it) }
            // The value standing when the job starts is not a new one, so it is skipped.
            else -> owner.decoded.drop(1).collect { owner.onDecoded(it) }
        }
        return Unit
    }
}
