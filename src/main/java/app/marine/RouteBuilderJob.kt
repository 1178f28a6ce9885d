/*
 * Plans a route for one request and reports every outcome, including each early error, through
 * setStops tagged with requestId. It resolves "here" points to the GPS position, fetches the chart
 * planner on the IO dispatcher and checks each waypoint is reachable. It then requests a forecast
 * and, when none arrives, builds a one-cell world grid from fresh instrument wind. Planning runs
 * on the Default dispatcher. The private extensions below map the job's names onto members of the
 * view model, weather repository and planner.
 */
package app.marine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Строит маршрутные этапы: проверяет путевые точки, подбирает прогноз и ищет путь.
 * Результат или ошибка уходят в [RouteViewModel.setStops].
 */
internal class RouteBuilderJob(
    private val host: RouteViewModel,
    private val points: List<Destination>,
    private val requestId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The position is read once, so a fix that arrives later in the job does not move the
        // waypoints.
        val here = (host.tracker.state.value as NavState).position
        if (here == null && points.any { it.isHere }) {
            host.setStops(
                requestId, emptyList(), Localizer.tr("core.route_planner.net_svoego_mesta_vyberite_otkuda"), null
            )
            return
        }
        // Точки «здесь» берут текущую GPS-позицию.
        val waypoints = points.map {
            // The !! cannot fail: the check above already returned if there is no fix and any
            // point is "here".
            if (it.isHere) here!! else it.pos
        }
        if (waypoints.size < 2) {
            host.setStops(requestId, emptyList(), Localizer.tr(""), null)
            return
        }
        // A null planner means no installed chart region holds every point, and the job ends with
        // that message.
        val planner = withContext(Dispatchers.IO) { host.fetchGrid(waypoints) } ?: run {
            host.setStops(requestId, emptyList(), Localizer.tr("core.route_planner.net_karty_rayona"), null)
            return
        }
        val spec = host.buildSailParams()
        // Indices match points because waypoints is mapped from it one for one; the first
        // unreachable point ends the job, and a point inside the planner's bounds is reported as
        // far from water, otherwise as outside the chart region.
        waypoints.forEachIndexed { index, point ->
            if (!planner.isReachable(point, spec)) {
                val name = if (points[index].isHere) {
                    Localizer.tr("core.route_planner.moe_mesto")
                } else {
                    "" + points[index].name + ""
                }
                host.setStops(
                    requestId, emptyList(),
                    if (planner.bounds.contains(point)) {
                        Localizer.tr("core.route_planner.daleko_ot_vody_vyberite_tochku", name)
                    } else {
                        Localizer.tr("core.route_planner.vne_karty_rayona", name)
                    },
                    null
                )
                return
            }
        }
        host.dataRepo.ensureLoaded()
        // Currents are requested only when more than a quarter of the cells have current data,
        // e.g. 30 of 100 cells gives 0.3 and turns them on; missing currents count as 0.0, and an
        // empty cell array gives NaN, which also compares false.
        val useCurrents = (host.dataRepo.stateView.value.currents?.coverage ?: 0.0) > 0.25
        var forecast = host.dataRepo.requestForecast(waypoints, 0.1, useCurrents, 150)

        val nowSec = System.currentTimeMillis() / 1000
        val repoState = host.dataRepo.stateView
        // Age in seconds since the repository's data were fetched, kept only when a grid is loaded
        // and a forecast came back.
        val age = (if (repoState.value.grid != null) nowSec - repoState.value.loadedAt else null)
            ?.takeIf { forecast != null }
        var note: String? = if (age != null) {
            if (age < 3600L) {
                Localizer.tr("")
            } else {
                // Whole hours by integer division: an age of 7300 s shows as 2.
                Localizer.tr("core.route_planner.prognoz_ch_nazad", age / 3600)
            }
        } else {
            null
        }

        if (forecast == null) {
            // Прогноза нет: строим однородную сетку на весь мир из ветра с приборов.
            val wind = (host.tracker.state.value as NavState).instruments
            val speed = wind.tws
            val direction = wind.twd
            // The fallback needs both speed and direction and a true-wind reading that is still
            // fresh by the default maximum age.
            if (speed != null && direction != null && wind.isFresh(wind.trueWindAt)) {
                // The direction is turned 180 degrees into the heading windComponents takes, and
                // the double modulo keeps it in [0, 360) even for negative input; e.g. 270 gives
                // 450 % 360 = 90, so the east part is the full speed and the north part is about
                // 0.
                val (windU, windV) = windComponents(speed, ((direction + 180) % 360.0 + 360.0) % 360.0)
                // A unit vector toward 180 degrees, giving about (0, -1).
                val (unitU, unitV) = windComponents(1.0, ((0.0 + 180) % 360.0 + 360.0) % 360.0)
                val (zeroU, zeroV) = windComponents(0.0, 0.0)
                forecast = ForecastGrid(
                    -90.0, -180.0, 180.0, 360.0, 1, 1, 0.0, 3600.0, 1,
                    floatArrayOf(windU.toFloat()),
                    floatArrayOf(windV.toFloat()),
                    floatArrayOf((speed * 1.3).toFloat()),
                    floatArrayOf(0.0.toFloat()),
                    floatArrayOf(unitU.toFloat()),
                    floatArrayOf(unitV.toFloat()),
                    floatArrayOf(zeroU.toFloat()),
                    floatArrayOf(zeroV.toFloat()),
                    FloatArray(0), BooleanArray(0), BooleanArray(0)
                )
                // The note was null here because age needs a forecast, so this notice is the only
                // one shown with the instrument grid.
                note = Localizer.tr("core.route_planner.veter_s_priborov_prognoza_net")
            }
        }

        // Start time in fractional seconds on the wall clock, unlike the whole seconds used for
        // the forecast age.
        val startTime = System.currentTimeMillis() / 1000.0
        val stops = withContext(Dispatchers.Default) {
            planner.plan(waypoints, startTime, forecast, spec)
        }
        // Any ok passage clears the error; otherwise the first passage note, or the generic "route
        // not found" text, becomes the message.
        val error = if (stops.any { it.ok }) {
            null
        } else {
            stops.firstNotNullOfOrNull { it.label }
                ?: Localizer.tr("core.route_planner.marshrut_ne_nayden")
        }
        host.setStops(requestId, stops, error, note)
    }
}

// The names this job uses for what the view model, its repositories and the planner hold.
private fun RouteViewModel.setStops(version: Int, options: List<Passage>, message: String?, detail: String?) =
    RouteViewModel.setStops(this, version, options, message, detail)
private fun RouteViewModel.buildSailParams() = RouteViewModel.buildSailParams(this)
/** The planner over the installed chart region that holds every point (loaded here if needed). */
private fun RouteViewModel.fetchGrid(points: List<LatLon>) = locator.plannerFor(points)
private val RouteViewModel.dataRepo get() = router
private val WeatherRepository.State.grid get() = field
private val WeatherRepository.State.loadedAt get() = fetchedS
private val WeatherRepository.State.currents get() = field?.secondaryZone
/** The share of the grid's cells that have current data. */
private val Grid.coverage get() = (data as BooleanArray).let { cells -> cells.count { it }.toDouble() / cells.size }
private val RoutePlanner.bounds get() = weatherGrid
private operator fun ChartGrid.contains(p: LatLon) = covers(p)
private fun CableChartModel.isFresh(at: Long) =
    CableChartModel.isFresh(at, android.os.SystemClock.elapsedRealtime(), CableChartModel.DEFAULT_MAX_AGE_MS)
private val Passage.label get() = note
private typealias ForecastGrid = WeatherGrid

/** East and north parts of a movement of [speed] toward [toDeg] (degrees true), as the wind grids hold it. */
private fun windComponents(speed: Double, toDeg: Double): Pair<Double, Double> {
    val rad = Math.toRadians(toDeg)
    // Speed 10 toward 90 degrees gives (10, about 0), and toward 0 degrees gives (0, 10).
    return Pair(speed * Math.sin(rad), speed * Math.cos(rad))
}
