/*
 * Loads tide data for one position and sends it to the hub's trip as a diagnostic, or clears the
 * hub's fixed position when nothing usable comes back. Without force it only calls loadPrediction
 * and returns, discarding the result. With force it first fetches the tide on the IO dispatcher,
 * then reads the prediction. On success it stores the position as hub.fixedPosition and sends a
 * label line plus chart data. The finally block resets hub.refreshing on every path, including
 * early returns and exceptions.
 */
package app.anchor

import app.marine.GeoPoint
import app.marine.AnchorUtil
import app.marine.DiagnosticInfo
import app.marine.ChartUtils
import app.data2.TideRepository
import app.data2.TideResult
import app.format.EntryLabel
import app.marine.LatLon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import z7.m_2

class LoadDataCoroutine(private val hub: WatchHub, private val force: Boolean, private val location: GeoPoint) {
    private val pos = LatLon(location.latitude, location.longitude)

    suspend fun run() {
        try {
            if (!force) {
                TideRepository.loadPrediction(pos)
                return
            }
            val result = withContext(Dispatchers.IO) { TideRepository.loadTide(pos) }
            val info: TideResult? = if (result == null) null else {
                val repository = TideRepository
                repository.loadPrediction(pos)
            }
            if (info == null) {
                val fixed = hub.fixedPosition
                // keep is true only when a fixed position exists and lies under 2000 from pos. For
                // example, 1500 away gives true and 2500 gives false.
                val keep = fixed != null && !(AnchorUtil.distance(fixed, pos) >= 2000.0)
                // The fixed position is dropped and an empty diagnostic sent when loadTide
                // returned a result but no prediction followed, or when the fixed position is
                // absent or far away; a null result near the fixed position changes nothing.
                if (result != null || !keep) {
                    hub.fixedPosition = null
                    val trip = hub.getTrip()
                    trip.sendEmptyDiagnostic()
                }
                return
            }
            hub.fixedPosition = pos
            val trip = hub.getTrip()
            val shown = m_2.S(info.info.extremes, 2)
            val path = shown.joinToString(" · ", transform = EntryLabel(13, info.zone))
            val chartData = ChartUtils.buildChartData(info.info, info.timestamp, info.zone)
            // When buildChartData returns null, the diagnostic carries only the label line.
            trip.sendDiagnostic(path, if (chartData != null) DiagnosticInfo(chartData.start, chartData.step, chartData.levels, chartData.extremes, chartData.offsetMinutes, pos) else null)
        } finally {
            hub.refreshing = false
        }
    }
}
