/*
 * Four suspend extensions on WikiArticleLoader fetch network data for the position in config and
 * publish results by copying new fields into _state through update. Weather takes a forecast and
 * an optional wave response; photos come from a MediaWiki-style JSON page list that is filtered
 * and ranked; facilities and marina data come from Overpass queries posted to each endpoint in
 * turn until one succeeds. Each function clears its own loading flag or sets an error itself, and
 * the marina lookup also reads and fills a cache shared through WikiArticleLoader.cache.
 */
package app.data2

import app.marine.Localizer
import app.marine.MarinaContact
import app.marine.MarinaParser
import app.marine.MarineForecastParser
import app.marine.PlaceFacilities
import app.marine.PlacePhoto
import app.marine.PlaceSearch
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

internal suspend fun WikiArticleLoader.refreshStatus() {
        val c = config.pos
        // A failed forecast fetch becomes null, sets the error text and returns early, so the
        // hours and zone already in the state are left as they were.
        val forecast = runCatching { fetchUrl(MarineForecastParser.forecastUrl(c)) }.getOrNull()
        if (forecast == null) {
            _state.update { s -> s.copy(wxError = Localizer.text("phone.place_card.net_svyazi_s_serverom_pogody"), wxLoading = false) }
            return
        }
        // A failed wave fetch only turns into null and is still passed to parseHourly, so the
        // forecast can load without wave data.
        val wave = runCatching { fetchUrl(MarineForecastParser.buildWaveUrl(c)) }.getOrNull()
        val hourly = MarineForecastParser.parseHourly(forecast, wave)
        val off = MarineForecastParser.parseUtcOffset(forecast)
        // without a UTC offset in the answer the previous zone stays
        val spotTz = off?.let { MarineForecastParser.timeZoneFromOffset(it) }
        // An empty parse still replaces hours with the empty list and sets the error text; tz
        // falls back to the previous zone when no offset was parsed.
        _state.update { s -> s.copy(hours = hourly, wxError = if (hourly.isEmpty()) Localizer.text("phone.place_card.prognoz_ne_razobralsya") else null, wxLoading = false, tz = spotTz ?: s.tz) }
    }

internal suspend fun WikiArticleLoader.loadPhotos() {
        // Position and name are read from one config snapshot, so the photo ranking uses the same
        // place the query was built for.
        val ref = config
        val body = runCatching { fetchUrl(PlaceSearch.buildCommonsQuery(ref.pos)) }.getOrNull()
        _state.update { s ->
            val photos: List<PlacePhoto> = if (body != null) {
                // An empty name becomes null, which leaves nameWords empty and gives every photo
                // rank 1.
                val name = ref.name.ifEmpty { null }
                // Invalid JSON or a missing query or pages entry yields an empty photo list
                // instead of an exception.
                val pages = runCatching { JSONObject(body).getJSONObject("query").getJSONArray("pages") }.getOrNull()
                if (pages == null) {
                    emptyList()
                } else {
                    // These are matched as substrings of the lowercased title, so "map" also
                    // rejects a title containing "mapping".
                    val skipWords = listOf("map", "mapa", "plano", "karte", "carte", "logo",
                        "coat of arms", "escut", "escudo", "diagram", "flag", "bandera")
                    val nameWords = if (name != null) PlaceSearch.extractKeywords(name) else emptySet<Any?>()
                    val found = ArrayList<Pair<PlacePhoto, Int>>()
                    for (idx in 0 until pages.length()) {
                        val page = pages.optJSONObject(idx) ?: continue
                        val title = page.optString("title").ifEmpty { null } ?: continue
                        val info = page.optJSONArray("imageinfo")?.optJSONObject(0) ?: continue
                        val mime = info.optString("mime")
                        if (mime != "image/jpeg" && mime != "image/png") continue
                        val thumb = info.optString("thumburl").ifEmpty { null } ?: continue
                        val pageUrl = info.optString("descriptionurl").ifEmpty { null } ?: continue
                        val width = info.optInt("width")
                        val height = info.optInt("height")
                        // Both limits must hold: a 1200x399 image is dropped for its height alone.
                        if (width < 640 || height < 400) continue
                        val lowerTitle = title.lowercase(Locale.ROOT)
                        if (skipWords.any { lowerTitle.contains(it) }) continue
                        val meta = info.optJSONObject("extmetadata") ?: JSONObject()
                        // dist stays null when the first coordinates entry is missing or has no
                        // dist key.
                        val dist = page.optJSONArray("coordinates")?.optJSONObject(0)?.let {
                            if (it.has("dist")) it.optDouble("dist") else null
                        }
                        // Author text is cut to 60 characters, including the localized fallback.
                        val author = (PlaceSearch.stripHtmlField(meta, "Artist") ?: Localizer.text("core.place_info.avtor_ne_ukazan")).take(60)
                        val license = PlaceSearch.stripHtmlField(meta, "LicenseShortName") ?: Localizer.text("core.place_info.sm_stranitsu_fayla")
                        var description = PlaceSearch.stripHtmlField(meta, "ImageDescription")
                        // A 200-character description becomes its first 137 characters plus an
                        // ellipsis, 138 in all.
                        if (description != null && description.length > 140) {
                            description = description.take(137) + "\u2026"
                        }
                        // Description URLs that begin with "//" get an "https:" prefix; the final
                        // argument is true only when the Artist field is present.
                        val photo = PlacePhoto(title, thumb,
                            if (pageUrl.startsWith("//")) "https:$pageUrl" else pageUrl,
                            author, license, description, dist, width, height,
                            PlaceSearch.stripHtmlField(meta, "Artist") != null)
                        // titles that contain every word of the place name come first
                        val rank = if (nameWords.isNotEmpty() && PlaceSearch.extractKeywords(title).containsAll(nameWords)) 0 else 1
                        found.add(photo to rank)
                    }
                    // sortedBy is stable, so within each rank the API order is kept before the
                    // list is capped at 12.
                    found.sortedBy { it.second }.take(12).map { it.first }
                }
            } else {
                emptyList()
            }
            // photosLoading is cleared on every path, including a failed fetch.
            s.copy(photos = photos, photosLoading = false)
        }
    }

internal suspend fun WikiArticleLoader.loadFacilities() {
        val p = config.pos
        // Locale.US forces a decimal point, since a comma would break the coordinate pair in the
        // query.
        val at = String.format(Locale.US, "%.5f,%.5f", p.lat, p.lon)
        // Radii differ by category: 900 m for amenities and shops, 1200 m for beaches, 700 m for
        // moorings and 1500 m for marinas, slipways and fuel docks; output is limited to 300
        // elements with tags and centers.
        val query = "[out:json][timeout:20];(nwr(around:900,$at)[amenity~\"^(restaurant|bar|cafe|fast_food|pub|ice_cream|drinking_water|toilets|shower|fuel|boat_rental)$\"];" +
            "nwr(around:900,$at)[shop~\"^(supermarket|convenience|bakery|greengrocer)$\"];" +
            "nwr(around:1200,$at)[natural=beach];" +
            "nwr(around:700,$at)[\"seamark:type\"~\"^(mooring)$\"];" +
            "nwr(around:1500,$at)[leisure~\"^(marina|slipway)$\"];" +
            "nwr(around:1500,$at)[waterway=fuel];);out tags center 300;"
        // The Overpass query is sent as the form field data, URL-encoded to match the Content-Type
        // header.
        val body = "data=" + PlaceSearch.encodeForUrl(query)
        // the first endpoint that answers wins
        for (endpoint in PlaceSearch.OVERPASS_ENDPOINTS as List<String>) {
            val facilities = runCatching {
                val connection = URL(endpoint).openConnection() as HttpURLConnection
                connection.connectTimeout = 15000
                connection.readTimeout = 25000
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("User-Agent", "Renlenor/0.7 (sailing app; https://sailing-app.example)")
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                try {
                    if (connection.responseCode == 200) {
                        PlaceSearch.parseOverpassResponse(connection.inputStream.bufferedReader(Charsets.UTF_8).readText(), p)
                    } else {
                        null
                    }
                } finally {
                    // Disconnecting in finally releases the connection whether parsing succeeded,
                    // returned null or threw.
                    connection.disconnect()
                }
            }.getOrNull() ?: continue
            _state.update { s -> s.copy(facilities = facilities) }
            return
        }
        // When every endpoint fails, existing facilities are kept; only a null value is replaced
        // by an empty PlaceFacilities.
        _state.update { s ->
            s.copy(facilities = s.facilities ?: PlaceFacilities(emptyList<Any?>(), 0, emptyList<Any?>(), 0, emptyList<Any?>(), 0,
                false, false, false, false, false, null, false))
        }
    }

internal suspend fun WikiArticleLoader.loadMarina() {
        // Four decimals make nearby positions share a key: 43.123449 and 43.12341 both become
        // 43.1234.
        val key = String.format(Locale.US, "%.4f,%.4f", config.pos.lat, config.pos.lon)
        val cache = WikiArticleLoader.cache
        // The cache lives on WikiArticleLoader itself, so every access is synchronized on it.
        val cached = synchronized(cache) { cache[key] }
        if (cached != null) {
            // A cache hit skips the network and marks the lookup as tried without touching
            // marinaLoading.
            _state.update { s -> s.copy(marina = cached as MarinaContact, marinaTried = true) }
            return
        }
        _state.update { s -> s.copy(marinaLoading = true) }
        val p = config.pos
        val at = String.format(Locale.US, "%.5f,%.5f", p.lat, p.lon)
        val query = "[out:json][timeout:20];(nwr(around:400,$at)[leisure=marina];" +
            "nwr(around:400,$at)[\"seamark:type\"~\"^(harbour|small_craft_facility)$\"];" +
            "nwr(around:500,$at)[amenity~\"^(drinking_water|fuel|laundry)$\"];" +
            "nwr(around:500,$at)[shop~\"^(laundry|gas)$\"];" +
            "nwr(around:500,$at)[waterway=fuel];);out tags center 200;"
        val body = "data=" + PlaceSearch.encodeForUrl(query)
        // The outer finally clears marinaLoading and sets marinaTried after success, after all
        // endpoints fail, or on cancellation.
        try {
            for (endpoint in PlaceSearch.OVERPASS_ENDPOINTS as List<String>) {
                val marina = runCatching {
                    val connection = URL(endpoint).openConnection() as HttpURLConnection
                    connection.connectTimeout = 15000
                    connection.readTimeout = 25000
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("User-Agent", "Renlenor/0.7 (sailing app; https://sailing-app.example)")
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                    try {
                        if (connection.responseCode == 200) {
                            // The raw bytes go to MarinaParser with the position and name from one
                            // config snapshot.
                            val bytes = connection.inputStream.readBytes()
                            val ref = config
                            MarinaParser.parse(bytes, ref.pos, ref.name)
                        } else {
                            null
                        }
                    } finally {
                        connection.disconnect()
                    }
                }.getOrNull() ?: continue
                // Only non-null results are cached, so a failed lookup is attempted again on the
                // next call.
                synchronized(cache) { cache[key] = marina }
                _state.update { s -> s.copy(marina = marina) }
                return
            }
        } finally {
            _state.update { s -> s.copy(marinaLoading = false, marinaTried = true) }
        }
    }
