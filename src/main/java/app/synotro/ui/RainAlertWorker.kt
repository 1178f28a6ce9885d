/*
 * A two-argument suspend block that decides whether to start RainAlertBody for the current map
 * view. It returns early when there is no marker kind, or when the upper 32 bits of the packed
 * value in stateFlow are not positive. Otherwise it calls v8.a0_2.j with 350 once, which may
 * suspend, then builds view boxes from zoom, size and origin. It checks those boxes against the
 * router's stored field, spec and fetch time.
 */
package app.synotro.ui

import app.marine.GridFactory
import app.marine.LatLon
import app.marine.MarkerKind
import app.marine.WeatherUtils
import app.anchor.AppBootstrap
import app.anchor.MainActions
import app.synotro.service.RainAlertBody
import kotlin.math.hypot
import kotlin.math.pow

class RainAlertWorker(
    val kind: MarkerKind?,
    val uiState: PhoneUiState,
    val actions: MainActions,
    val origin: LatLon,
    val zoom: Double,
    val width: Double,
    val height: Double,
    val stateFlow: u0.v0_2,
    completion: c8.c_2?
) : e8.j_2(2, completion), l8.e_2 {
    var label: Int = 0

    override fun create(value: Any?, completion: c8.c_2): c8.c_2 =
        RainAlertWorker(kind, uiState, actions, origin, zoom, width, height, stateFlow, completion)

    override fun invoke(value: Any?, continuation: Any?): Any? =
        (create(value, continuation as c8.c_2) as RainAlertWorker).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.exceptionOrNull()?.let { g6.ye.a(it) } ?: resumed.getOrNull()
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            g6.ye.b(result)
        } else {
            g6.ye.b(result)
            if (kind == null) return Unit
            if (((stateFlow.value as c3.l_2).a shr 32).toInt() <= 0) return Unit
            label = 1
            val suspended = d8.a_2.COROUTINE_SUSPENDED
            if (v8.a0_2.j(350L, this) === suspended) {
                return suspended
            }
        }
        val s = AppBootstrap.getComponent().routeEngine.router.stateView.value
        // Example: zoom 10 gives 524288 world pixels, about 0.000687 degrees a pixel. A 1080 by
        // 1920 view has a half diagonal near 1101 pixels, so the 1.25 box reaches about 0.945
        // degrees of longitude each side of origin.
        val worldPx = 512.0 * 2.0.pow(zoom)
        val degPerPx = 360.0 / worldPx
        val diagonal = hypot(width, height)
        val viewMeters = diagonal * 0.5
        val focus = origin
        val corners = createBoundingBox(viewMeters, degPerPx, focus, 1.25)
        val safetyRing = createBoundingBox(viewMeters, degPerPx, focus, 1.08)
        // In that example tileDeg is max(12, 2753.5 / 56) ≈ 49.2, so the count passed to gridFor
        // is 1.89 / 49.2, which is raised to its 0.1 floor.
        val tileDeg = maxOf(12.0, (2.0 * viewMeters * 1.25) / 56.0)
        val fine = GridFactory.gridFor(corners, maxOf(0.1, (corners[1].lon - corners[0].lon) / tileDeg), 150).dlat
        val box = s.field
        val localStorm = (kind == MarkerKind.RAIN) && (box != null) && !WeatherUtils.hasData(box, MarkerKind.RAIN)
        val grid = s.spec
        // The stored grid counts as too coarse when its dlat exceeds 2.5 times the dlat of the
        // grid computed for the current view.
        val approaching = (grid != null) && (grid.dlat > fine * 2.5)
        val forecast = s.field
        // Stored data counts as usable only when it was fetched under 10800 seconds ago and its
        // grid contains both corners of the 1.08 box. now is divided by 1000 so it can be compared
        // with fetchedS.
        val dryAhead = (forecast != null) && (uiState.now / 1000 - s.fetchedS < 3L * 3600L) && (grid != null) && safetyRing.all { grid.contains(it) }
        if (localStorm || approaching || !dryAhead) {
            // likeNow is false when the body starts only because the stored data is missing, stale
            // or does not cover the view.
            val likeNow = localStorm || approaching
            val component = AppBootstrap.getComponent()
            v8.a0_2.u(component.scope, null, null, RainAlertBody(component, corners, fine, likeNow, null), 3)
        }
        return Unit
    }

    /**
     * The south-west and north-east corners of the view around [focus], widened by [factor]:
     * [halfDiagonalPx] pixels each way at [degPerPx] degrees of longitude a pixel (a Mercator pixel
     * spans cos(latitude) times that in latitude).
     */
    private fun createBoundingBox(halfDiagonalPx: Double, degPerPx: Double, focus: LatLon, factor: Double): List<LatLon> {
        val dLon = halfDiagonalPx * degPerPx * factor
        val dLat = dLon * kotlin.math.cos(Math.toRadians(focus.lat))
        return listOf(
            LatLon((focus.lat - dLat).coerceIn(-85.0, 85.0), focus.lon - dLon),
            LatLon((focus.lat + dLat).coerceIn(-85.0, 85.0), focus.lon + dLon)
        )
    }
}
