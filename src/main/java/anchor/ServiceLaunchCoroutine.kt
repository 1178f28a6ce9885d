/*
 * Runs one of two WatchService launch jobs picked by kind: 0 stops the service when the settings
 * snapshot's legal flag is not accepted, and any other value watches three state sources and
 * passes each combined update to a MultiCaseCollector.
 */
package anchor

import com.soldano.renlenor.phone.service.WatchService
import app.anchor.AppBootstrap
import app.marine.SwitchFlow
import app.charts.MultiCaseCollector
import app.marine.AnchorLog
import app.marine.Strings
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ServiceLaunchCoroutine(private val service: WatchService, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val b = AppBootstrap.getComponent()
                val snapshot = b.settingsStore.z()
                if (!snapshot.legal.isAccepted()) {
                    AnchorLog.d("service", Strings.getString("phone.watch_service.usloviya_ne_prinyaty_sluzhba_ostanavliva"))
                    service.stopSelf()
                }
            }
            else -> {
                val b = AppBootstrap.getComponent()
                // Each source is deduplicated first, so a repeated value from one source does not
                // make combine emit.
                combine(
                    SwitchFlow(b.anchorTracker.state, 21).distinctUntilChanged(),
                    SwitchFlow(b.settingsStore.g as kotlinx.coroutines.flow.Flow<Any?>, 22).distinctUntilChanged(),
                    SwitchFlow(b.routeEngine.state, 23).distinctUntilChanged()
                ) {
                    // The latest value from each source is packed into an array in source order.
                    v, val1, val2 -> arrayOf(v, val1, val2)
                }.collect(
                    MultiCaseCollector(8, service)
                )
            }
        }
    }
}
