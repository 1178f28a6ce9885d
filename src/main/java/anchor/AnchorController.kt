package anchor

import android.content.SharedPreferences
import android.location.Location
import app.anchor.WatchHub
import app.marine.AppSettings
import app.marine.LatLon
import app.marine.NavState
import app.marine.WatchState
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The start-watch suggestion. Every position sample goes through [onSensorSample]: once the boat
 * has held still at one spot for a while with no anchor watch running, the spot is published in
 * [placeFlow] and, if the user allows suggestions, offered in [suggestionFlow]. The user can
 * decline it or say the boat is in a marina; either way that spot is not offered again until the
 * boat has moved on. [awaitSuggestion] turns the offered spot into a start plan.
 */
class AnchorController(@JvmField val state: WatchHub) {
    private val prefsLazy = lazy(SystemResourceProvider(this, 0))

    @JvmField
    val suggestionFlow = MutableStateFlow<Suggestion?>(null)

    @JvmField
    val placeFlow = MutableStateFlow<PlaceFix?>(null)

    private val lock = Any()
    private var stillAt: LatLon? = null
    private var stillSince = 0.0
    private var lastPosition: LatLon? = null
    private var lastHeading: Double? = null
    private var declinedAt: LatLon? = null
    private var marinaAt: LatLon? = null

    init {
        // Saves the depth of every anchored watch, which later plans start from.
        state.scope.launch { StartupCoroutine(this@AnchorController, 1).run() }
        state.scope.launch { state.positionFlow.state.collect(AnchorCollector(this, this@AnchorController)) }
    }

    /** The "anchor_setup" preferences. */
    fun prefs(): SharedPreferences = prefsLazy.value as SharedPreferences

    /** The offered spot is not offered again until the boat has moved on from it. */
    fun declineSuggestion() {
        synchronized(lock) {
            declinedAt = suggestionFlow.value?.center ?: stillAt ?: lastPosition
            suggestionFlow.value = null
        }
    }

    /** The boat lies in a marina: no suggestion while it stays there. */
    fun onInMarina() {
        synchronized(lock) {
            marinaAt = suggestionFlow.value?.center ?: stillAt ?: lastPosition
            suggestionFlow.value = null
        }
    }

    /**
     * A plan for anchoring at [center] (the offered spot, else the boat's position): the depth is the
     * one saved from the last anchored watch, else the depth setting; the chain is that depth plus
     * the bow height times the scope ratio, rounded up and limited to the chain on board. Null while
     * no position is known.
     */
    suspend fun awaitSuggestion(center: LatLon?): StartPlan? {
        val stored = withContext(Dispatchers.IO) { prefs().getFloat("last_stand_depth", -1.0f) }
        val settings = state.settingsStore.z() as AppSettings
        val plan = synchronized(lock) {
            val mark = center ?: suggestionFlow.value?.center ?: lastPosition ?: return null
            val depthKnown = stored > 0.0f
            val depth = if (depthKnown) stored.toDouble() else settings.anchorDepthDm / 10.0
            var chain = ceil((depth + settings.bowHeightDm / 10.0) * settings.anchorRatio10 / 10.0).toInt()
            if (settings.chainOnboardM > 0 && chain > settings.chainOnboardM) chain = settings.chainOnboardM
            val heading = lastHeading
            StartPlan(System.currentTimeMillis() / 1000, depth, depthKnown, chain, mark, heading != null,
                lastPosition ?: mark, heading, null, null)
        }
        synchronized(lock) {
            val offered = suggestionFlow.value
            if (offered != null && offered.center == plan.mark) {
                suggestionFlow.value = Suggestion(offered.at, offered.center, plan, offered.line)
            }
        }
        return plan
    }

    private fun onSample(nav: NavState) {
        val point = nav.position ?: return
        val position = LatLon(point.lat, point.lon)
        val now = System.currentTimeMillis() / 1000.0
        val watching = (state.anchorTracker.state.value as WatchState).active
        val allowed = (state.settingsStore.z() as AppSettings).suggestWatch
        synchronized(lock) {
            lastPosition = position
            lastHeading = nav.headingDeg
            val speed = nav.sogKn
            val spot = stillAt
            if (speed != null && speed > STILL_KN || spot == null || distance(spot, position) > STILL_M) {
                // Moving, or drifted off the spot: the stop starts over here.
                stillAt = position
                stillSince = now
                placeFlow.value = null
                val offered = suggestionFlow.value
                if (offered != null && distance(offered.center, position) > STILL_M) suggestionFlow.value = null
            } else if (now - stillSince >= STILL_S && placeFlow.value == null) {
                placeFlow.value = PlaceFix(spot, stillSince)
            }
            declinedAt?.let { if (distance(it, position) > MOVED_ON_M) declinedAt = null }
            marinaAt?.let { if (distance(it, position) > MOVED_ON_M) marinaAt = null }
            if (watching || !allowed) {
                suggestionFlow.value = null
                return
            }
            val place = placeFlow.value ?: return
            if (suggestionFlow.value != null || declinedAt != null || marinaAt != null) return
            suggestionFlow.value = Suggestion(now, place.position, null, null)
        }
    }

    companion object {
        /** At or below this speed over ground (knots) the boat counts as holding still. */
        private const val STILL_KN = 0.7

        /** Metres the boat may swing about the spot and still count as holding still. */
        private const val STILL_M = 40.0

        /** Seconds of holding still before the spot is published. */
        private const val STILL_S = 180.0

        /** Metres from a declined or marina spot after which it may be offered again. */
        private const val MOVED_ON_M = 200.0

        @JvmStatic
        fun onSensorSample(controller: AnchorController, nav: NavState) = controller.onSample(nav)

        private fun distance(a: LatLon, b: LatLon): Double {
            val result = FloatArray(1)
            Location.distanceBetween(a.lat, a.lon, b.lat, b.lon, result)
            return result[0].toDouble()
        }
    }
}
