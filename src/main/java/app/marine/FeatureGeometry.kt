package app.marine

import app.marine.JsonKt as Codec
import kotlin.math.cos
import kotlin.math.sqrt

/** Geometry and parsing for fetched chart features. */
object FeatureGeometry {

    val pointKinds = listOf("pos", "sg", "posm", "weed")

    val pointKindSet = setOf("pos", "sg")

    val anchorKinds = listOf("noanchor", "noentry", "farm")

    val lineKinds = listOf("cable", "pipe")

    /** The value stored under [key], or positive infinity when absent. */
    fun getOrInfinity(map: HashMap<String, Double>, key: String): Double =
        map[key] ?: Double.POSITIVE_INFINITY

    /** Distance (metres) from ([lat], [lon]) to a parsed feature; 0 if inside a polygon and outside its holes. */
    fun distanceToFeature(f: SeriesFeature, lat: Double, lon: Double): Double = when (f.type) {
        "p" -> f.rings.firstOrNull()?.takeIf { it.size >= 2 }
            ?.let { toMetricOffset(lat, lon, it[0], it[1]).let { d -> sqrt(d[1] * d[1] + d[0] * d[0]) } }
            ?: Double.POSITIVE_INFINITY
        "l" -> toMetricPoints(f.rings.firstOrNull() ?: doubleArrayOf(), lat, lon)
            .takeIf { it.size >= 2 }
            ?.let { pts ->
                var m = Double.POSITIVE_INFINITY
                // Takes the minimum over consecutive point pairs. Only listed points form edges.
                for (i in 0 until pts.size - 1) m = minOf(m, segmentDistance(pts[i][0], pts[i][1], pts[i + 1][0], pts[i + 1][1]))
                m
            } ?: Double.POSITIVE_INFINITY
        else -> {
            // Ring 0 is the outer boundary and any later rings are holes.
            val rings: List<List<DoubleArray>> = f.rings.map { toMetricPoints(it, lat, lon) }
            if (rings.isNotEmpty() && containsPoint(rings[0])) {
                val hole = rings.drop(1).any { containsPoint(it) }
                // A point inside a hole falls through and gets its distance to the nearest edge,
                // hole edges included.
                if (!hole) return 0.0
            }
            var m = Double.POSITIVE_INFINITY
            for (ring in rings) if (ring.size >= 2) {
                for (i in 0 until ring.size - 1) m = minOf(m, segmentDistance(ring[i][0], ring[i][1], ring[i + 1][0], ring[i + 1][1]))
            }
            m
        }
    }

    /**
     * Metres from ([lat], [lon]) to a charted area: 0 inside its outline, else the distance to its
     * nearest edge (the outline closes back to its first point). A feature without points is
     * infinitely far.
     */
    @JvmStatic
    fun distance(feature: AreaFeature, lat: Double, lon: Double): Double {
        val ring = feature.ring.map { it as LatLon }
        val closed = if (ring.size >= 3 && ring.first() != ring.last()) ring + ring.first() else ring
        val flat = DoubleArray(closed.size * 2) { if (it % 2 == 0) closed[it / 2].lon else closed[it / 2].lat }
        val type = when (ring.size) { 1 -> "p"; 2 -> "l"; else -> "a" }
        return distanceToFeature(SeriesFeature(feature.type, type, listOf(flat), emptyMap()), lat, lon)
    }

    /** Even-odd test of whether the origin lies inside the ring [pts]. */
    fun containsPoint(pts: List<DoubleArray>): Boolean {
        var inside = false
        var j = pts.size - 1
        for (i in pts.indices) {
            val xi = pts[i][0]; val yi = pts[i][1]
            val xj = pts[j][0]; val yj = pts[j][1]
            // The first test ensures yi != yj, so the division never has a zero denominator. The
            // ray runs along +x from the origin.
            if (((yi > 0) != (yj > 0)) && (0.0 < (xj - xi) * (0.0 - yi) / (yj - yi) + xi)) inside = !inside
            j = i
        }
        return inside
    }

    /** Project to a local planar metric frame (x east, y north) around the reference point. */
    fun toMetricOffset(refLat: Double, refLon: Double, lon: Double, lat: Double): DoubleArray {
        // This wraps the longitude delta into [-180, 180) across the antimeridian: ref 179 and lon
        // -179 give (-358 + 540) % 360 - 180 = 2.
        val wrapped = ((lon - refLon) + 540.0) % 360.0
        val dLon = (if (wrapped < 0.0) wrapped + 360.0 else wrapped) - 180.0
        // Equirectangular approximation at 111,320 m per degree, with east-west scaled by
        // cos(refLat).
        val dx = cos(Math.toRadians(refLat)) * dLon * 111320.0
        val dy = (lat - refLat) * 111320.0
        return doubleArrayOf(dx, dy)
    }

    /** Projects a flat [lon, lat, lon, lat, …] array into metric points around the reference point. */
    fun toMetricPoints(flat: DoubleArray, refLat: Double, refLon: Double): List<DoubleArray> {
        val out = mutableListOf<DoubleArray>()
        var i = 0
        // A trailing unpaired value is ignored.
        while (i + 1 < flat.size) { out.add(toMetricOffset(refLat, refLon, flat[i], flat[i + 1])); i += 2 }
        return out
    }

    /** Distance from the origin to the segment (ax, ay)–(bx, by). */
    fun segmentDistance(ax: Double, ay: Double, bx: Double, by: Double): Double {
        val dx = bx - ax; val dy = by - ay
        val len2 = dx * dx + dy * dy
        // t is clamped to the segment. A zero-length segment measures to its single endpoint.
        val t = if (len2 == 0.0) 0.0 else (((0.0 - ax) * dx + (0.0 - ay) * dy) / len2).coerceIn(0.0, 1.0)
        val ex = 0.0 - (ax + t * dx); val ey = 0.0 - (ay + t * dy)
        return sqrt(ey * ey + ex * ex)
    }

    /** Defensive parse of one layer's [ByteArray] into a [SeriesBox]. */
    fun parseFeatures(bytes: ByteArray): SeriesBox? = try {
        // A missing "f" or any non-object element throws and fails the whole layer as null. A
        // feature lacking "k" or "t", or with an unknown type, is skipped alone.
        val root = Codec.parseJsonBytes(bytes) as Map<*, *>
        val list = ArrayList<SeriesFeature>()
        for (e in root["f"] as List<*>) {
            val o = e as Map<*, *>
            val k = o["k"] as? String ?: continue
            val t = o["t"] as? String ?: continue
            val pts: List<DoubleArray> = when (t) {
                // Polygons stay as holed rings for even-odd containment.
                "a" -> (o["c"] as? List<*> ?: emptyList<Any>()).map { toPoints(it) }
                // Points and lines are a single flat [lon,lat,lon,lat,…] array.
                "l", "p" -> listOf(toPoints(o["c"]))
                else -> continue
            }
            @Suppress("UNCHECKED_CAST")
            val p = (o["p"] as? Map<String, Any?> ?: emptyMap())
                .mapValues { it.value.toString() }
            list.add(SeriesFeature(k, t, pts, p))
        }
        SeriesBox((root["attr"] as? List<*> ?: emptyList<Any>()).mapTo(ArrayList()) { it.toString() }, list)
    } catch (e: Exception) {
        null
    }

    /** Reads a JSON number list into a flat coordinate array. */
    fun toPoints(r: Any?): DoubleArray {
        val l = r as? List<*> ?: return DoubleArray(0)
        return DoubleArray(l.size) { Codec.toDouble(l[it]) }
    }
}
