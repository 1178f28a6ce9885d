package app.anchor

import app.marine.GeoPoint
import app.marine.AnchorUtil
import app.marine.NodeData
import app.marine.ChartUtils
import app.data2.TideRepository
import app.data.TideResult
import app.format.EntryLabel
import app.tide.TideLookupTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import z7.m_2

class LoadDataCoroutine(private val hub: WatchHub, private val force: Boolean, private val location: GeoPoint) {

    suspend fun run() {
        try {
            // Without force, hub position and trip info stay untouched.
            if (!force) {
                TideRepository.loadPrediction(location)
                return
            }
            val result = withContext(Dispatchers.IO) { TideLookupTask(location).run() }
            val info: TideResult? = if (result == null) null else {
                val repository = TideRepository
                repository.loadPrediction(location)
            }
            if (info == null) {
                val fixed = hub.fixedPosition
                // Kept only if under 2000 from location; a NaN distance also keeps it.
                val keep = fixed != null && !(AnchorUtil.distance(fixed, location) >= 2000.0)
                // A result without a prediction always clears; no result clears only when the
                // fixed position isn't kept.
                if (result != null || !keep) {
                    hub.fixedPosition = null
                    val trip = hub.getTrip()
                    trip.clearInfo()
                }
                return
            }
            hub.fixedPosition = location
            val trip = hub.getTrip()
            val shown = m_2.S(info.summary.entries, 2)
            val path = shown.joinToString(" · ", transform = EntryLabel(13, info.timeZone))
            val chartData = ChartUtils.build(info.summary, info.details, info.timeZone)
            trip.showInfo(path, if (chartData != null) NodeData(chartData.timestamp, chartData.offset, chartData.times, chartData.values, chartData.count, location) else null)
        } finally {
            hub.loading = false
        }
    }
}
