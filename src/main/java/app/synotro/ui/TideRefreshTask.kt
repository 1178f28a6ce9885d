package app.synotro.ui

import androidx.compose.runtime.ProduceStateScope
import app.data2.TideRepository
import app.marine.LatLon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TideRefreshTask(
    private val source: LatLon,
    private val radius: Double,
) : suspend (ProduceStateScope<y7.f_2>) -> Unit {
    override suspend operator fun invoke(state: ProduceStateScope<y7.f_2>) {
        // Loading flag first, then the fetched data (or null) with the flag cleared.
        state.value = y7.f_2(true, null)
        // The fetch runs on the IO dispatcher; both state writes happen in the producer's own
        // context.
        val data = withContext(Dispatchers.IO) { TideRepository.fetchAnchors(source, radius) }

        state.value = y7.f_2(false, data)
    }
}
