/*
 * Runs one of two WatchService jobs picked by kind: 0 takes one pressure reading and stores it
 * with a timestamp under the night monitor's output lock, and any other value polls the service
 * every second without end.
 */
package anchor

import com.soldano.renlenor.phone.service.WatchService
import app.anchor.AppBootstrap
import app.marine.AnchorLog
import kotlinx.coroutines.delay

class ProbeCoroutine(private val service: WatchService, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val avg = runCatching {
                    service.pressureSampler.readCurrent(5000)
                }.getOrNull()

                avg?.let {
                    val engine = AppBootstrap.getComponent().nightMonitor
                    synchronized(engine.outputLock) {
                        engine.cachedDepth = it
                        engine.lastDraftTime = engine.monotonicTime()
                    }
                }

                // Reset whether or not the reading succeeded.
                service.isProbing = false
            }
            else -> {
                while (true) {
                    // A failing poll is only logged, and the loop continues.
                    runCatching {
                        service.pollOnce()
                    }.onFailure {
                        AnchorLog.e("service", "tick", it)
                    }
                    delay(1_000)
                }
            }
        }
    }
}
