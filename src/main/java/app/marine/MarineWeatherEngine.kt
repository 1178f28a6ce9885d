package app.marine

import app.device.DeviceTask
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * The weather field for the map and the passage planner: wind, gusts and rain from the weather
 * service and waves and currents from the marine service, for every point of a grid.
 */
object MarineWeatherEngine {

    /** Points asked for in one request; bigger grids are fetched in several. */
    private const val POINTS_PER_REQUEST = 100

    /**
     * Downloads the forecast for every point of [grid] (row by row from lat0/lon0), builds the
     * field and stores both answers with the grid in [storage], where the repository's cache
     * reads them back ("fc", "mr", "at" in seconds). A failed marine request leaves the field
     * without waves; a failed weather request throws.
     */
    fun ForecastFetch(
        grid: WxGridSpec,
        storage: DeviceTask,
        download: (String) -> String,
        nowSeconds: Long,
    ): WeatherGrid {
        val lats = ArrayList<Double>()
        val lons = ArrayList<Double>()
        for (row in 0 until grid.ny) {
            for (col in 0 until grid.nx) {
                lats.add(grid.lat0 + row * grid.dlat)
                lons.add(grid.lon0 + col * grid.dlon)
            }
        }
        val key = MarineUtils.baseUrlOverride?.let { "&apikey=$it" }.orEmpty()
        val wind = fetchAll(lats, lons, download) { la, lo ->
            MarineUtils.weatherBaseUrl + "/v1/forecast?latitude=" + la + "&longitude=" + lo +
                "&hourly=wind_speed_10m,wind_direction_10m,wind_gusts_10m,precipitation" +
                "&wind_speed_unit=kn&forecast_days=3&timeformat=unixtime" + key
        }
        val waves = runCatching {
            fetchAll(lats, lons, download) { la, lo ->
                MarineUtils.marineBaseUrl + "/v1/marine?latitude=" + la + "&longitude=" + lo +
                    "&hourly=wave_height,wave_direction,ocean_current_velocity,ocean_current_direction" +
                    "&forecast_days=3&timeformat=unixtime" + key
            }
        }.getOrNull()
        val field = MarineForecastParser.buildWindGrid(grid, wind, waves)
        storage.writeJsonFile(
            JSONObject()
                .put("lat0", grid.lat0).put("lon0", grid.lon0)
                .put("dlat", grid.dlat).put("dlon", grid.dlon)
                .put("ny", grid.ny).put("nx", grid.nx)
                .put("fc", wind).put("mr", waves ?: JSONObject.NULL)
                .put("at", nowSeconds)
        )
        return field
    }

    /** The answers for all points as one JSON array, in point order. */
    private fun fetchAll(
        lats: List<Double>,
        lons: List<Double>,
        download: (String) -> String,
        url: (String, String) -> String,
    ): String {
        val all = JSONArray()
        var start = 0
        while (start < lats.size) {
            val end = minOf(lats.size, start + POINTS_PER_REQUEST)
            val la = lats.subList(start, end).joinToString(",") { String.format(Locale.US, "%.4f", it) }
            val lo = lons.subList(start, end).joinToString(",") { String.format(Locale.US, "%.4f", it) }
            val text = download(url(la, lo)).trim()
            // One point gives an object, several an array.
            if (text.startsWith("[")) {
                val part = JSONArray(text)
                for (i in 0 until part.length()) all.put(part.getJSONObject(i))
            } else {
                all.put(JSONObject(text))
            }
            start = end
        }
        return all.toString()
    }
}
