/*
 * Polls for one chart region up to 90 times and turns each classified response into a status
 * passed to regions.setStatus. A ready region hands its path and parsed metadata to
 * ChartRegions.requestRegion, then clears pendingRegion in the UI state. A queued response waits
 * the given retry interval before the next attempt, and a failure maps its reason to a short
 * status word and stops. On every exit path, the finally block resets regions.fetching.
 */
package app.marine

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** Requests a chart region, retrying while it is queued, and reports its status to [regions]. */
class ChartFetchCoroutine(
    val regions: ChartRegions,
    val regionId: String,
    val label: String,
    val overlay: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // If all 90 responses are queued, the loop ends and falls through to the "failed"
            // status below.
            for (attempt in 0 until 90) {
                val source = regions.httpGet(regionId) as HttpResult
                when (val result = PackParser.classifyResponse(source.code, source.body)) {
                    is RegionReady -> {
                        regions.setStatus(overlay, null)
                        ChartRegions.requestRegion(regions, result.path, ChartRegions.parseMetadata(result.metadata), 2)
                        regions.uiState.update { it.copy(pendingRegion = null) }
                        return
                    }
                    is RegionQueued -> {
                        regions.setStatus(overlay, RegionStatus(result.position, "queued", label))
                        // Seconds are scaled to milliseconds before the Long conversion, so a
                        // retry value of 2 waits 2000 ms.
                        delay((result.retryAfterSeconds * 1000).toLong())
                    }
                    is RegionFailed -> {
                        // Maps the reason's ordinal (0 to 3) to a status word. Any other ordinal
                        // throws, and the generic catch below turns that into a "net" status.
                        val state = when (result.reason.ordinal) {
                            0 -> "big"
                            1 -> "limit"
                            2 -> "failed"
                            3 -> "net"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        regions.setStatus(overlay, RegionStatus(0, state, label))
                        return
                    }
                }
            }
            regions.setStatus(overlay, RegionStatus(0, "failed", label))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a network
            // error.
            throw e
        } catch (e: Exception) {
            AppLog.log("charts", "map/region: " + e.javaClass.simpleName)
            regions.setStatus(overlay, RegionStatus(0, "net", label))
        } finally {
            regions.fetching = false
        }
    }
}
