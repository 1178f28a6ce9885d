/*
 * Builds the TideState for one location inside produceState. It loads tide data and then currents
 * on the IO dispatcher, one after the other. The tide data becomes a forecast for the current
 * time, and the current reading nearest to that time becomes a localized text. The time zone comes
 * from the currents result. Any exception other than cancellation is logged, and the state is then
 * set to an empty one with the default zone.
 */
package app.synotro.ui

import androidx.compose.runtime.ProduceStateScope
import app.data2.TideRepository
import app.marine.LatLon
import app.marine.Localizer
import app.marine.MarineForecastParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.TimeZone
import kotlin.math.abs

internal class TideBlockLoader(private val src: LatLon) : suspend (ProduceStateScope<TideState>) -> Unit {
    override suspend operator fun invoke(state: ProduceStateScope<TideState>) {
        // A single timestamp in seconds is used for the forecast, for picking the nearest current
        // and for the stored state.
        val tNow = System.currentTimeMillis() / 1000.0
        state.value = try {
            val td = withContext(Dispatchers.IO) { TideRepository.loadTide(src) }
            val currents =
                withContext(Dispatchers.IO) { TideRepository.loadCurrents(src) }
            // Missing tide data leaves the forecast null, but the current text and zone are still
            // worked out.
            val info = if (td == null) {
                null
            } else {
                MarineForecastParser.buildForecast(td, src.lat, src.lon, tNow)
            }
            // The current reading closest to now.
            val cur = currents?.first?.minByOrNull { abs(it.time - tNow) }
            val kn = cur?.curKn
            val deg = cur?.curToDeg
            // Readings under 0.1 knots give no text. For example, 0.05 gives null, while 0.3 is
            // formatted with 1 passed as the decimal count, together with the direction text.
            val curText = if (kn != null && deg != null && kn >= 0.1) {
                Localizer.getString(
                    "core.tide.current",
                    MarineForecastParser.formatDecimal(1, kn),
                    MarineForecastParser.formatDirection(deg),
                )
            } else {
                null
            }
            // When no currents were loaded, the device's default zone is used.
            val zone = currents?.second ?: TimeZone.getDefault()
            TideState(false, td, info, zone, curText, tNow)
        } catch (cause: Exception) {
            // Cancellation must propagate; other failures fall back to an empty block.
            if (cause is CancellationException) throw cause
            System.err.println("TideBlock: " + cause.stackTraceToString())
            TideState(
                false,
                null,
                null,
                TimeZone.getDefault(),
                null,
                tNow,
            )
        }
    }
}
