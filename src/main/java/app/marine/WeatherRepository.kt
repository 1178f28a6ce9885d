/*
 * Keeps the current forecast grid in a state flow, backed by a JSON file in device storage and
 * refreshed over HTTP. requestForecast answers from the cache when it is fresh and covers the
 * requested points. Otherwise it fetches through mutex-serialized fetchAndStore, and requests
 * arriving during a load collapse into the latest one, which runs afterwards. An HTTP 429 answer
 * pauses fetching for a minute.
 */
package app.marine

import app.device.DeviceTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class WeatherRepository ( scope : a9.c_2, @JvmField val storage : DeviceTask ) {

    private val state = MutableStateFlow ( State ( null, null, 0L, false, null ) )

    val stateView : StateFlow < State > = state

    /**
     * Set on the first loadCachedState call and never cleared, so the file is read at most once,
     * even when it is missing.
     */
    @Volatile private var fetching = false
    /**
     * Only the latest request made during a load is kept; each later call overwrites it, along
     * with batchLimit.
     */
    @Volatile private var pendingRequest : Triple < List < LatLon > , Double, Boolean >? = null
    /**
     * Epoch milliseconds before which requestForecast returns the current field without fetching.
     */
    @Volatile private var retryAfter = 0L
    private val mutex = Mutex()

    private var batchLimit = 150

    data class State(
        val field : WeatherGrid?,
        val spec : WxGridSpec?,
        val fetchedS : Long,
        val loading : Boolean,
        val error : String?
    )

    private fun isCoveredByCache ( points : List < LatLon > ) : Boolean {
        val now = System . currentTimeMillis ( ) / 1000
        loadCachedState ( )
        val s = state.value
        val spec = s.spec ?: return false
        val field = s.field ?: return false
        /**
         * fetchedS is in seconds, so the cache goes stale after three hours: a grid fetched at
         * 1000 is stale from 11800 on.
         */
        if ( now - s.fetchedS >= 10800L ) return false
        /**
         * With no points, any fresh grid counts as covering them.
         */
        if ( points . isEmpty ( ) ) return true
        return points . all ( spec::contains )
    }

    /** Reads the cached grid into the state, once per instance (see [loadCachedState]). */
    fun ensureLoaded() = loadCachedState()

    private fun loadCachedState() {
        if (fetching) return
        fetching = true
        try {
            val obj : JSONObject = storage.readJsonFile ( ) ?: return
            val spec = WxGridSpec(
                obj.getDouble("lat0"),
                obj.getDouble("lon0"),
                obj.getDouble("dlat"),
                obj.getDouble("dlon"),
                obj.getInt("ny"),
                obj.getInt("nx")
            )
            // The wave part is optional while every other key is required; a missing key throws,
            // and the held state is left as it was.
            val waveJson = if (obj.isNull("mr")) null else obj.getString("mr")
            val field = MarineForecastParser.buildWindGrid(
                spec,
                obj.getString("fc"),
                waveJson
            )
            state.update { it.copy(field = field, spec = spec, fetchedS = obj.getLong("at")) }

        }
        catch ( e : Throwable ) {
            // a missing or broken cache is ignored
        }
    }

    companion object {
        /** The body at [url] through [repository]'s connection settings; throws on a non-200 answer. */
        @JvmStatic
        fun download(repository: WeatherRepository, url: String): String = repository.download(url)
    }

    private fun download(url: String): String {
        val conn = URL ( url ).openConnection ( ) as HttpURLConnection
        conn.connectTimeout = 15_000
        conn.readTimeout = 30_000
        conn.setRequestProperty ( "User-Agent", "Renlenor/0.7" )
        return try {
            if (conn . responseCode != HttpURLConnection . HTTP_OK)
                // fetchAndStore compares this message with "HTTP 429" to start the back-off, so
                // its format matters.
                throw IOException ( "HTTP ${conn . responseCode}")
            conn.inputStream.bufferedReader ( ).readText ( )
        }
        finally {
            conn . disconnect ( )
        }
    }

    suspend fun requestForecast(
        points: List<LatLon>, worstSpeedMs: Double, force: Boolean,
        totalHours: Int
    ): WeatherGrid? {
        if ( !force && isCoveredByCache ( points ) ) return state.value.field

        val now = System . currentTimeMillis ( )
        if ( now < retryAfter ) return state.value.field

        // While a fetch is loading, the call only records itself as pending and returns the grid
        // already held, which may be null.
        if ( state.value . loading ) {
            pendingRequest = Triple ( points, worstSpeedMs, force )
            batchLimit = totalHours
            return state.value.field
        }

        return fetchAndStore ( points, worstSpeedMs, totalHours ) .also {

            // Requests queued during the fetch are drained one at a time, each with the latest
            // batchLimit. A request is skipped when the refreshed cache already covers it, unless
            // it was forced or the grid is too coarse.
            while (true) {
                val pending = pendingRequest ?: break
                pendingRequest=null
                // a grid too coarse for the requested speed is always refetched
                val coarseNow = state.value.spec?.let {
                    it.dlat > pending.second * 2.5
                }==true
                if ( !pending.third && !coarseNow && isCoveredByCache ( pending.first ) ) continue
                fetchAndStore(pending.first, pending.second, batchLimit)
            }
        }
    }

    suspend fun fetchAndStore ( points : List < LatLon >, worstSpeedMs : Double ,hours: Int ): WeatherGrid? {
        mutex.withLock {
            val spec = app.marine.GridFactory.gridFor(points, worstSpeedMs, hours)
            state . update { it.copy ( loading = true ) }
            val now = System.currentTimeMillis() / 1000
            return try {
                val field = withContext(Dispatchers.IO) {
                    MarineWeatherEngine.ForecastFetch(
                        grid = spec,
                        storage = storage,
                        download = { download(it) },
                        nowSeconds = now,
                    )
                }
                state.update {
                    it.copy(
                        field = field,
                        spec = spec,
                        fetchedS = now,
                        loading = false,
                        error = null
                    )
                }
                field
            } catch ( e : CancellationException ) {
                state . update { it.copy ( loading = false ) }
                throw e
            } catch ( e : Exception ) {
                DiagnosticLog.writeLine ( "wx", Localizer . getString ( "core.wx_field_store.prognoz_polem_ne_zagruzilsya", e::class . java . simpleName ) )
                // A 429 answer blocks requestForecast fetches for the next 60000 ms.
                if ( e . message == "HTTP 429" )
                    retryAfter = System . currentTimeMillis ( ) + 60_000
                state . update { it.copy ( loading = false, error = Localizer . getString ( "core.wx_field_store.net_svyazi_s_serverom_pogody")) }
                val cached = state.value
                if ( cached.field != null && cached.spec != null ) points.all ( cached.spec::contains )
                // On failure the previously held grid is returned, so callers keep the older data,
                // or get null if none was loaded.
                cached.field
            }
        }
    }
}
