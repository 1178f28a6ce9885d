package app.anchor

import app.marine.GeoPoint
import app.marine.LatLon
import app.marine.WarningRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The hub's regular fetch for [target] (the anchor, else the boat): official warnings, the tide
 * ([LoadDataCoroutine]) and, while a forecast is in use, a forecast older than 30 minutes. The hub's
 * refreshing flag is cleared at the end, also after a failure.
 */
class WatchHubUpdate(
    private val forecastActive: Boolean,
    private val target: LatLon,
    private val hub: WatchHub,
) : suspend (CoroutineScope) -> Unit {
    /** The form the hub's Java code calls, with the unused completion R8 passes. */
    constructor(forecastActive: Boolean, target: LatLon, hub: WatchHub, completion: Continuation<*>?) :
        this(forecastActive, target, hub)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            WarningRepository.maybeRefresh(hub.warningStore, target)
            try {
                // The tide for the hub and, while a forecast is in use, its "td" message to the watches.
                LoadDataCoroutine(hub, forecastActive, GeoPoint(target.lat, target.lon)).run()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // No tide this time; the next regular fetch tries again.
            }
            if (forecastActive) {
                hub.marinaData.refreshIfOlderThan(30)
            }
        } finally {
            hub.refreshing = false
        }
    }
}
