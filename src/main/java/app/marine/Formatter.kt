package app.marine

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The number, angle and position formatting of the screens, and the few anchoring helpers they
 * reach under this name. Most of it is [MarineForecastParser]'s; the rest is written here.
 */
object Formatter {
    /** The AIS range choices of the ships screen, in nautical miles. */
    @JvmField
    val distanceOptions: List<Double> = listOf(0.5, 1.0, 2.0, 3.0, 6.0, 12.0)

    @JvmStatic
    fun chordLength(rode: Double, depth: Double, freeboard: Double): Double =
        MarineForecastParser.chordLength(rode, depth, freeboard)

    @JvmStatic
    fun findStateByCode(code: Int?): AnchorMethod = MarineForecastParser.findStateByCode(code)

    @JvmStatic
    fun selectSource(nav: NavState, now: Long): PositionFix3? = MarineForecastParser.selectSource(nav, now)

    @JvmStatic
    fun compassPoint(deg: Double?): String = MarineForecastParser.compassPoint(deg)

    @JvmStatic
    fun formatDecimals(decimals: Int, value: Double): String = MarineForecastParser.formatDecimal(decimals, value)

    /** One decimal below 9.95 or off a whole number, else none: 12.3, 12, 9.5; null gives a dash. */
    @JvmStatic
    fun formatValue(value: Double?): String = if (value == null) "–" else MarineForecastParser.formatRounded(value)

    /** A whole number in the current locale; null gives a dash. */
    @JvmStatic
    fun formatNumber(value: Double?): String =
        if (value == null || value.isNaN()) "–" else String.format(Localizer.currentLocale(), "%d", value.roundToInt())

    /** A bearing in whole degrees, 0 to 359. */
    @JvmStatic
    fun formatDegrees(deg: Double): String = (((deg.roundToInt() % 360) + 360) % 360).toString()

    /**
     * An angle off the bow, -180 to 180, as degrees and side: 30 gives "30° starboard", -45
     * gives "45° port".
     */
    @JvmStatic
    fun formatAngle(deg: Double): String {
        val signed = ((deg % 360.0) + 540.0) % 360.0 - 180.0
        val whole = abs(signed).roundToInt()
        return Localizer.getString(if (signed < 0) "core.fmt.wind_port" else "core.fmt.wind_stbd", whole)
    }

    @JvmStatic
    fun formatCoordPair(lat: Double, lon: Double, separator: String): String =
        Formats.coordinates(lat, lon, separator)

    /**
     * The strongest forecast wind, in knots, over the next 12 hours from nowMinute (minutes since
     * the epoch); null when no forecast hour falls in that window.
     */
    @JvmStatic
    fun maxInWindow(hours: List<*>, nowMinute: Long): Double? =
        hours.filterIsInstance<Hour>()
            .filter { it.epochMin >= nowMinute - 60 && it.epochMin <= nowMinute + 12 * 60 }
            .maxOfOrNull { it.windKn }
}
