package app.synotro.service

import app.anchor.WatchHub
import app.marine.LatLon
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Requests the weather field for the map view: the corners of the view (south-west, north-east)
 * at [step] degrees a cell; [force] fetches again even when the cached field covers the view.
 */
class RainAlertBody(
    private val hub: WatchHub,
    private val corners: List<LatLon>,
    private val step: Double,
    private val force: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        hub.routeEngine.router.requestForecast(corners, step, force, 150)
    }
}
