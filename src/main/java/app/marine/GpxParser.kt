/*
 * Builds waypoint and route maps from GPX parse events delivered as start and end element calls,
 * keeping all state for one document in one instance. startElement checks the gpx root, opens a
 * waypoint, route or route point map, and marks which child element's text to capture. endElement
 * pops the element stack and turns captured text into a field of the open map. On closing a wpt,
 * rtept or rte it moves the finished map into waypoints, a route's point list or routes, or bumps
 * a skip counter. Calls must arrive properly nested, and the lists and counters grow across the
 * document.
 */
package app.marine

import app.marine.MarineUtils.toDoubleOrNull

class GpxParser {
    var version = ""
    var creator = ""
    var trackCount = 0L
    var eventCount = 0L
    var skippedWaypoints = 0L
    var skippedRoutes = 0L
    val waypoints = ArrayList<LinkedHashMap<String, Any?>>()
    val routes = ArrayList<LinkedHashMap<String, Any?>>()
    /**
     * Names of the open elements, root first; endElement compares it with listOf("gpx") to tell a
     * top-level close from a nested one.
     */
    val elementStack = ArrayList<String>()
    var seenRoot = false
    var currentWaypoint: LinkedHashMap<String, Any?>? = null
    var currentRoute: LinkedHashMap<String, Any?>? = null
    var currentRoutePoint: LinkedHashMap<String, Any?>? = null
    /**
     * Name of the element whose text is being captured, or null; while it is set, startElement
     * begins no other capture.
     */
    var textKey: String? = null
    val textBuffer = StringBuilder()

    @Throws(ProcessingException::class)
    fun startElement(uri: String, localName: String, attrs: HashMap<String, String?>) {
        val parent = elementStack.lastOrNull()
        if (parent == null) {
            // The root check runs only while the stack is empty, so any first element other than
            // gpx is rejected.
            if (localName != "gpx") throw ProcessingException()
            seenRoot = true
            version = attrs["version"] ?: ""
            creator = attrs["creator"] ?: ""
        } else if (parent == "gpx" && localName == "wpt") {
            currentWaypoint = toPointMap(attrs)
        } else if (parent == "gpx" && localName == "rte") {
            currentRoute = linkedMapOf(
                "name" to "", "id" to null,
                "pts" to ArrayList<LinkedHashMap<String, Any?>>()
            )
        } else if (parent == "rte" && localName == "rtept" && currentRoute != null) {
            currentRoutePoint = toPointMap(attrs)
        } else if (parent == "gpx" && localName == "trk") {
            trackCount++
        } else if (textKey != null) {
            // already collecting text for an enclosing element
        } else if ((parent == "wpt" && currentWaypoint != null && localName in waypointFields) ||
            (parent == "rtept" && currentRoutePoint != null && localName == "name") ||
            (parent == "rte" && currentRoute != null && localName == "name")
        ) {
            textKey = localName
            textBuffer.setLength(0)
        } else if (uri == "http://gpxtool.example/gpx/1" && localName == "id" && currentRoutePoint == null &&
            (currentWaypoint != null || currentRoute != null)
        ) {
            textKey = "id"
            textBuffer.setLength(0)
        }
        // Every element is pushed, recognised or not, so each pop in endElement matches its start.
        elementStack.add(localName)
    }

    fun endElement() {
        val finished = elementStack.removeAt(elementStack.lastIndex)
        if (textKey != null && finished == textKey) {
            val text = NightLogKt.trimWhitespace(textBuffer.toString())
            // Text goes to the innermost open map: route point, then waypoint, then route;
            // startElement sets textKey only while one of these is open.
            val target = currentRoutePoint ?: currentWaypoint ?: currentRoute!!
            when (textKey) {
                "time" -> target["time"] = run parse@{
                    val s = NightLogKt.trimWhitespace(text)
                    // Requires at least the form YYYY-MM-DDThh:mm:ss, with T, t or a space between
                    // date and time; any other shape stores a null time.
                    if (s.length < 19 || s[4] != '-' || s[7] != '-' || s[10] !in "Tt " ||
                        s[13] != ':' || s[16] != ':'
                    ) return@parse null
                    val year = parseDigits(0, 4, s)
                    val month = parseDigits(5, 7, s)
                    val day = parseDigits(8, 10, s)
                    val hour = parseDigits(11, 13, s)
                    val minute = parseDigits(14, 16, s)
                    val second = parseDigits(17, 19, s)
                    if (year == null || month == null || day == null || hour == null || minute == null ||
                        second == null
                    ) return@parse null
                    if (month !in 1L until 13L || day !in 1L until 32L || hour > 23L || minute > 59L ||
                        second > 60L
                    ) return@parse null
                    var zone = s.substring(19)
                    if (zone.startsWith(".")) {
                        // skip fractional seconds
                        var end = 1
                        while (end < zone.length && zone[end] in '0'..'9') end++
                        zone = zone.substring(end)
                    }
                    val offset: Long
                    if (zone == "" || zone == "Z" || zone == "z") {
                        offset = 0L
                    } else {
                        if (zone[0] != '+' && zone[0] != '-') return@parse null
                        // An offset of +05:30 or +0530 gives digits 0530, so hours 18000 plus
                        // minutes 1800 makes 19800, which the total below subtracts to reach UTC.
                        val digits = zone.substring(1).replace(":", "")
                        if (digits.length != 2 && digits.length != 4 ||
                            parseDigits(0, digits.length, digits) == null
                        ) return@parse null
                        val hours = digits.substring(0, 2).toLong() * 3600
                        val minutes = if (digits.length == 4) 60 * digits.substring(2, 4).toLong() else 0L
                        offset = if (zone[0] == '-') -(hours + minutes) else hours + minutes
                    }
                    // civil date to days since 1970-01-01, with years counted from March
                    val y = year - (if (month <= 2L) 1 else 0)
                    val era = Math.floorDiv(y, 400L)
                    val yearOfEra = y - 400 * era
                    val monthIndex = if (month > 2L) month - 3 else month + 9
                    val dayOfYear = Math.floorDiv(monthIndex * 153 + 2, 5L) + day - 1L
                    val days = 146097 * era +
                        (Math.floorDiv(yearOfEra, 4L) + 365 * yearOfEra - Math.floorDiv(yearOfEra, 100L) + dayOfYear) -
                        719468
                    // A second value of 60 counts as 59; for 2000-03-01T00:00:00Z this gives
                    // 11017*86400 = 951868800.
                    val seconds = minOf(second, 59L) + (minute * 60 + (hour * 3600 + days * 86400)) - offset
                    if (NightLogKt.isPlausibleTime(seconds)) seconds else null
                }
                "id" -> target["id"] = if (isUuid(text)) NightLogKt.toLowerAscii(text) else null
                "cmt", "desc" -> target[textKey!!] = truncate(1000, text)
                else -> target[textKey!!] = truncate(64, text)
            }
            textKey = null
            return
        }
        // Only a wpt closing directly under gpx is finished; a waypoint typed synotro-event is
        // counted in eventCount and not stored.
        if (finished == "wpt" && currentWaypoint != null &&
            elementStack == listOf("gpx")
        ) {
            val wpt = currentWaypoint!!
            currentWaypoint = null
            when {
                wpt["type"] == "synotro-event" -> eventCount++
                isValidPoint(wpt) -> waypoints.add(wpt)
                else -> skippedWaypoints++
            }
            return
        }
        if (finished == "rtept" && currentRoutePoint != null) {
            val rtept = currentRoutePoint!!
            currentRoutePoint = null
            if (isValidPoint(rtept)) {
                val route = currentRoute!!
                @Suppress("UNCHECKED_CAST")
                val points = route["pts"] as ArrayList<Any?>
                // Only lat, lon and name are copied into the route, so a route point's time, id
                // and other fields are dropped.
                points.add(linkedMapOf<String, Any?>("lat" to rtept["lat"], "lon" to rtept["lon"], "name" to rtept["name"]))
            } else {
                // Invalid route points share the skippedWaypoints counter with invalid waypoints.
                skippedWaypoints++
            }
            return
        }
        if (finished == "rte" && currentRoute != null && elementStack == listOf("gpx")) {
            val route = currentRoute!!
            currentRoute = null
            @Suppress("UNCHECKED_CAST")
            val points = route["pts"] as List<Any?>
            when {
                // A route is kept only with 2 to 1000 valid points; otherwise it is counted in
                // skippedRoutes and discarded.
                points.size < 2 || points.size > 1000 -> skippedRoutes++
                else -> routes.add(route)
            }
        }
    }

    companion object {
        @JvmStatic
        fun toPointMap(attrs: HashMap<String, String?>): LinkedHashMap<String, Any?> =
            linkedMapOf<String, Any?>("name" to "").apply {
                put("lat", toDoubleOrNull(attrs["lat"] ?: ""))
                put("lon", toDoubleOrNull(attrs["lon"] ?: ""))
                put("time", null as Long?)
                put("cmt", null as String?)
                put("desc", null as String?)
                put("sym", null as String?)
                put("type", null as String?)
                put("id", null as String?)
            }

        @JvmStatic
        fun isValidPoint(p: LinkedHashMap<String, Any?>): Boolean {
            val lat = p["lat"] as Double?
            val lon = p["lon"] as Double?
            return lat != null && lon != null && lat >= -90.0 && lat <= 90.0 && lon >= -180.0 && lon <= 180.0
        }
    }
}

/** The number written in ASCII digits in s from start to end, or null when any other character is there. */
internal fun parseDigits(start: Int, end: Int, s: String): Long? {
    // An empty range or one past the string's end gives null; for example, digits 0530 over 0 to 4
    // give 530.
    if (start >= end || end > s.length) return null
    var value = 0L
    for (i in start until end) {
        val c = s[i]
        if (c !in '0'..'9') return null
        value = value * 10 + (c - '0')
    }
    return value
}
