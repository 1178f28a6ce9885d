package app.synotro.ui

import androidx.compose.runtime.ProduceStateScope
import app.data2.AnchorFetcher
import app.marine.AreaFeature
import app.marine.LatLon
import core.Feature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TideRefreshTask(
    private val source: LatLon,
    private val radius: Double,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend operator fun invoke(state: ProduceStateScope<Any?>) {
        // Loading flag first, then the fetched data (or null) with the flag cleared.
        state.value = y7.f_2(true, null)
        // The fetch runs on the IO dispatcher; both state writes happen in the producer's own
        // context.
        val data = withContext(Dispatchers.IO) { AnchorFetcher(source, radius).invoke(this) }
            .map { area -> feature(area as AreaFeature) }

        state.value = y7.f_2(false, data)
    }

    /** An area as the card reads it: a single point as geometry "p", an outline as a polygon of one ring. */
    private fun feature(area: AreaFeature): Feature {
        val coords = DoubleArray(area.ring.size * 2)
        area.ring.forEachIndexed { index, point ->
            coords[2 * index] = (point as LatLon).lat
            coords[2 * index + 1] = point.lon
        }
        return Feature(area.type, if (area.ring.size == 1) "p" else "a", listOf(coords))
    }
}
