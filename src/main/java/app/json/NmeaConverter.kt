/*
 * Turns decoded NMEA-2000 messages into NMEA-0183 sentence strings. It also holds an HTTP JSON
 * fetch, an event-batch upload and a state-flow refresh, all sharing the same untyped fields.
 * toNmea dispatches on the PGN and reads bit fields through N2kCodec. It either stores short-lived
 * values (HDOP, time, course, fix, variation) for later messages, or builds sentences;
 * allowSentence decides which source owns each sentence key. AIS PGNs are repacked by N2kCodec and
 * handed to the AisEncoder held in aisEncoder. Each routine casts the shared fields to its own
 * types, so one instance can be set up for only one role.
 */
package app.json

import android.util.Log
import app.marine.AisEncoder
import app.marine.GnssFix
import app.marine.N2kCodec
import app.marine.ProtocolMessage
import app.marine.ResourceState
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Converts decoded NMEA-2000 messages into NMEA-0183 sentences.
 *
 * The public fields are untyped slots. The converter keeps its per-source state in them,
 * the upload and refresh routines keep their collaborators in them, and the log event
 * builder stages event fields in a fresh instance's slots.
 */
class NmeaConverter {

    /**
     * In toNmea, a HashMap from source to its latest GnssFix; refresh casts it to the
     * CoroutineScope it launches on; a staging instance in logAndUpdateState holds the event time
     * (a Long) here.
     */
    @JvmField
    var fixes: Any? = null

    /**
     * In toNmea, a HashMap from source to Pair(uptime, raw HDOP) written by PGN 129539;
     * logAndUpdateState casts it to k5.d_2 to look up the backend; a staging instance holds the
     * event's code (an Int) here.
     */
    @JvmField
    var dops: Any? = null

    /**
     * In toNmea, a HashMap from source to Triple(uptime, true course in degrees or null, speed in
     * m/s or null) written by PGN 129026; a staging instance holds the event uptime here.
     */
    @JvmField
    var courses: Any? = null

    /**
     * In toNmea, a HashMap from source to Triple(uptime, days, time of day) written by PGN 126992;
     * a staging instance holds the proto payload bytes here.
     */
    @JvmField
    var times: Any? = null

    /**
     * In toNmea, a nullable Pair(uptime, variation in degrees) shared by all sources; refresh
     * casts it to MutableStateFlow<ResourceState>, so one instance cannot serve both without a
     * ClassCastException; a staging instance holds the JSON payload text here.
     */
    @JvmField
    var variation: Any? = null

    /**
     * allowSentence keeps a HashMap from sentence key to Pair(owning source, uptime) here;
     * logAndUpdateState casts it to the p5.h_2 event store; a staging instance holds the timezone
     * offset (a Long).
     */
    @JvmField
    var lastEmit: Any? = null

    /**
     * toNmea casts it to AisEncoder in all five AIS branches; a staging instance holds the i5.n_2
     * network info here.
     */
    @JvmField
    var aisEncoder: Any? = null

    companion object {

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fetchJson(url: String): JSONObject {
            // The cast assumes an http or https URL; any other scheme gives another connection
            // type and a ClassCastException.
            val connection = URL(url).openConnection() as HttpURLConnection
            // Waits up to 10 s to connect and 15 s between reads; a timeout surfaces as a
            // SocketTimeoutException, which is an IOException.
            connection.connectTimeout = 10000
            connection.readTimeout = 15000
            connection.setRequestProperty("User-Agent", "Renlenor-Wear/0.2")
            try {
                // Any status but 200, including 204 or an unfollowed 3xx, throws an IOException
                // such as "HTTP 404" before the body is read.
                if (connection.responseCode != 200) {
                    throw IOException("HTTP " + connection.responseCode)
                }
                val reader = InputStreamReader(connection.inputStream, Charsets.UTF_8)
                // Reads the whole body into memory as UTF-8. JSONObject throws JSONException when
                // the text is not a JSON object, for example a top-level array.
                val text = BufferedReader(reader, 8192).readText()
                return JSONObject(text)
            } finally {
                // Runs on success and after every exception, so the connection is released either
                // way.
                connection.disconnect()
            }
        }

        /** Reads the MMSI at bit 8; null when the payload is too short or the value is out of range. */
        @JvmStatic
        fun readMmsi(bytes: ByteArray, minLength: Int): Long? {
            // The 32-bit read happens before the length test. Example: 1073741823 passes, while
            // 1073741824 (2^30) gives null, as does a payload shorter than minLength bytes.
            val mmsi = N2kCodec.readUnsigned(bytes, 8, 32)
            if (bytes.size >= minLength && mmsi != null && mmsi < 1073741824L) {
                return mmsi
            }
            return null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun logAndUpdateState(transportContext: j5.b_2, attemptNumber: Int) {
        // The backend lookup uses the context's a field; a null result is handled inside the send
        // block, only after the stored batch is known to be non-empty.
        val backend = (dops as k5.d_2).a(transportContext.a)
        val eventStore = lastEmit as p5.h_2
        // The store's result is iterated twice, once for the emptiness test and once to build the
        // batch, and is then handed back to the store at the end.
        val persistedEvents = eventStore.e(androidx.fragment.app.k0_2(23, this, transportContext)) as Iterable<*>
        // An empty batch returns here, so no request is sent and the store's second call with a
        // result never happens.
        if (!persistedEvents.iterator().hasNext()) {
            return
        }
        // The labelled run block yields exactly one response: either from an early return@send or
        // from the final if/else expression. That value is what the store receives below.
        val response: k5.a_2 = run send@{
            // Without a backend the batch gets k5.a_2(-1, 3), the same result as a refused 4xx
            // request, and no server is contacted.
            if (backend == null) {
                g6.sb.a("Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext)
                return@send k5.a_2(-1L, 3)
            }
            val events = ArrayList<j5.a_2>()
            for (persisted in persistedEvents) {
                // Each persisted entry is unwrapped to its event through field c; an entry of
                // another type throws ClassCastException.
                events.add((persisted as p5.b_2).c)
            }
            val extras = transportContext.b
            val cct = backend as h5.c_2

            // Group events by their transport name.
            val byName = HashMap<String, MutableList<j5.a_2>>()
            // Events keep their stored order within each group, but groups come out in HashMap
            // order, so request order across names is not fixed.
            for (event in events) {
                val name = event.a
                val group = byName[name]
                if (group == null) {
                    val list = ArrayList<j5.a_2>()
                    list.add(event)
                    byName[name] = list
                    continue
                }
                group.add(event)
            }

            val logRequests = ArrayList<i5.l_2>()
            for ((key, group) in byName) {
                // Device fields come only from the group's first event, so every event sharing
                // that name is reported under one client info.
                val first = group[0]
                // Request time and uptime are read once per group from cct's f and e, not per
                // event.
                val requestTimeMs = cct.f.b()
                val requestUptimeMs = cct.e.b()
                val sdkVersion = first.b("sdk-version")
                val model = first.a("model")
                val hardware = first.a("hardware")
                val device = first.a("device")
                val product = first.a("product")
                val osBuild = first.a("os-uild")
                val manufacturer = first.a("manufacturer")
                val fingerprint = first.a("fingerprint")
                val country = first.a("country")
                val locale = first.a("locale")
                val mccMnc = first.a("mcc_mnc")
                val applicationBuild = first.a("application_build")
                val androidClientInfo = i5.h_2(
                    sdkVersion, model, hardware, device, product, osBuild, manufacturer,
                    fingerprint, locale, country, mccMnc, applicationBuild
                )
                val clientInfo = i5.j_2(androidClientInfo)
                var logSource: Int?
                var logSourceName: String?
                try {
                    // A numeric name becomes logSource with no name, e.g. "1234" → 1234; anything
                    // else, e.g. "abc", becomes logSourceName with logSource null, so exactly one
                    // of the two is set.
                    logSource = Integer.parseInt(key)
                    logSourceName = null
                } catch (e: NumberFormatException) {
                    logSourceName = key
                    logSource = null
                }
                val logEvents = ArrayList<i5.k_2>()
                for (event in group) {
                    val payload = event.c
                    val encoding = payload.a
                    val bytes = payload.b
                    // A fresh NmeaConverter serves as a staging record. Its slots hold the event
                    // fields until the required ones are checked and copied into i5.k_2.
                    val builder: NmeaConverter
                    // Only "proto" and "json" encodings are kept. Proto bytes go into times
                    // unchanged; json bytes are decoded to a UTF-8 String in variation, so exactly
                    // one of the two is non-null.
                    if (encoding == g5.b_2("proto")) {
                        builder = NmeaConverter()
                        builder.times = bytes
                    } else {
                        if (encoding != g5.b_2("json")) {
                            Log.w(
                                "TransportRuntime." + "CctTransportBackend",
                                "Received event of unsupported encoding $encoding. Skipping..."
                            )
                            // A skipped event is left out of the request but stays in
                            // persistedEvents, which go back to the store in full at the end.
                            continue
                        }
                        val json = String(bytes, Charset.forName("UTF-8"))
                        builder = NmeaConverter()
                        builder.variation = json
                    }
                    builder.fixes = event.d
                    builder.courses = event.e
                    val tzOffset = event.f.get("tz-offset") as String?
                    builder.lastEmit = if (tzOffset == null) 0L else tzOffset.toLong()
                    // Unknown net-type or mobile-subtype codes yield null from the lookup maps
                    // rather than failing.
                    val networkType = i5.u_2.d.get(event.b("net-type")) as i5.u_2?
                    val mobileSubtype = i5.t_2.d.get(event.b("mobile-subtype")) as i5.t_2?
                    builder.aisEncoder = i5.n_2(networkType, mobileSubtype)
                    val code = event.b
                    // dops stays null when the event has no code, and that null is passed on as
                    // the Int? argument.
                    if (code != null) {
                        builder.dops = code
                    }
                    // Gathers the names of every null required field before throwing, so one
                    // IllegalStateException lists them all, e.g. " eventTimeMs eventUptimeMs".
                    // Nothing in this method catches it.
                    var missing = if (builder.fixes as Long? == null) " eventTimeMs" else ""
                    if (builder.courses as Long? == null) {
                        missing += " eventUptimeMs"
                    }
                    if (builder.lastEmit as Long? == null) {
                        missing += " timezoneOffsetSeconds"
                    }
                    if (missing.isNotEmpty()) {
                        throw IllegalStateException("Missing required properties:$missing")
                    }
                    logEvents.add(
                        i5.k_2(
                            builder.fixes as Long, builder.dops as Int?, builder.courses as Long,
                            builder.times as ByteArray?, builder.variation as String?,
                            builder.lastEmit as Long, builder.aisEncoder as i5.n_2?
                        )
                    )
                }
                // Every group becomes one request, even when all its events were skipped and
                // logEvents is empty.
                logRequests.add(i5.l_2(requestTimeMs, requestUptimeMs, clientInfo, logSource, logSourceName, logEvents))
            }
            val batchedRequest = i5.i(logRequests)
            // The default endpoint is cct's d. Extras in the context may supply an API key and a
            // different endpoint.
            var endPoint = cct.d
            var apiKey: String? = null
            if (extras != null) {
                try {
                    val destination = h5.a_2.a(extras)
                    apiKey = destination.b
                    val destinationEndPoint = destination.a
                    if (destinationEndPoint != null) {
                        endPoint = h5.c_2.b(destinationEndPoint)
                    }
                } catch (e: IllegalArgumentException) {
                    // Extras that h5.a_2.a rejects end the attempt with k5.a_2(-1, 3), the same
                    // result as a 4xx response.
                    return@send k5.a_2(-1L, 3)
                }
            }
            try {
                // Redirects rebuild the request from the previous request's f and g, so only the
                // URL changes between sends.
                var request = androidx.lifecycle.z0_2(endPoint, batchedRequest, apiKey, 8)
                val sender = a7.e_2(17, cct)
                var redirectsLeft = 5
                var httpResponse: h5.b_2
                // Follows at most five redirects.
                while (true) {
                    // A response that names a target in b is resent there. After the fifth
                    // redirect the loop stops and that redirect response itself is judged below,
                    // so one attempt makes at most six sends.
                    httpResponse = sender.h(request)
                    val redirect = httpResponse.b ?: break
                    g6.sb.a("CctTransportBackend", "Following redirect to: %s", redirect)
                    request = androidx.lifecycle.z0_2(redirect, request.f as i5.i, request.g as String?, 8)
                    if (--redirectsLeft < 1) {
                        break
                    }
                }
                val status = httpResponse.a
                // 200 keeps the response's c with code 1. Other statuses below 500 except 404
                // (e.g. 400, or a 3xx left after the redirect cap) give (-1, 3). 404 and 500 or
                // above (e.g. 503) give (-1, 2), the same as an IOException.
                if (status == 200) {
                    k5.a_2(httpResponse.c, 1)
                } else if (status < 500 && status != 404) {
                    k5.a_2(-1L, 3)
                } else {
                    k5.a_2(-1L, 2)
                }
            } catch (e: IOException) {
                // Only IOException is caught here. IllegalStateException and NumberFormatException
                // raised while building the batch still propagate.
                Log.e("TransportRuntime." + "CctTransportBackend", "Could not make request to the backend", e)
                k5.a_2(-1L, 2)
            }
        }
        // The store receives the result together with the full persisted list (skipped events
        // included), the context and attemptNumber.
        eventStore.e(n1.f_2(this, response, persistedEvents, transportContext, attemptNumber))
    }

    /**
     * Convert one decoded message to zero or more NMEA sentences.
     *
     * @param msg     the decoded message.
     * @param uptimeS monotonic clock in seconds.
     * @return NMEA sentences to send; empty if throttled or data not ready.
     */
    @Suppress("UNCHECKED_CAST")
    fun toNmea(msg: ProtocolMessage, uptimeS: Double): List<String> {
        // The casts require all four maps to be installed before the first call. Null or another
        // type throws here, even for PGNs that use none of them.
        val courseBySource = courses as HashMap<Int, Triple<Double, Double?, Double?>>
        val timeBySource = times as HashMap<Int, Triple<Double, Long, Long>>
        val dopBySource = dops as HashMap<Int, Pair<Double, Long>>
        val fixBySource = fixes as HashMap<Int, GnssFix>
        // msg.seq is the source number that keys every per-source map and the arbitration table.
        val source = msg.seq
        val data = msg.data

        // msg.tsMs carries the PGN. Unmatched values, and branches that do not return, reach
        // the empty list at the end.
        when (msg.tsMs) {

            // GNSS position data → GPGGA + GPRMC
            129029L -> {
                var days = N2kCodec.readUnsigned(data, 8, 16)
                var msOfDay = N2kCodec.readUnsigned(data, 24, 32)
                val latRaw = N2kCodec.readSigned(data, 56, 64)
                val lonRaw = N2kCodec.readSigned(data, 120, 64)
                // Latitude and longitude are kept only as a pair: if either raw value is missing,
                // both become null. Each is scaled by 1e-16 degrees per unit.
                val lat = if (latRaw != null && lonRaw != null) latRaw * 1e-16 else null
                val lon = if (latRaw != null && lonRaw != null) lonRaw * 1e-16 else null
                val altitude = N2kCodec.readSigned(data, 184, 64)
                val methodRaw = N2kCodec.readEnum(data, 252, 4)
                // Methods above 8 become null, which keeps the mode-string index in range here and
                // in 129025 and 129026, since those read this stored fix.
                val method = if (methodRaw != null && methodRaw <= 8) methodRaw else null
                val satellites = N2kCodec.readUnsigned(data, 264, 8)
                var hdop = N2kCodec.readSigned(data, 272, 16)
                val geoidalSeparation = N2kCodec.readSigned(data, 304, 32)
                val stationCount = N2kCodec.readUnsigned(data, 336, 8)
                val stationId: Long?
                val correctionAge: Long?
                if (stationCount != null && stationCount >= 1L && data.size >= 47) {
                    stationId = N2kCodec.readUnsigned(data, 348, 12)
                    correctionAge = N2kCodec.readUnsigned(data, 360, 16)
                } else {
                    stationId = null
                    correctionAge = null
                }
                // The fix is stored before arbitration, so a source refused the pos key still
                // updates the fix used by its own later GLL and VTG output.
                fixBySource[source] = GnssFix(uptimeS, method)
                val validFix = N2kCodec.validFixTypes.contains(method) && lat != null
                // validFix is passed as update: only a valid fix with a latitude claims or renews
                // the pos key. An invalid fix from the current owner still produces sentences
                // without extending its ownership.
                if (allowSentence("pos", source, uptimeS, validFix)) {
                    // Missing fields fall back to values received within the last 3 s.
                    if (hdop == null) {
                        val dop = dopBySource[source]
                        // Example: HDOP stored at uptime 100.0 is borrowed up to 103.0 and ignored
                        // at 103.1, since the 3 s limit is inclusive.
                        hdop = if (dop != null && uptimeS - dop.first <= 3.0) dop.second else null
                    }
                    // Days and time of day fall back together whenever either is missing, and only
                    // from a 126992 record no older than 3 s; both then come from that record.
                    if (days == null || msOfDay == null) {
                        val time = timeBySource[source]
                        if (time != null && uptimeS - time.first <= 3.0) {
                            days = time.second
                            msOfDay = time.third
                        }
                    }
                    val (latText, latHemisphere) = N2kCodec.formatLatitude(lat)
                    val (lonText, lonHemisphere) = N2kCodec.formatLongitude(lon)
                    val ggaTime = N2kCodec.formatTime(msOfDay)
                    val quality = method?.toString() ?: ""
                    val satellitesText = satellites?.let { N2kCodec.padZeros(it, 2) } ?: ""
                    val hdopText = hdop?.let { N2kCodec.formatScaled(it, 2) } ?: ""
                    val altitudeText = altitude?.let { N2kCodec.formatScaled(N2kCodec.divRound(it, 10000L), 2) } ?: ""
                    val separationText = geoidalSeparation?.let { N2kCodec.formatScaled(it, 2) } ?: ""
                    // The correction age is divided by 10 with divRound and printed with one
                    // decimal.
                    val ageText = correctionAge?.let { N2kCodec.formatScaled(N2kCodec.divRound(it, 10L), 1) } ?: ""
                    val stationText = stationId?.let { N2kCodec.padZeros(it, 4) } ?: ""
                    val gga = N2kCodec.buildSentence(
                        "GPGGA", "$",
                        listOf(
                            ggaTime, latText, latHemisphere, lonText, lonHemisphere, quality, satellitesText,
                            hdopText, altitudeText, "M", separationText, "M", ageText, stationText
                        )
                    )
                    var courseOverGround: Double? = null
                    var speedOverGround: Double? = null
                    // Course and speed come from this source's last 129026 within 3 s. The stored
                    // course is the true course, which is null when a magnetic course arrived
                    // without a recent variation.
                    val course = courseBySource[source]
                    if (course != null && uptimeS - course.first <= 3.0) {
                        courseOverGround = course.second
                        speedOverGround = course.third
                    }
                    val variationNow = recentVariation(uptimeS)
                    val rmcTime = N2kCodec.formatTime(msOfDay)
                    // Status is A whenever the method is a valid fix type, even if the latitude
                    // was missing, and V otherwise.
                    val status = if (N2kCodec.validFixTypes.contains(method)) "A" else "V"
                    // Speed in m/s times 1.9438444924406046 gives knots, e.g. 5 m/s → about 9.72
                    // kn.
                    val speedText = speedOverGround?.let { N2kCodec.formatScaledAngle(it * 1.9438444924406046, 2) } ?: ""
                    val courseText = N2kCodec.formatAngle(courseOverGround)
                    val dateText = if (days == null) {
                        ""
                    } else {
                        // The civilDate triple is used as (year, month, day) and printed as day,
                        // month and two-digit year; floorMod keeps the year digits non-negative.
                        val date = N2kCodec.civilDate(days)
                        N2kCodec.padZeros(date.third.toLong(), 2) + N2kCodec.padZeros(date.second.toLong(), 2) +
                            N2kCodec.padZeros(Math.floorMod(date.first, 100L), 2)
                    }
                    val variationText = variationNow?.let { N2kCodec.formatScaledAngle(abs(it), 1) } ?: ""
                    // A negative variation prints as its absolute value with W; zero or positive
                    // prints with E.
                    val variationSide = if (variationNow != null) (if (variationNow < 0.0) "W" else "E") else ""
                    // Mode indicator letter indexed by the GNSS method.
                    val mode = method?.let { "NADPRFEMS"[it].toString() } ?: "N"
                    return listOf(
                        gga,
                        N2kCodec.buildSentence(
                            "GPRMC", "$",
                            listOf(
                                rmcTime, status, latText, latHemisphere, lonText, lonHemisphere, speedText,
                                courseText, dateText, variationText, variationSide, mode
                            )
                        )
                    )
                }
            }

            // GNSS DOPs: store HDOP only.
            129539L -> {
                // Only HDOP is kept. A message without it falls through to the empty list and
                // leaves the stored value untouched.
                val hdop = N2kCodec.readSigned(data, 16, 16)
                if (hdop != null) {
                    dopBySource[source] = Pair(uptimeS, hdop)
                    return emptyList()
                }
            }

            // System time: store days and time of day.
            126992L -> {
                val days = N2kCodec.readUnsigned(data, 16, 16)
                val msOfDay = N2kCodec.readUnsigned(data, 32, 32)
                if (days != null && msOfDay != null) {
                    // The pair is stored only when both fields are present, stamped with the
                    // receive uptime for the 3 s freshness test in 129029.
                    timeBySource[source] = Triple(uptimeS, days, msOfDay)
                    return emptyList()
                }
            }

            // Position rapid update → GPGLL
            129025L -> {
                var fix = fixBySource[source]
                // GLL needs a fix from the same source no older than 3 s; without one nothing is
                // sent, even when the coordinates are valid.
                if (fix == null || !(uptimeS - fix.time <= 3.0)) {
                    fix = null
                }
                val latRaw = N2kCodec.readSigned(data, 0, 32)
                val lonRaw = N2kCodec.readSigned(data, 32, 32)
                if (fix != null) {
                    val method = fix.method
                    // GLL shares the pos key with GGA/RMC, so whichever source owns it supplies
                    // all three sentences.
                    if (N2kCodec.validFixTypes.contains(method) && latRaw != null && lonRaw != null &&
                        allowSentence("pos", source, uptimeS, true)
                    ) {
                        // This rapid update uses 32-bit fields scaled by 1e-7 degrees, unlike the
                        // 64-bit 1e-16 fields of 129029.
                        val (latText, latHemisphere) = N2kCodec.formatLatitude(latRaw * 1e-07)
                        val (lonText, lonHemisphere) = N2kCodec.formatLongitude(lonRaw * 1e-07)
                        return listOf(
                            N2kCodec.buildSentence(
                                "GPGLL", "$",
                                listOf(
                                    latText, latHemisphere, lonText, lonHemisphere, "", "A",
                                    "NADPRFEMS"[method!!].toString()
                                )
                            )
                        )
                    }
                }
            }

            // COG & SOG rapid update → GPVTG
            129026L -> {
                val reference = N2kCodec.readEnum(data, 8, 2)
                var courseRaw = N2kCodec.readUnsigned(data, 16, 16)
                val speedRaw = N2kCodec.readUnsigned(data, 32, 16)
                // References other than 0 and 1 discard the course but keep the speed, so a VTG
                // with empty course fields can still be sent.
                if (reference != 0 && reference != 1) {
                    courseRaw = null
                }
                val variationNow = recentVariation(uptimeS)
                val trueCourse: Double?
                val magneticCourse: Double?
                if (courseRaw != null) {
                    // Raw units are 1e-4 rad, and 57.29577951308232 converts radians to degrees,
                    // e.g. raw 15708 → about 90.0°.
                    val degrees = courseRaw * 0.0001 * 57.29577951308232
                    // Reference 1 is handled as magnetic, with true = magnetic + variation, e.g.
                    // 100° with −5° gives 95°. Reference 0 is true, with magnetic = true −
                    // variation. Without a variation from the last 30 s, the derived value is
                    // null.
                    if (reference != 0) {
                        magneticCourse = degrees
                        trueCourse = variationNow?.let { it + degrees }
                    } else {
                        trueCourse = degrees
                        magneticCourse = variationNow?.let { degrees - it }
                    }
                } else {
                    magneticCourse = null
                    trueCourse = null
                }
                val speed = speedRaw?.let { it * 0.01 }
                // The record is overwritten on every message, even when nothing is sent. It holds
                // only the true course, which is what RMC reads.
                courseBySource[source] = Triple(uptimeS, trueCourse, speed)
                if ((courseRaw != null || speedRaw != null) && allowSentence("cogsog", source, uptimeS, true)) {
                    var fix = fixBySource[source]
                    if (fix == null || !(uptimeS - fix.time <= 3.0)) {
                        fix = null
                    }
                    val method = fix?.method
                    // The VTG mode letter is empty without a recent fix, whereas RMC falls back to
                    // N.
                    val mode = if (method != null) "NADPRFEMS"[method].toString() else ""
                    val trueText = N2kCodec.formatAngle(trueCourse)
                    val magneticText = N2kCodec.formatAngle(magneticCourse)
                    val knotsText = speed?.let { N2kCodec.formatScaledAngle(it * 1.9438444924406046, 2) } ?: ""
                    // Speed in m/s times 3.6 gives km/h, e.g. 5 m/s → 18.00.
                    val kmhText = speed?.let { N2kCodec.formatScaledAngle(it * 3.6, 2) } ?: ""
                    return listOf(
                        N2kCodec.buildSentence(
                            "GPVTG", "$",
                            listOf(trueText, "T", magneticText, "M", knotsText, "N", kmhText, "K", mode)
                        )
                    )
                }
            }

            // Magnetic variation: store in degrees, no direct emission.
            127258L -> {
                val variationRaw = N2kCodec.readSigned(data, 32, 16)
                // The variation is stored only when its source holds the var key. It is one value
                // for all sources, read by RMC, VTG, heading and wind through recentVariation.
                if (variationRaw != null && allowSentence("var", source, uptimeS, true)) {
                    variation = Pair(uptimeS, variationRaw * 0.0001 * 57.29577951308232)
                    return emptyList()
                }
            }

            // Vessel heading → IIHDT (true) or IIHDM/IIHDG (magnetic)
            127250L -> {
                val headingRaw = N2kCodec.readUnsigned(data, 8, 16)
                val deviationRaw = N2kCodec.readSigned(data, 24, 16)
                val variationRaw = N2kCodec.readSigned(data, 40, 16)
                val reference = N2kCodec.readEnum(data, 56, 2)
                if (headingRaw != null && (reference == 0 || reference == 1) &&
                    allowSentence("heading", source, uptimeS, true)
                ) {
                    val heading = headingRaw * 0.0001 * 57.29577951308232
                    // For reference 1, the variation comes from this message or else from a recent
                    // 127258. With neither variation nor deviation only HDM is sent; otherwise HDG
                    // is sent, with any missing part left blank.
                    if (reference != 0) {
                        val headingVariation: Double? = if (variationRaw != null) {
                            variationRaw * 0.0001 * 57.29577951308232
                        } else {
                            recentVariation(uptimeS)
                        }
                        var deviation: Double? = null
                        if (deviationRaw != null) {
                            deviation = deviationRaw * 0.0001 * 57.29577951308232
                        }
                        if (headingVariation == null && deviation == null) {
                            return listOf(N2kCodec.buildSentence("IIHDM", "$", listOf(N2kCodec.formatAngle(heading), "M")))
                        }
                        val headingText = N2kCodec.formatAngle(heading)
                        val deviationText = deviation?.let { N2kCodec.formatScaledAngle(abs(it), 1) } ?: ""
                        val deviationSide = if (deviation != null) (if (deviation < 0.0) "W" else "E") else ""
                        val variationText = headingVariation?.let { N2kCodec.formatScaledAngle(abs(it), 1) } ?: ""
                        val variationSide = if (headingVariation != null) (if (headingVariation < 0.0) "W" else "E") else ""
                        return listOf(
                            N2kCodec.buildSentence(
                                "IIHDG", "$",
                                listOf(headingText, deviationText, deviationSide, variationText, variationSide)
                            )
                        )
                    }
                    // Reference 0 sends HDT, which needs neither variation nor deviation.
                    return listOf(N2kCodec.buildSentence("IIHDT", "$", listOf(N2kCodec.formatAngle(heading), "T")))
                }
            }

            // Wind data → IIMWV (apparent/true) or IIMWD (ground)
            130306L -> {
                val speedRaw = N2kCodec.readUnsigned(data, 8, 16)
                val angleRaw = N2kCodec.readUnsigned(data, 24, 16)
                val reference = N2kCodec.readEnum(data, 40, 3)
                // Only references 0 to 4 pass. The groups 2, 3–4 and 0–1 each have their own
                // arbitration key, so different sources may own different wind kinds.
                if (angleRaw != null && reference != null && reference <= 4 &&
                    allowSentence(
                        if (reference == 2) "wind_app" else if (reference >= 3) "wind_true" else "wind_ground",
                        source, uptimeS, true
                    )
                ) {
                    val angle = angleRaw * 0.0001 * 57.29577951308232
                    val speedText = if (speedRaw != null) {
                        // Raw speed is 0.01 m/s, converted to knots, e.g. 1000 → 10 m/s → about
                        // 19.44 kn.
                        N2kCodec.formatScaledAngle(speedRaw * 0.01 * 1.9438444924406046, 2)
                    } else {
                        ""
                    }
                    // Reference 2 is reported as relative (R), and 3 and 4 as true (T), both in
                    // MWV with status A.
                    if (reference >= 2) {
                        return listOf(
                            N2kCodec.buildSentence(
                                "IIMWV", "$",
                                listOf(N2kCodec.formatAngle(angle), if (reference == 2) "R" else "T", speedText, "N", "A")
                            )
                        )
                    }
                    val variationNow = recentVariation(uptimeS)
                    val trueDirection: Double?
                    val magneticDirection: Double?
                    if (reference == 0) {
                        trueDirection = angle
                        magneticDirection = variationNow?.let { angle - it }
                    } else {
                        trueDirection = variationNow?.let { it + angle }
                        magneticDirection = angle
                    }
                    val trueText = N2kCodec.formatAngle(trueDirection)
                    val magneticText = N2kCodec.formatAngle(magneticDirection)
                    val metersPerSecondText = speedRaw?.let { N2kCodec.formatScaled(it, 2) } ?: ""
                    return listOf(
                        N2kCodec.buildSentence(
                            "IIMWD", "$",
                            listOf(trueText, "T", magneticText, "M", speedText, "N", metersPerSecondText, "M")
                        )
                    )
                }
            }

            // Water depth → SDDPT + SDDBT
            128267L -> {
                val depthRaw = N2kCodec.readUnsigned(data, 8, 32)
                val offsetRaw = N2kCodec.readSigned(data, 40, 16)
                val rangeRaw = N2kCodec.readUnsigned(data, 56, 8)
                if (depthRaw != null && allowSentence("depth", source, uptimeS, true)) {
                    // Raw depth is in centimetres: 1234 → 12.34 m, about 40.49 ft at 3.2808 ft per
                    // metre and about 6.75 at 0.5468 fathoms per metre.
                    val depth = depthRaw * 0.01
                    val depthText = N2kCodec.formatScaled(depthRaw, 2)
                    val offsetText = offsetRaw?.let { N2kCodec.formatScaled(it, 3) } ?: ""
                    // The range byte is multiplied by 10 before printing, e.g. 5 → "50".
                    val rangeText = rangeRaw?.let { (it * 10).toString() } ?: ""
                    return listOf(
                        N2kCodec.buildSentence("SDDPT", "$", listOf(depthText, offsetText, rangeText)),
                        N2kCodec.buildSentence(
                            "SDDBT", "$",
                            listOf(
                                N2kCodec.formatScaledAngle(3.280839895013123 * depth, 2), "f",
                                N2kCodec.formatScaled(depthRaw, 2), "M",
                                N2kCodec.formatScaledAngle(depth * 0.5468066491688539, 2), "F"
                            )
                        )
                    )
                }
            }

            // Speed through water → VWVHW
            128259L -> {
                val speedRaw = N2kCodec.readUnsigned(data, 8, 16)
                if (speedRaw != null && allowSentence("stw", source, uptimeS, true)) {
                    return listOf(
                        N2kCodec.buildSentence(
                            "VWVHW", "$",
                            listOf(
                                "", "T", "", "M",
                                N2kCodec.formatScaledAngle(speedRaw * 0.01 * 1.9438444924406046, 2), "N",
                                N2kCodec.formatScaledAngle(speedRaw * 0.01 * 3.6, 2), "K"
                            )
                        )
                    )
                }
            }

            // Environmental parameters: water temperature and pressure (hPa).
            130310L -> {
                val waterRaw = N2kCodec.readUnsigned(data, 8, 16)
                val pressureRaw = N2kCodec.readUnsigned(data, 40, 16)
                val sentences = ArrayList<String>()
                if (waterRaw != null) {
                    // Raw water temperature is in 0.01 K; subtracting 27315 gives hundredths of a
                    // degree Celsius, e.g. 29315 → 2000 → 20.00 °C.
                    sentences.addAll(waterSentence(waterRaw - 27315, source, uptimeS))
                }
                if (pressureRaw != null) {
                    // Pressure in hPa times 100 gives pascals, e.g. 1013 → 101300. Water and
                    // pressure are arbitrated separately, so the list may hold none, one or both.
                    sentences.addAll(pressureSentence(pressureRaw * 100, source, uptimeS))
                }
                return sentences
            }

            // Environmental parameters with temperature source.
            130311L -> {
                val temperatureSource = N2kCodec.readEnum(data, 8, 6)
                val temperatureRaw = N2kCodec.readUnsigned(data, 16, 16)
                val pressureRaw = N2kCodec.readUnsigned(data, 48, 16)
                val sentences = ArrayList<String>()
                // Only temperature source 0 produces a water-temperature sentence; pressure is
                // used whatever the source.
                if (temperatureSource != null && temperatureSource == 0 && temperatureRaw != null) {
                    sentences.addAll(waterSentence(temperatureRaw - 27315, source, uptimeS))
                }
                if (pressureRaw != null) {
                    sentences.addAll(pressureSentence(pressureRaw * 100, source, uptimeS))
                }
                return sentences
            }

            // Temperature (0.01 K); only sea temperature is used.
            130312L -> {
                val temperatureSource = N2kCodec.readEnum(data, 16, 8)
                val temperatureRaw = N2kCodec.readUnsigned(data, 24, 16)
                if (temperatureSource != null && temperatureSource == 0 && temperatureRaw != null) {
                    return waterSentence(temperatureRaw - 27315, source, uptimeS)
                }
            }

            // High precision temperature (0.001 K).
            130316L -> {
                val temperatureSource = N2kCodec.readEnum(data, 16, 8)
                val temperatureRaw = N2kCodec.readUnsigned(data, 24, 24)
                if (temperatureSource != null && temperatureSource == 0 && temperatureRaw != null) {
                    // Raw is in 0.001 K: subtracting 273150 gives thousandths of °C, and divRound
                    // by 10 gives the hundredths waterSentence expects, e.g. 293150 → 20000 →
                    // 2000.
                    return waterSentence(N2kCodec.divRound(temperatureRaw - 273150, 10L), source, uptimeS)
                }
            }

            // Actual pressure (0.1 Pa); only atmospheric pressure is used.
            130314L -> {
                val pressureSource = N2kCodec.readEnum(data, 16, 8)
                val pressureRaw = N2kCodec.readSigned(data, 24, 32)
                if (pressureSource != null && pressureSource == 0 && pressureRaw != null) {
                    // Raw units of 0.1 Pa are divided by 10 into pascals, e.g. 1013000 → 101300;
                    // only source 0 is used.
                    return pressureSentence(N2kCodec.divRound(pressureRaw, 10L), source, uptimeS)
                }
            }

            // AIS class A position report
            129038L -> {
                // Position reports and static part A need at least 26 bytes, static voyage data 75
                // and part B 34; shorter payloads fall through to the empty list.
                val mmsi = readMmsi(data, 26)
                if (mmsi != null) {
                    val messageType = N2kCodec.readRaw(data, 0, 6)!!
                    val position = N2kCodec.readAisPosition(data)
                    val rotRaw = N2kCodec.readSigned(data, 184, 16)
                    // Message types 1 to 3 are kept; any other value is sent as type 1.
                    val type = if (1L <= messageType && messageType < 4L) messageType else 1L
                    val repeat = N2kCodec.readRaw(data, 6, 2)!!
                    val navStatus = N2kCodec.readRaw(data, 200, 4)!!
                    var rateOfTurn: Double? = null
                    if (rotRaw != null) {
                        rateOfTurn = rotRaw * 3.125e-05
                    }
                    val rot = N2kCodec.encodeRot(rateOfTurn)
                    val maneuver = N2kCodec.readRaw(data, 204, 2)!!
                    // AIS output bypasses allowSentence: every report is packed and passed with
                    // its transceiver value to encodeAis, whose result is returned as-is.
                    return (aisEncoder as AisEncoder).encodeAis(
                        N2kCodec.encodeClassAPosition(
                            type, repeat, mmsi, navStatus, rot, position.sog, position.accuracy,
                            position.longitude, position.latitude, position.cog, position.heading,
                            position.timestamp, maneuver, position.raim, position.radio
                        ),
                        position.transceiver
                    )
                }
            }

            // AIS class B position report
            129039L -> {
                val mmsi = readMmsi(data, 26)
                if (mmsi != null) {
                    val position = N2kCodec.readAisPosition(data)
                    var flags = 0L
                    // Six single bits at 194–199 are packed with the first bit highest, e.g.
                    // 1,0,1,1,0,0 → 0b101100 = 44.
                    for (bit in 0 until 6) {
                        val value = N2kCodec.readRaw(data, bit + 194, 1)!!
                        flags = (flags shl 1) or value
                    }
                    val repeat = N2kCodec.readRaw(data, 6, 2)!!
                    val reserved = N2kCodec.readRaw(data, 184, 8)!!
                    val regional = N2kCodec.readRaw(data, 192, 2)!!
                    val commStateFlag = N2kCodec.readRaw(data, 200, 1)!!
                    return (aisEncoder as AisEncoder).encodeAis(
                        N2kCodec.encodeClassBPosition(
                            repeat, mmsi, reserved, position.sog, position.accuracy, position.longitude,
                            position.latitude, position.cog, position.heading, position.timestamp,
                            regional, flags, position.raim, commStateFlag, position.radio
                        ),
                        position.transceiver
                    )
                }
            }

            // AIS class A static and voyage data
            129794L -> {
                val mmsi = readMmsi(data, 75)
                if (mmsi != null) {
                    val imo = N2kCodec.readUnsigned(data, 40, 32)
                    val dimensions = N2kCodec.aisDimensions(
                        N2kCodec.readUnsigned(data, 296, 16), N2kCodec.readUnsigned(data, 312, 16),
                        N2kCodec.readUnsigned(data, 328, 16), N2kCodec.readUnsigned(data, 344, 16)
                    )
                    val etaDate = N2kCodec.readUnsigned(data, 360, 16)
                    val etaTime = N2kCodec.readUnsigned(data, 376, 32)
                    val draughtRaw = N2kCodec.readUnsigned(data, 408, 16)
                    val etaMonth: Long
                    val etaDay: Long
                    // A missing ETA date gives month and day 0.
                    if (etaDate != null) {
                        val date = N2kCodec.civilDate(etaDate)
                        etaMonth = date.second.toLong()
                        etaDay = date.third.toLong()
                    } else {
                        etaMonth = 0L
                        etaDay = 0L
                    }
                    // ETA time counts 1e-4 s, so 36,000,000 units make an hour and 600,000 a
                    // minute, e.g. 450,000,000 → hour 12, minute 30. A missing time gives 24 and
                    // 60.
                    val etaHour = if (etaTime == null) 24L else etaTime / 36000000 % 24
                    val etaMinute = if (etaTime == null) 60L else etaTime / 600000 % 60
                    val repeat = N2kCodec.readRaw(data, 6, 2)!!
                    val aisVersion = N2kCodec.readRaw(data, 584, 2)!!
                    // IMO numbers that are missing, or at or above 2^30, are sent as 0.
                    val imoNumber = if (imo != null && imo < 1073741824L) imo else 0L
                    // readString offsets count bytes, while readRaw and readUnsigned offsets count
                    // bits, so byte 9 follows the IMO number in bits 40–71.
                    val callSign = N2kCodec.readString(data, 9, 7)
                    val name = N2kCodec.readString(data, 16, 20)
                    val shipTypeRaw = N2kCodec.readRaw(data, 288, 8)
                    // A ship type of 255, or a missing one, becomes 0.
                    val shipType = if (shipTypeRaw != null && shipTypeRaw != 255L) shipTypeRaw else 0L
                    val positionFixType = N2kCodec.readRaw(data, 586, 4)!!
                    // Raw draught is divided by 10 with divRound and capped at 255; a missing
                    // value gives 0.
                    val draught = if (draughtRaw == null) 0L else min(255L, N2kCodec.divRound(draughtRaw, 10L))
                    val destination = N2kCodec.readString(data, 53, 20)
                    val dte = N2kCodec.readRaw(data, 590, 1)!!
                    return (aisEncoder as AisEncoder).encodeAis(
                        N2kCodec.encodeStaticVoyage(
                            repeat, mmsi, aisVersion, imoNumber, callSign, name, shipType,
                            dimensions[0], dimensions[1], dimensions[2], dimensions[3], positionFixType,
                            etaMonth, etaDay, etaHour, etaMinute, draught, destination, dte
                        ),
                        N2kCodec.readEnum(data, 592, 5)
                    )
                }
            }

            // AIS class B static data, part A
            129809L -> {
                val mmsi = readMmsi(data, 26)
                if (mmsi != null) {
                    val repeat = N2kCodec.readRaw(data, 6, 2)!!
                    // Part A carries only repeat, MMSI and a 20-character name starting at byte 5,
                    // right after the MMSI bits 8–39.
                    return (aisEncoder as AisEncoder).encodeAis(
                        N2kCodec.encodeStaticPartA(repeat, mmsi, N2kCodec.readString(data, 5, 20)),
                        N2kCodec.readEnum(data, 200, 5)
                    )
                }
            }

            // AIS class B static data, part B
            129810L -> {
                val mmsi = readMmsi(data, 34)
                if (mmsi != null) {
                    val motherShip = N2kCodec.readUnsigned(data, 224, 32)
                    val dimensions = N2kCodec.aisDimensions(
                        N2kCodec.readUnsigned(data, 160, 16), N2kCodec.readUnsigned(data, 176, 16),
                        N2kCodec.readUnsigned(data, 192, 16), N2kCodec.readUnsigned(data, 208, 16)
                    )
                    val repeat = N2kCodec.readRaw(data, 6, 2)!!
                    val shipTypeRaw = N2kCodec.readRaw(data, 40, 8)
                    // A mothership MMSI that is missing, or at or above 2^30, becomes 0, the same
                    // bound readMmsi applies.
                    return (aisEncoder as AisEncoder).encodeAis(
                        N2kCodec.encodeStaticPartB(
                            repeat, mmsi,
                            if (shipTypeRaw != null && shipTypeRaw != 255L) shipTypeRaw else 0L,
                            N2kCodec.readString(data, 6, 7),
                            N2kCodec.readString(data, 13, 7), dimensions,
                            if (motherShip != null && motherShip < 1073741824L) motherShip else 0L
                        ),
                        N2kCodec.readEnum(data, 264, 5)
                    )
                }
            }
        }
        // Unknown PGNs, failed field checks and lost arbitration all end here with an empty list.
        return emptyList()
    }

    /** Water temperature sentence, temperature in hundredths of a degree Celsius. */
    fun waterSentence(centiCelsius: Long, source: Int, uptimeS: Double): List<String> {
        // PGNs 130310, 130311, 130312 and 130316 all use the single water key, so only one source
        // at a time supplies MTW.
        if (allowSentence("water", source, uptimeS, true)) {
            return listOf(N2kCodec.buildSentence("YXMTW", "$", listOf(N2kCodec.formatScaled(centiCelsius, 2), "C")))
        }
        return emptyList()
    }

    /**
     * Source arbitration per sentence key: a key belongs to the source that last sent it
     * until that source has been silent for more than 5 s.
     *
     * @param update if true, record this source and time when allowed.
     */
    @Suppress("UNCHECKED_CAST")
    fun allowSentence(key: String, source: Int, uptimeS: Double, update: Boolean): Boolean {
        val emitted = lastEmit as HashMap<String, Pair<Int, Double>>
        val last = emitted[key]
        // Example: source 3 takes pos at 10.0. Source 5 is refused at 14.0 and 15.0, since the gap
        // is not over 5, and is allowed at 15.1, taking the key. The owner is always allowed.
        val allowed = last == null || last.first == source || uptimeS - last.second > 5.0
        if (allowed && update) {
            // With update false a check records nothing, so it can neither take nor extend
            // ownership.
            emitted[key] = Pair(source, uptimeS)
        }
        return allowed
    }

    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        // Returns at once while the state reports loading, and updates the state before launching,
        // so a call made right after this one hits the guard.
        val state = variation as MutableStateFlow<ResourceState>
        if (state.value.loading) {
            return
        }
        state.update { ResourceState.copyWith(it, true, null) }
        (fixes as CoroutineScope).launch(block = a5.l_2(this, null, null, 15) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun refreshIfOlderThan(minutes: Int) {
        val forecast = (variation as MutableStateFlow<ResourceState>).value.data
        // Skips when data exists and its fetchedWall is within the window, e.g. minutes = 30
        // allows up to 1,800,000 ms. The Long literal keeps the product out of Int overflow, and
        // no data always refreshes.
        if (forecast != null && System.currentTimeMillis() - forecast.fetchedWall <= minutes * 60000L) {
            return
        }
        refresh()
    }

    /** The magnetic variation in degrees if received within the last 30 s; null otherwise. */
    @Suppress("UNCHECKED_CAST")
    fun recentVariation(uptimeS: Double): Double? {
        // The variation stays usable for 30 s, inclusive, ten times the 3 s window of the
        // per-source records.
        val current = variation as Pair<Double, Double>?
        if (current != null && uptimeS - current.first <= 30.0) {
            return current.second
        }
        return null
    }

    /** Barometric pressure transducer sentence, pressure in pascals. */
    fun pressureSentence(pascals: Long, source: Int, uptimeS: Double): List<String> {
        // All pressure sentences share the pressure key. Five implied decimals print pascals as
        // bar, e.g. 101300 → 1.01300.
        if (allowSentence("pressure", source, uptimeS, true)) {
            return listOf(
                N2kCodec.buildSentence("WIXDR", "$", listOf("P", N2kCodec.formatScaled(pascals, 5), "B", "Barometer"))
            )
        }
        return emptyList()
    }

    /** The source info of the log event a builder stages (ML Kit's logger sets it). */
    @JvmField
    var sourceInfo: Any? = null

    /** The options of the log event a builder stages (the model downloader sets them). */
    @JvmField
    var options: Any? = null
}
