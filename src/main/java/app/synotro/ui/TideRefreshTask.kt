package app.synotro.ui

import androidx.compose.runtime.ProduceStateScope
import app.data2.AnchorFetcher
import app.marine.LatLon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TideRefreshTask(
    private val source: LatLon,
    private val radius: Double,
) : suspend (ProduceStateScope<Pair<Boolean, Any?>>) -> Unit {
    override suspend operator fun invoke(state: ProduceStateScope<Pair<Boolean, Any?>>) {
        // Loading flag first, then the fetched data (or null) with the flag cleared.
        state.value = true to null
        // The fetch runs on the IO dispatcher; both state writes happen in the producer's own
        // context.
        val data = withContext(Dispatchers.IO) { AnchorFetcher(source, radius).invoke(this) }

        state.value = false to data
    }
}
