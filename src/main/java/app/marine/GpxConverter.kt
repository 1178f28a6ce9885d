/*
 * Converts an in-memory model of waypoints, routes and tracks, held as nested maps and lists, into
 * GPX 1.1 text. convertForDevice is the entry point: the "plotter" profile cleans and limits the
 * data and may split it across several files, and any other profile keeps everything and only
 * removes repeated route points. Both paths finish in toGpx. Names pass through sanitizeName and
 * then uniquifyNames, which keeps case-insensitive uniqueness across one shared table per call.
 * Large tracks are reduced with simplifyPoints, using a binary search over the tolerance.
 */
package app.marine

import app.marine.AnchorConfig.cyrillicToLatin
import app.marine.AnchorConfig.cyrillicUpperToLower as cyrillicLower
import app.marine.AnchorConfig.markerSymbols
import app.marine.AnchorConfig.whitespaceChars
import app.marine.JsonKt.toDouble
import app.marine.JsonKt.toLong
import app.marine.NightLogKt.cleanText
import app.marine.NightLogKt.formatFixed
import app.marine.NightLogKt.formatIsoUtc
import app.marine.NightLogKt.lowercaseAscii
import app.marine.NightLogKt.normalizeDegrees
import app.marine.NightLogKt.roundHalfUp
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import java.text.Normalizer
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

val eventNames = listOf(
    "drop", "recenter", "radius", "alarm", "dragging", "drag_clear", "silence", "answer",
    "paused", "resume", "night_alarm", "night_alarm_end", "shallow", "shallow_end",
    "shallow_silence", "shallow_worse", "lift"
)

val waypointFields = setOf("name", "cmt", "desc", "sym", "type", "time")

/**
 * Lower-case charset labels, grouped by the encoding they name.
 */
val latin1Charsets = setOf("iso-8859-1", "iso8859-1", "latin1", "latin-1")
val asciiCharsets = setOf("us-ascii", "ascii")
val utf8Charsets = setOf("utf-8", "utf8")

/**
 * Counts code points, not UTF-16 units, so a surrogate pair is never split. The prefix is cleaned
 * a second time because cutting it can expose text that cleanText would change.
 */
fun truncate(max: Int, value: String): String {
    val clean = cleanText(value)
    return if (clean.codePointCount(0, clean.length) > max) cleanText(prefixCodePoints(max, clean)) else clean
}

/**
 * Rounds half away from zero to 7 decimals in fixed point. Working on whole integers avoids
 * floating-point text such as exponents.
 */
fun formatCoordinate(value: Double, wrap: Boolean): String {
    var scaled = floor(abs(value) * 10_000_000.0 + 0.5).toLong()
    if (value < 0) scaled = -scaled
    // Wrapping moves longitude into [-180, 180). For example, 181.0 becomes 1810000000, then
    // (1810000000 + 1800000000) mod 3600000000 minus 1800000000 gives "-179.0000000", and exactly
    // 180 becomes "-180.0000000".
    if (wrap) {
        val span = 360L * 10_000_000L
        val half = 180L * 10_000_000L
        scaled = Math.floorMod(Math.floorMod(scaled + half, span) + span, span) - half
    }
    // Padding to 8 digits ensures at least one digit before the point. For example, 1 becomes
    // "00000001" and then "0.0000001".
    val digits = abs(scaled).toString().padStart(8, '0')
    val split = digits.length - 7
    return (if (scaled < 0) "-" else "") + digits.substring(0, split) + "." + digits.substring(split)
}

fun numberField(key: String, map: Map<String, Any?>): Double = toDouble(map[key])

/**
 * Returns null for a range outside the string, an empty range, or any character other than 0-9.
 * Signs are rejected too, so the result is never negative.
 */
fun digits(start: Int, end: Int, s: String): Long? {
    if (end > s.length || start > end) return null
    val part = s.substring(start, end)
    if (part.any { it !in '0'..'9' }) return null
    if (start == end) return null
    return s.substring(start, end).toLong()
}

/**
 * Builds the document as a list of lines joined by "\n" with a trailing newline. Only the "apps"
 * profile emits the extra namespaces, metadata name, desc, type, id extensions and track-point
 * extensions. Any other profile string gives the reduced form.
 */
fun toGpx(profile: String, data: Map<String, Any?>): String {
    val parts = mutableListOf<String>()
    parts.add("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
    val extraNs = if (profile == "apps") " xmlns:gpxtpx=\"http://www.garmin.com/xmlschemas/TrackPointExtension/v1\" xmlns:gpxtool=\"http://gpxtool.example/gpx/1\"" else ""
    val creator = asString(data["creator"])?.takeIf { it.isNotEmpty() } ?: "GpxTool"
    parts.add("<gpx version=\"1.1\" creator=\"${escapeXml(creator)}\" xmlns=\"http://www.topografix.com/GPX/1/1\"$extraNs>")
    var metadata = ""
    if (profile == "apps" && truthy(data["name"])) metadata += "<name>${escapeXml(asString(data["name"])!!)}</name>"
    if (truthy(data["time"])) metadata += "<time>${formatIsoUtc(toLong(data["time"]))}</time>"
    if (metadata.isNotEmpty()) parts.add(" <metadata>${metadata}</metadata>")

    // Children are appended in the order the GPX 1.1 schema requires for wpt (time, name, cmt,
    // desc, sym, type, extensions). Reordering these appends would give an invalid document.
    for (entry in asList(data["wpts"])) {
        val wpt = asMap(entry)
        val buffer = StringBuilder("<wpt ${latLonAttributes(wpt)}>")
        if (truthy(wpt["time"])) buffer.append("<time>${formatIsoUtc(toLong(wpt["time"]))}</time>")
        if (truthy(wpt["name"])) buffer.append("<name>${escapeXml(asString(wpt["name"])!!)}</name>")
        if (truthy(wpt["cmt"])) buffer.append("<cmt>${escapeXml(asString(wpt["cmt"])!!)}</cmt>")
        if (profile == "apps" && truthy(wpt["desc"])) buffer.append("<desc>${escapeXml(asString(wpt["desc"])!!)}</desc>")
        // Every waypoint gets a sym, even when the input has none or has an empty string.
        val sym = asString(wpt["sym"]).takeIf { !it.isNullOrEmpty() } ?: "Waypoint"
        buffer.append("<sym>${escapeXml(sym)}</sym>")
        if (profile == "apps" && truthy(wpt["type"])) buffer.append("<type>${escapeXml(asString(wpt["type"])!!)}</type>")
        if (profile == "apps" && wpt["id"] != null) {
            val id = wpt["id"]
            val value = if (id is Double) id.toString() else id?.toString() ?: "None"
            buffer.append("<extensions><gpxtool:id>${escapeXml(value)}</gpxtool:id></extensions>")
        }
        buffer.append("</wpt>")
        parts.add(" ${buffer}")
    }

    for (entry in asList(data["rtes"])) {
        val rte = asMap(entry)
        parts.add(" <rte>")
        if (truthy(rte["name"])) parts.add("  <name>${escapeXml(asString(rte["name"])!!)}</name>")
        if (profile == "apps" && rte["id"] != null) {
            val id = rte["id"]
            val value = if (id is Double) id.toString() else id?.toString() ?: "None"
            parts.add("  <extensions><gpxtool:id>${escapeXml(value)}</gpxtool:id></extensions>")
        }
        // A route point gets a name child only when its name is truthy; otherwise it is written as
        // a self-closing rtept.
        for (point in asList(rte["pts"])) {
            val p = asMap(point)
            if (truthy(p["name"])) parts.add("  <rtept ${latLonAttributes(p)}><name>${escapeXml(asString(p["name"])!!)}</name></rtept>")
            else parts.add("  <rtept ${latLonAttributes(p)}/>")
        }
        parts.add(" </rte>")
    }

    for (entry in asList(data["trks"])) {
        val trk = asMap(entry)
        parts.add(" <trk>")
        if (truthy(trk["name"])) parts.add("  <name>${escapeXml(asString(trk["name"])!!)}</name>")
        for (segment in asList(trk["segs"])) {
            parts.add("  <trkseg>")
            for (point in asList(segment)) {
                val p = asMap(point)
                val buffer = StringBuilder("<trkpt ${latLonAttributes(p)}>")
                if (truthy(p["t"])) buffer.append("<time>${formatIsoUtc(toLong(p["t"]))}</time>")
                // An extensions element is written only if at least one of dep, dist, acc, tws or
                // twd is present as a non-null entry. Depth is wrapped in the TrackPointExtension
                // element; the other values sit directly under gpxtool.
                if (profile == "apps") {
                    val ext = StringBuilder()
                    p["dep"]?.let { ext.append("<gpxtpx:TrackPointExtension><gpxtpx:depth>${formatFixed(1, toDouble(it))}</gpxtpx:depth></gpxtpx:TrackPointExtension>") }
                    p["dist"]?.let { ext.append("<gpxtool:dist>${formatFixed(1, toDouble(it))}</gpxtool:dist>") }
                    p["acc"]?.let { ext.append("<gpxtool:acc>${roundHalfUp(toDouble(it))}</gpxtool:acc>") }
                    p["tws"]?.let { ext.append("<gpxtool:tws>${formatFixed(1, toDouble(it))}</gpxtool:tws>") }
                    // floorMod keeps the result in 0..359 even after rounding, so a rounded value
                    // of 360 is written as 0.
                    p["twd"]?.let { ext.append("<gpxtool:twd>${Math.floorMod(roundHalfUp(normalizeDegrees(toDouble(it))), 360L)}</gpxtool:twd>") }
                    if (ext.isNotEmpty()) buffer.append("<extensions>${ext}</extensions>")
                }
                buffer.append("</trkpt>")
                parts.add("   ${buffer}")
            }
            parts.add("  </trkseg>")
        }
        parts.add(" </trk>")
    }
    parts.add("</gpx>")
    return parts.joinToString("\n") + "\n"
}

// Douglas-Peucker simplification between consecutive anchors; points are in metres,
// squared distances are compared in square centimetres against the tolerance in centimetres.
fun simplifyPoints(points: List<DoubleArray>, anchors: List<Int>, toleranceCm: Long): List<Int> {
    // Compares squared values so no square root is needed. For example, toleranceCm 50 gives 2500;
    // a point 0.6 m off the chord has 0.36 m² × 10000 = 3600 cm², which exceeds 2500, so that
    // point is kept.
    val tolerance = (toleranceCm * toleranceCm).toDouble()
    val keep = BooleanArray(points.size)
    // Anchors are always kept and are used in list order as span ends. They must be ascending,
    // because a reversed pair fails the end-start test and is skipped.
    for (anchor in anchors) keep[anchor] = true
    for (base in 0 until anchors.size - 1) {
        // An explicit stack replaces recursion, so long tracks cannot overflow the call stack.
        val stack = mutableListOf(intArrayOf(anchors[base], anchors[base + 1]))
        while (stack.isNotEmpty()) {
            val (start, end) = stack.removeAt(stack.size - 1)
            // A span with no interior points has nothing to test.
            if (end - start < 2) continue
            val sx = points[start][0]
            val sy = points[start][1]
            val ex = points[end][0]
            val ey = points[end][1]
            var maxDistance = -1.0
            var cutIndex = -1
            for (index in (start + 1) until end) {
                val px = points[index][0]
                val py = points[index][1]
                val dx = ex - sx
                val dy = ey - sy
                val lengthSquared = dx * dx + dy * dy
                val distanceX: Double
                val distanceY: Double
                // When start and end coincide, the distance is measured to the start point itself.
                if (lengthSquared == 0.0) {
                    distanceX = px - sx
                    distanceY = py - sy
                } else {
                    var param = ((px - sx) * dx + (py - sy) * dy) / lengthSquared
                    // Clamping the projection to the segment measures distance to the nearest
                    // point of the segment, not to the infinite line.
                    param = max(0.0, min(1.0, param))
                    distanceX = px - (sx + param * dx)
                    distanceY = py - (sy + param * dy)
                }
                val distance = distanceX * distanceX + distanceY * distanceY
                // maxDistance starts at -1, so the first interior point always sets cutIndex. The
                // strict comparison keeps the earliest point among equal maxima.
                if (distance * 10000.0 > maxDistance) {
                    maxDistance = distance * 10000.0
                    cutIndex = index
                }
            }
            // With tolerance 0, any point off the chord is kept and only exactly collinear points
            // are dropped.
            if (maxDistance > tolerance) {
                keep[cutIndex] = true
                stack.add(intArrayOf(start, cutIndex))
                stack.add(intArrayOf(cutIndex, end))
            }
        }
    }
    val kept = mutableListOf<Int>()
    // Scanning the flags returns kept indexes in ascending order, with each index appearing at
    // most once.
    for (index in points.indices) if (keep[index]) kept.add(index)
    return kept
}

/**
 * Naive forward search. A negative start is treated as 0, and an empty needle matches at the start
 * position if that position is within bounds.
 */
fun indexOfBytes(haystack: ByteArray, needle: ByteArray, start: Int): Int {
    var i = maxOf(0, start)
    while (i + needle.size <= haystack.size) {
        if (matchesAt(haystack, needle, i)) return i
        i++
    }
    return -1
}

/**
 * Keeps the total at 16 code points by cutting the base before adding the suffix. Trailing spaces
 * left by the cut are trimmed. For example, a 20-character base with "-2" keeps 14 code points of
 * the base.
 */
fun withSuffix(base: String, suffix: String): String {
    val length = suffix.codePointCount(0, suffix.length)
    val prefixLength = 16 - length
    return prefixCodePoints(prefixLength, base).trimEnd(' ') + suffix
}

/**
 * Accepts the 8-4-4-4-12 hyphenated layout with hex digits in either case; no version or variant
 * bits are checked.
 */
fun isUuid(value: String): Boolean {
    if (value.length != 36) return false
    return value.withIndex().all { (i, ch) ->
        if (i == 8 || i == 13 || i == 18 || i == 23) ch == '-' else (ch in '0'..'9' || ch in 'a'..'f' || ch in 'A'..'F')
    }
}

/**
 * The same rounding and wrapping as the GPX attributes, so two points that print identically give
 * equal keys.
 */
fun formatLatLon(point: Map<String, Any?>): String {
    val lat = formatCoordinate(numberField("lat", point), false)
    val lon = formatCoordinate(numberField("lon", point), true)
    return "$lat,$lon"
}

@Suppress("UNCHECKED_CAST")
fun asList(v: Any?): List<Any?> = v as? List<Any?> ?: emptyList()

@Suppress("UNCHECKED_CAST")
fun asMap(v: Any?): Map<String, Any?> = v as Map<String, Any?>

/**
 * Accepts an optional sign, digits and at most one dot, with at least one digit. Exponents, inner
 * spaces and other characters give null. For example, "-.5" becomes ".5", then "0.5", and finally
 * -0.5.
 */
fun parseDouble(value: String): Double? {
    val clean = cleanText(value)
    val unsigned = clean.substring(if (clean.isNotEmpty() && (clean[0] == '+' || clean[0] == '-')) 1 else 0)
    var digitCount = 0
    var seenDot = false
    for (ch in unsigned) {
        if (ch == '.') {
            if (seenDot) return null
            seenDot = true
        } else {
            if (ch !in '0'..'9') return null
            digitCount++
        }
    }
    if (digitCount == 0) return null
    // A leading zero is added for inputs such as ".5".
    val parsed = (if (unsigned[0] == '.') "0$unsigned" else unsigned).toDouble()
    return if (clean[0] == '-') -parsed else parsed
}

/**
 * Wraps each raw name in a NameItem with null and the prefix, so the results come back in input
 * order from the shared uniquifying pass.
 */
fun makeUniqueNames(prefix: String, rawNames: List<String?>): MutableList<String?> {
    val items = rawNames.map { NameItem(it, null, prefix) }
    return uniquifyNames(items)
}

/**
 * Returns the input unchanged when it is already short enough. Otherwise it cuts at a code-point
 * boundary.
 */
fun prefixCodePoints(max: Int, value: String): String {
    if (value.codePointCount(0, value.length) <= max) return value
    return value.substring(0, value.offsetByCodePoints(0, max))
}

fun latLonAttributes(point: Map<String, Any?>): String {
    val lat = formatCoordinate(numberField("lat", point), false)
    val lon = formatCoordinate(numberField("lon", point), true)
    return "lat=\"${lat}\" lon=\"${lon}\""
}

/**
 * Only consecutive duplicates are removed, so a point that repeats after another position is kept.
 * Equality uses the formatted 7-decimal key, so longitudes of 180 and -180 count as the same.
 */
fun dropRepeatedPoints(points: List<Any?>): MutableList<Map<String, Any?>> {
    val out = mutableListOf<Map<String, Any?>>()
    var last: String? = null
    for (raw in points) {
        val point = asMap(raw)
        val key = formatLatLon(point)
        if (key != last) out.add(point)
        // last is updated even when a point is dropped, so runs of any length collapse to one
        // point.
        last = key
    }
    return out
}

fun asString(value: Any?): String? = value as? String

fun matchesAt(haystack: ByteArray, needle: ByteArray, offset: Int): Boolean {
    if (offset < 0 || needle.size + offset > haystack.size) return false
    for (i in needle.indices) {
        if (haystack[offset + i] != needle[i]) return false
    }
    return true
}

/**
 * Reports malformed or unmappable input as null instead of inserting replacement characters, so
 * callers can tell that the bytes were not UTF-8.
 */
fun decodeUtf8Strict(bytes: ByteArray): String? =
    try {
        val dec = Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT)
        dec.decode(ByteBuffer.wrap(bytes)).toString()
    } catch (_: CharacterCodingException) {
        null
    }

// Transliterates Cyrillic to Latin, strips diacritics and replaces unsupported characters with '_'.
fun sanitizeName(value: String, sanitizeCommentSpecials: Boolean): String {
    val transliterated = StringBuilder()
    val cps = value.codePoints().toArray()
    for (index in cps.indices) {
        val original = String(Character.toChars(cps[index]))
        // key differs from original only when the character is an uppercase entry in
        // cyrillicLower. Uppercase input therefore takes the branches below.
        val key = cyrillicLower[original] ?: original
        val translit = cyrillicToLatin[key] as String?
        if (translit == null) transliterated.append(original)
        else if (key == original || translit == "") transliterated.append(translit)
        else if (translit.length == 1) transliterated.append(toUpperAscii(translit))
        else {
            // An uppercase neighbour means the whole transliteration is written in capitals
            val boundaryBefore = index > 0 &&
                (cps[index - 1] in 65..90 || String(Character.toChars(cps[index - 1])) in cyrillicLower)
            // A neighbour counts as uppercase if it is A–Z or an uppercase Cyrillic letter.
            // Otherwise only the first letter is capitalised.
            val boundaryAfter = index + 1 < cps.size &&
                (cps[index + 1] in 65..90 || String(Character.toChars(cps[index + 1])) in cyrillicLower)
            val output = if (boundaryBefore || boundaryAfter) toUpperAscii(translit)
                else toUpperAscii(translit.substring(0, 1)) + translit.substring(1)
            transliterated.append(output)
        }
    }

    // NFKD splits accented letters into a base letter and combining marks. The marks are then
    // dropped, so "Café" becomes "Cafe".
    val normalized = Normalizer.normalize(transliterated.toString(), Normalizer.Form.NFKD)
    val filtered = StringBuilder()
    for (ch in normalized.codePoints().toArray()) {
        if (Character.getType(ch) == Character.NON_SPACING_MARK.toInt()) continue
        val char = String(Character.toChars(ch))
        // Every character in whitespaceChars becomes a plain space, and spaces are trimmed and
        // collapsed later.
        if (char in whitespaceChars) {
            filtered.append(' ')
            continue
        }
        if (ch in 'A'.code..'Z'.code || ch in 'a'.code..'z'.code || ch in '0'.code..'9'.code || ch == '_'.code || ch == '-'.code) {
            filtered.appendCodePoint(ch)
            continue
        }
        // In comment mode, printable ASCII other than the single and double quote is kept. So
        // "A&B" stays "A&B" there and becomes "A_B" otherwise.
        if (sanitizeCommentSpecials && ch in 32..126 && ch != 39 && ch != 34) {
            filtered.appendCodePoint(ch)
            continue
        }
        filtered.append('_')
    }

    val collapsed = StringBuilder()
    // Spaces are trimmed first, then runs of spaces are reduced to one. The result never starts or
    // ends with a space.
    for (ch in filtered.toString().trim(' ').toCharArray()) {
        if (ch != ' ' || collapsed.isEmpty() || collapsed[collapsed.length - 1] != ' ') collapsed.append(ch)
    }
    return collapsed.toString()
}

/**
 * Follows the usual falsy rules: null, false, numeric zero of the listed types, and empty strings,
 * collections or maps are false. Every other value is true.
 */
fun truthy(value: Any?): Boolean {
    if (value == null) return false
    if (value is Boolean) return value
    return when (value) {
        is Long -> value != 0L
        is Int -> value != 0
        is Double -> value != 0.0
        is String -> value.length > 0
        is Collection<*> -> !value.isEmpty()
        is Map<*, *> -> !value.isEmpty()
        else -> true
    }
}

// Gives every item a unique, case-insensitive name of at most 16 code points; items with the same key share a name.
fun uniquifyNames(items: List<NameItem>): MutableList<String?> {
    // Keyed by the ASCII-lowercased name, so names differing only in case collide. Each entry
    // stores the owning key and the exact spelling to hand back.
    val used = mutableMapOf<String, Pair<String?, String>>()
    val output = mutableListOf<String?>()
    for (item in items) {
        val rawName = item.name ?: ""
        val sanitized = sanitizeName(rawName, false)
        var base = prefixCodePoints(16, sanitized).trimEnd(' ')
        // An item whose name sanitises to nothing takes its emptyLabel. With no label it yields
        // null and reserves nothing.
        if (base == "") {
            val emptyLabel = item.emptyLabel
            if (emptyLabel == null) {
                output.add(null)
                continue
            }
            base = emptyLabel
        }
        var candidate = base
        var counter = 1
        while (true) {
            val lower = lowercaseAscii(candidate)
            val taken = used[lower]
            if (taken == null) {
                used[lower] = Pair(item.key, candidate)
                output.add(candidate)
                break
            }
            // An item whose key matches the owner's reuses that name instead of numbering a new
            // one.
            if (item.key != null && taken.first == item.key) {
                output.add(taken.second)
                break
            }
            // Numbering starts at 2. For example, three keyless items "Buoy", "buoy" and "BUOY"
            // become "Buoy", "buoy 2" and "BUOY 3".
            counter += 1
            candidate = withSuffix(base, " $counter")
        }
    }
    return output
}

/**
 * Changes only a–z, so the result does not depend on the locale and non-ASCII letters are left
 * untouched.
 */
fun toUpperAscii(value: String): String {
    val out = StringBuilder(value.length)
    for (ch in value) {
        out.append(if (ch in 'a'..'z') (ch.code - 32).toChar() else ch)
    }
    return out.toString()
}

/**
 * Returns one GPX string per output file. "plotter" can give several, and any other profile gives
 * exactly one.
 */
fun convertForDevice(data: LinkedHashMap<String, Any?>, profile: String): List<String> {
    val output = mutableListOf<String>()
    if (profile == "plotter") {
        val main = LinkedHashMap<String, Any?>()
        main["creator"] = data["creator"]
        main["time"] = data["time"]
        val wpts = asList(data["wpts"]).map { asMap(it) }

        val routeNames = mutableListOf<String>()
        val routeChunks = mutableListOf<List<Map<String, Any?>>>()
        for (raw in asList(data["rtes"])) {
            val route = asMap(raw)
            val cleaned = dropRepeatedPoints(asList(route["pts"]))
            // Long routes are split into chunks of at most 50 points, and each chunk repeats the
            // previous chunk's last point. For example, 120 points give chunks starting at 0, 49
            // and 98. The loop stops before a chunk would hold only a single point.
            val chunks = if (cleaned.size <= 50) listOf(cleaned) else {
                val list = mutableListOf<List<Map<String, Any?>>>()
                var start = 0
                while (start < cleaned.size - 1) {
                    list.add(cleaned.subList(start, min(start + 50, cleaned.size)))
                    start += 49
                }
                list
            }
            var baseName = prefixCodePoints(16, sanitizeName(asString(route["name"]) ?: "", false)).trimEnd(' ')
            if (baseName.isEmpty()) baseName = "RTE"
            for (i in chunks.indices) {
                // Chunk names get -1, -2, … suffixes within 16 code points, and are made unique
                // again later through makeUniqueNames.
                val routeName = if (chunks.size == 1) baseName else withSuffix(baseName, "-${i + 1}")
                routeNames.add(routeName)
                routeChunks.add(chunks[i])
            }
        }

        // Waypoints and route points share one uniquifying pass keyed by position, so points at
        // the same position get the same name. Only waypoints fall back to the "WPT" label.
        val prepared = mutableListOf<NameItem>()
        for (point in wpts) {
            val name = if (point.containsKey("name")) asString(point["name"]) else ""
            prepared.add(NameItem(name, formatLatLon(point), "WPT"))
        }
        for (chunk in routeChunks) {
            for (point in chunk) {
                val name = asString(point["name"]) ?: ""
                prepared.add(NameItem(name, formatLatLon(point), null))
            }
        }
        val uniqueNames = uniquifyNames(prepared)
        // uniquifyNames returns one entry per item in order, so the first wpts.size entries belong
        // to waypoints and the rest to route points in chunk order.
        val wptNames = uniqueNames.subList(0, wpts.size)
        val pointNames = uniqueNames.subList(wpts.size, uniqueNames.size)

        main["wpts"] = wpts.mapIndexed { index, point ->
            mapOf(
                "name" to wptNames[index],
                "lat" to point["lat"],
                "lon" to point["lon"],
                "time" to point["time"],
                "cmt" to (if (truthy(point["cmt"])) prefixCodePoints(25, sanitizeName(asString(point["cmt"])!!, true)).trimEnd(' ') else null),
                "sym" to (markerSymbols.firstOrNull { lowercaseAscii(it) == lowercaseAscii(asString(point["sym"]) ?: "") } ?: "Waypoint")
            )
        }

        val routeNameList = makeUniqueNames("RTE", routeNames)
        val convertedRoutes = mutableListOf<Map<String, Any?>>()
        // pointIndex walks pointNames in the same chunk order used to build the prepared list.
        var pointIndex = 0
        for (i in routeChunks.indices) {
            convertedRoutes.add(mapOf(
                "name" to routeNameList[i],
                "pts" to routeChunks[i].mapIndexed { offset, point ->
                    mapOf("lat" to point["lat"], "lon" to point["lon"], "name" to pointNames[pointIndex + offset])
                }
            ))
            pointIndex += routeChunks[i].size
        }
        main["rtes"] = convertedRoutes

        val tracks = asList(data["trks"]).map { asMap(it) }
        val trackNames = mutableListOf<String?>()
        for (track in tracks) {
            trackNames.add(if (track.containsKey("name")) asString(track["name"]) else "")
        }
        val finalTrackNames = makeUniqueNames("TRK", trackNames)

        val outputTracks = mutableListOf<Map<String, Any?>>()
        val segmentCounts = mutableListOf<Long>()
        for (trackIndex in tracks.indices) {
            val track = tracks[trackIndex]
            val flatPoints = mutableListOf<Map<String, Any?>>()
            val boundaryIndexes = mutableListOf<Int>()
            var nearestIndex: Int? = null
            // Each non-empty segment contributes its first and last flat index as boundaries.
            // Points flagged keep or top are added as well, and the first top point is also
            // recorded as nearestIndex.
            for (segment in asList(track["segs"])) {
                val segmentPoints = asList(segment).map { asMap(it) }
                if (segmentPoints.isNotEmpty()) {
                    boundaryIndexes.add(flatPoints.size)
                    boundaryIndexes.add(flatPoints.size + segmentPoints.size - 1)
                }
                for (point in segmentPoints) {
                    if (truthy(point["keep"]) || truthy(point["top"])) boundaryIndexes.add(flatPoints.size)
                    if (truthy(point["top"]) && nearestIndex == null) nearestIndex = flatPoints.size
                    flatPoints.add(point)
                }
            }

            var trackResult = Pair(track, 0L)
            // Only tracks with more than 1000 points are reduced. Smaller tracks pass through
            // unchanged and report tolerance 0.
            if (flatPoints.size > 1000) {
                val meterPoints = flatPoints.map { point ->
                    val lat = numberField("lat", point)
                    val lon = numberField("lon", point)
                    Pair(lat, lon)
                }
                val first = meterPoints[0]
                val startLat = first.first
                val startLon = first.second
                // The longitude factor is the cosine of the first point's latitude, rounded to 6
                // decimals. Both axes are scaled from differences to that first point.
                val scale = roundHalfUp(cos(Math.PI * startLat / 180.0) * 1e6).toDouble() / 1e6
                val meters = meterPoints.map { point ->
                    var lon = point.second - startLon
                    // Longitude differences are wrapped into (-180, 180], so a track crossing the
                    // antimeridian stays continuous.
                    if (lon > 180.0) lon -= 360.0 else if (lon <= -180.0) lon += 360.0
                    doubleArrayOf(lon * scale * 111320.0, (point.first - startLat) * 111320.0)
                }
                // The second value is the tolerance used: 0 when not simplified, -1 when anchors were sampled
                val (keptIndexes, tolerance) = if (meters.size <= 1000) Pair(List(meters.size) { it }, 0L) else {
                    val extra = if (nearestIndex != null && nearestIndex!! >= 0 && nearestIndex!! < meters.size) listOf(nearestIndex!!) else emptyList()
                    val anchors = (listOf(0, meters.size - 1) + boundaryIndexes.filter { it >= 0 && it < meters.size } + extra).toSortedSet().toList()
                    // With 1000 or more anchors, simplification cannot get below the limit.
                    // Instead, the first, last and nearest points are kept, and the other anchors
                    // are sampled at even spacing.
                    if (anchors.size >= 1000) {
                        val mandatory = (listOf(0, meters.size - 1) + extra).toSet()
                        val requiredAnchors = anchors.filter { mandatory.contains(it) }
                        val optionalAnchors = anchors.filter { !mandatory.contains(it) }
                        val remainingSlots = 1000 - requiredAnchors.size
                        val finalAnchors = if (remainingSlots > 0) {
                            // Index i maps to floor(i × size / slots). For example, 2000 optional
                            // anchors and 997 slots take indexes 0, 2, 4, … with occasional steps
                            // of 3.
                            val picked = List(remainingSlots) { optionalAnchors[((it.toLong() * optionalAnchors.size) / remainingSlots).toInt()] }
                            (requiredAnchors + picked).toSortedSet().toList()
                        } else {
                            requiredAnchors.take(1000)
                        }
                        Pair(finalAnchors, -1L)
                    } else {
                        var minX = Double.POSITIVE_INFINITY
                        var maxX = Double.NEGATIVE_INFINITY
                        var minY = Double.POSITIVE_INFINITY
                        var maxY = Double.NEGATIVE_INFINITY
                        for (meter in meters) {
                            minX = min(minX, meter[0]); maxX = max(maxX, meter[0])
                            minY = min(minY, meter[1]); maxY = max(maxY, meter[1])
                        }
                        // The bounding-box diagonal in centimetres, plus one, exceeds every
                        // possible deviation, so at that tolerance only the anchors remain. Since
                        // there are fewer than 1000 anchors, the upper bound already meets the
                        // limit.
                        val maxTolerance = ceil(sqrt((maxX - minX) * (maxX - minX) + (maxY - minY) * (maxY - minY)) * 100.0).toLong() + 1L
                        var low = 0L
                        var high = maxTolerance
                        val bestTolerance: Long
                        var bestIndexes = simplifyPoints(meters, anchors, 0L)
                        if (bestIndexes.size <= 1000) {
                            bestTolerance = 0L
                        } else {
                            // Keeps simplify(high) at or below 1000 points and simplify(low) above
                            // 1000. The search therefore ends at the smallest whole-centimetre
                            // tolerance that fits.
                            while (high - low > 1L) {
                                val middle = (low + high) / 2L
                                val current = simplifyPoints(meters, anchors, middle)
                                if (current.size <= 1000) high = middle else low = middle
                            }
                            bestTolerance = high
                            bestIndexes = simplifyPoints(meters, anchors, bestTolerance)
                        }
                        Pair(bestIndexes, bestTolerance)
                    }
                }
                val keptSet = HashSet(keptIndexes)
                val compacted = ArrayList<Any?>()
                var offset = 0
                // Kept flat indexes are mapped back to the original segments with a running
                // offset. Segments left with no points are dropped.
                for (segment in asList(track["segs"])) {
                    val segmentPoints = asList(segment)
                    val segmentList = ArrayList<Any?>()
                    for (i in segmentPoints.indices) {
                        if (keptSet.contains(offset + i)) segmentList.add(segmentPoints[i])
                    }
                    if (segmentList.isNotEmpty()) compacted.add(segmentList)
                    offset += segmentPoints.size
                }
                val newTrack = track.toMutableMap()
                newTrack["segs"] = compacted
                trackResult = Pair(newTrack, tolerance)
            }
            val newTrack = trackResult.first
            val tolerance = trackResult.second
            outputTracks.add(mapOf("name" to finalTrackNames[trackIndex], "segs" to newTrack["segs"]))
            segmentCounts.add(tolerance)
        }
        main["trks"] = outputTracks

        val fileWpts = asList(main["wpts"])
        val fileTrks = asList(main["trks"])
        // Each file holds at most 3000 waypoints and 15 tracks, with at least one file. For
        // example, 7000 waypoints and 20 tracks give max(3, 2) = 3 files.
        val parts = max(1, max((fileWpts.size + 2999) / 3000, (fileTrks.size + 14) / 15))

        val documents = mutableListOf<Map<String, Any?>>()
        for (part in 0 until parts) {
            documents.add(mapOf(
                "creator" to main["creator"],
                "time" to main["time"],
                "wpts" to fileWpts.subList(min(fileWpts.size, part * 3000), min(fileWpts.size, (part + 1) * 3000)),
                "rtes" to if (part == 0) asList(main["rtes"]) else emptyList<Any>(),
                "trks" to fileTrks.subList(min(fileTrks.size, part * 15), min(fileTrks.size, (part + 1) * 15))
            ))
        }

        output.addAll(documents.map { toGpx("plotter", it) })
    } else {
        // The copy is shallow; only the route list and each route's pts are replaced.
        val main = LinkedHashMap(data)
        val routes = asList(data["rtes"]).map { routePoint ->
            val route = asMap(routePoint)
            val copy = LinkedHashMap(route)
            copy["pts"] = dropRepeatedPoints(asList(copy["pts"]))
            copy
        }
        main["rtes"] = routes
        output.add(toGpx("apps", main))
    }
    return output
}

/**
 * Escapes the five XML special characters. Code points not allowed in XML are dropped: controls
 * other than tab, LF and CR, U+FFFE, U+FFFF, and unpaired surrogates.
 */
fun escapeXml(value: String): String {
    val out = StringBuilder(value.length + 8)
    for (ch in value.codePoints().toArray()) {
        if (ch == 38) out.append("&amp;")
        else if (ch == 60) out.append("&lt;")
        else if (ch == 62) out.append("&gt;")
        else if (ch == 34) out.append("&quot;")
        else if (ch == 39) out.append("&apos;")
        else if ((ch >= 0x20 || ch == 9 || ch == 10 || ch == 13) && ch != 0xFFFE && ch != 0xFFFF && ch !in 0xD800..0xDFFF) out.appendCodePoint(ch)
    }
    return out.toString()
}
