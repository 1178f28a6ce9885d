package app.marine

import app.marine.JsonCodec as Codec
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap

/**
 * Short-horizon model-spread helper. One Open-Meteo request fetches
 * hourly wind speed, direction and gusts for several global models
 * via the `models=` parameter:
 *   - Two forecast days (`forecast_days=2`)
 *   - Wind and gusts in knots (`wind_speed_unit=kn`)
 *   - Times in UTC (`timezone=GMT`)
 */
object WindForecast {

    /** Models requested from Open-Meteo. */
    val models = listOf(
        "ecmwf_ifs025",
        "gfs_seamless",
        "icon_seamless",
        "meteofrance_seamless",
        "ukmo_seamless",
    )

    /** Stable per-model display name. */
    @JvmField
    val modelNames = mapOf(
        "ecmwf_ifs025" to "ECMWF",
        "gfs_seamless" to "GFS",
        "icon_seamless" to "ICON",
        "meteofrance_seamless" to "Météo-France",
        "ukmo_seamless" to "UKMO",
    )

    /** One model's recorded wind at a single hour. */
    data class ModelHour(
        /** Epoch seconds for the hour (UTC). */
        val time: Long,
        /** Wind speed in knots. */
        val windKn: Double,
        /** Wind gust in knots, or null when missing. */
        val gustKn: Double?,
        /** Wind direction in degrees, or null when missing. */
        val dirDeg: Double?,
    )

    /** One model's full forecast (parallel arrays from `hourly`). */
    data class ModelRun(
        val model: String,
        val hours: List<ModelHour>,
    )

    /** Aggregated view across all returned models for a single hour. */
    data class ForecastHour(
        val time: Long,
        /** Number of models with a recorded wind for this hour. */
        val count: Int,
        /** Min recorded wind across models in kn. */
        val minKn: Double,
        /** Max recorded wind across models in kn. */
        val maxKn: Double,
        /** Median recorded wind across models in kn. */
        val medianKn: Double,
        /** Highest gust among the models (kn), or null when no model returned gusts. */
        val maxGustKn: Double?,
        /** Direction spread among models in degrees: 360 minus the
         *  largest gap between neighbouring directions on the circle.
         *  Models on opposite sides of north (e.g. 350° vs 30°)
         *  score 40° — robust against the 0/360 wrap that breaks a
         *  raw min/max difference. */
        val directionSpreadDeg: Double,
        /** True when wind speed OR direction spread meaningfully
         *  disagrees among the models. */
        val disagree: Boolean,
    )

    /** Agreement summary over the next 24 hours. */
    data class Summary(
        /** Highest model count present in any hour. */
        val modelCount: Int,
        /** True when no diverging hours appear inside the 24 h window. */
        val agreement: Boolean,
        /** Epoch seconds of the first diverging hour, or null when
         *  agreement is true. */
        val firstDivergeTime: Long? = null,
        /** Epoch seconds of the diverging hour with the widest speed
         *  spread, or null when agreement is true. */
        val widestDivergeTime: Long? = null,
        /** Min and max wind (kn) of the widest diverging hour;
         *  0 when agreement is true. */
        val widestDivergeMinKn: Double = 0.0,
        val widestDivergeMaxKn: Double = 0.0,
        /** Lowest and highest recorded wind across all models in
         *  the 24 h horizon — the spread envelope at a glance. */
        val globalMinKn: Double,
        val globalMaxKn: Double,
        /** Localised verdict text. */
        val verdict: String,
    )

    /** Minimum speed spread (knots) that flags an hour as `disagree`;
     *  higher medians raise the bar to 35 % of the median. */
    const val SPREAD_AGREEMENT_THRESHOLD_KN: Double = 6.0

    /** Direction-spread threshold (degrees) at or above which the hour
     *  is flagged as `disagree` when the median wind is at least 10 kn,
     *  even when the speed spread is below its threshold. */
    const val DIRECTION_DIVERGE_THRESHOLD_DEG: Double = 60.0

    /** Build the request URL. */
    fun buildUrl(p: GeoPoint): String =
        MarineUtils.weatherBaseUrl + "/v1/forecast" +
            "?latitude=" + String.format(Locale.US, "%.4f", p.latitude) +
            "&longitude=" + String.format(Locale.US, "%.4f", p.longitude) +
            "&hourly=wind_speed_10m,wind_direction_10m,wind_gusts_10m" +
            "&models=" + models.joinToString(",") +
            "&wind_speed_unit=kn" +
            "&timezone=GMT" +
            "&forecast_days=2"

    /** Parses an ISO local date-time as UTC and truncates it to whole minutes (epoch seconds). */
    fun parseMinuteEpoch(s: String): Long {
        // Times are requested with timezone=GMT, so parsing the local date-time as UTC gives the
        // true instant. Dividing then multiplying by 60 drops leftover seconds, e.g. 3,661 becomes
        // 3,660, so models agree on bucket keys.
        val epoch = LocalDateTime.parse(s).toEpochSecond(ZoneOffset.UTC)
        return epoch / 60 * 60
    }

    /** Parse one Open-Meteo response into a per-model run list;
     *  empty when the response can't be read. */
    fun parseResponse(bytes: ByteArray): List<ModelRun> = runCatching {
        // A body that is not a JSON object fails the cast, and that failure is caught like any
        // other parse error, giving an empty list.
        parseForecast(Codec.parseJsonBytes(bytes) as Map<*, *>)
    }.getOrElse { emptyList() }

    /** Each model's wind-speed array is mapped to `ModelHour` rows
     *  via the matching time array index; model runs missing a
     *  wind-speed array entirely are omitted from the result. */
    fun parseForecast(payload: Map<*, *>): List<ModelRun> {
        val hourly = payload["hourly"] as? Map<*, *> ?: return emptyList()
        // Without a time array the loop bound is 0, so every model yields no hours and the result
        // is empty.
        val timeRaw = hourly["time"] as? List<*> ?: emptyList<Any>()
        // Unreadable entries become null rather than being dropped, so index i still lines up with
        // the per-model arrays.
        val times = timeRaw.map { t ->
            (t as? String)?.let(::parseMinuteEpoch)
        }
        val out = ArrayList<ModelRun>()
        // Runs come out in the order of [models], not the order of keys in the response.
        for (model in models) {
            val windKey = "wind_speed_10m_$model"
            val gustKey = "wind_gusts_10m_$model"
            val dirKey = "wind_direction_10m_$model"
            val windArr = hourly[windKey] as? List<*> ?: continue
            // Missing gust or direction arrays are allowed; each hour then gets null for that
            // field.
            val gustArr = (hourly[gustKey] as? List<*>) ?: emptyList<Any>()
            val dirArr = (hourly[dirKey] as? List<*>) ?: emptyList<Any>()
            val hours = ArrayList<ModelHour>()
            // Only the time and wind arrays bound the loop; shorter gust or direction arrays give
            // null via getOrNull.
            val last = minOf(times.size, windArr.size)
            for (i in 0 until last) {
                // An hour is skipped only when its time or wind is unreadable; a missing gust or
                // direction still keeps the row.
                val time = times[i] ?: continue
                val wind = toDoubleOrNull(windArr[i]) ?: continue
                val gust = gustArr.getOrNull(i)?.let(::toDoubleOrNull)
                val dir = dirArr.getOrNull(i)?.let(::toDoubleOrNull)
                hours.add(ModelHour(time, wind, gust, dir))
            }
            // A model whose hours were all skipped is left out, the same as one with no wind
            // array.
            if (hours.isNotEmpty()) {
                out.add(ModelRun(model, hours))
            }
        }
        return out
    }

    /** Aggregate cross-model rows per UTC-minute epoch. Hours older
     *  than one hour before now are skipped; an hour with fewer than
     *  two models is dropped (one model is not a comparison). At most
     *  48 hours are returned. */
    fun summarizeRuns(
        runs: List<ModelRun>,
        nowEpoch: Long,
    ): List<ForecastHour> {
        // Bucket per-model hours by their minute-aligned epoch.
        val byTime = TreeMap<Long, MutableList<ModelHour>>()
        for (run in runs) {
            for (h in run.hours) {
                // The cutoff is strict: with now = 7,200, an hour stamped 3,600 or earlier is
                // dropped.
                if (h.time <= nowEpoch - 3_600) continue
                // TreeMap iterates keys in ascending time, so the output is chronological and the
                // 48-row cap keeps the earliest hours.
                byTime.getOrPut(h.time) { mutableListOf() }.add(h)
            }
        }
        val out = ArrayList<ForecastHour>()
        for ((epoch, rows) in byTime) {
            if (rows.size < 2) continue
            val winds = rows.map { it.windKn }
            val minKn = winds.minOrNull() ?: continue
            val maxKn = winds.maxOrNull() ?: continue
            val median = median(winds)
            val gusts = rows.mapNotNull { it.gustKn }
            val maxGust = gusts.maxOrNull()
            // Direction spread (degrees on a circle). Wrap-aware:
            // sort directions, find the largest gap between
            // consecutive points (with 360 + first - last as the
            // closing arc), then spread = 360 - largestGap.
            // Only models with at least 3 kn of wind count.
            val dirs = rows.mapNotNull { if (it.windKn >= 3.0) it.dirDeg else null }
            val spread = if (dirs.size < 2) {
                0.0
            } else {
                // Folds any input into [0, 360), e.g. -10 becomes 350 and 370 becomes 10.
                val sorted = dirs.map { ((it % 360.0) + 360.0) % 360.0 }.sorted()
                // For 30 and 350 the closing arc is 360 - 350 + 30 = 40 and the inner gap is 320,
                // so the spread is 360 - 320 = 40.
                val closingArc = 360.0 - sorted.last() + sorted.first()
                var maxGap = closingArc
                for (i in 1 until sorted.size) {
                    maxGap = maxOf(maxGap, sorted[i] - sorted[i - 1])
                }
                360.0 - maxGap
            }
            // With a median of 20 kn the speed bar is max(6, 7) = 7, so winds of 15 and 22 kn
            // disagree. Direction alone flags an hour only when the median is at least 10 kn and
            // the spread is at least 60°.
            val disagree = (maxKn - minKn) >= maxOf(
                SPREAD_AGREEMENT_THRESHOLD_KN,
                median * 0.35,
            ) || (median >= 10.0 && spread >= DIRECTION_DIVERGE_THRESHOLD_DEG)
            out.add(
                ForecastHour(
                    time = epoch,
                    count = rows.size,
                    minKn = minKn,
                    maxKn = maxKn,
                    medianKn = median,
                    maxGustKn = maxGust,
                    directionSpreadDeg = spread,
                    disagree = disagree,
                ),
            )
            if (out.size >= 48) break
        }
        return out
    }

    /** [summarizeRuns] for the hub. */
    @JvmStatic
    fun align(runs: List<ModelRun>, nowEpoch: Long): List<ForecastHour> = summarizeRuns(runs, nowEpoch)

    /** [bestAgreement] as the readiness screen's [Summary2]. */
    @JvmStatic
    fun summarize(hours: List<ForecastHour>, nowEpoch: Long): Summary2? = bestAgreement(hours, nowEpoch)?.let {
        Summary2(it.modelCount, it.agreement, it.firstDivergeTime, it.widestDivergeTime, it.widestDivergeMinKn,
            it.widestDivergeMaxKn, it.globalMinKn, it.globalMaxKn, it.verdict)
    }

    /** The mean of [values]; NaN when there are none. */
    @JvmStatic
    fun average(values: List<Double>): Double = values.average()

    /** Build a [Summary] from a list of [ForecastHour] rows, or null
     *  when no row falls within 24 h from now. */
    fun bestAgreement(
        hours: List<ForecastHour>,
        nowEpoch: Long,
    ): Summary? {
        // Epoch times are UTC, but the verdict shows the first diverging hour in the device's
        // default zone.
        val tz: TimeZone = TimeZone.getDefault()
        // Only hours up to 24 h from now.
        val recent = hours.filter { it.time <= nowEpoch + 24 * 3_600 }
        if (recent.isEmpty()) return null
        // This is the highest count in any single hour, so other hours may have fewer models.
        val mostModels = recent.maxOf { it.count }
        val diverging = recent.filter { it.disagree }
        val globalMin = recent.minOf { it.minKn }
        val globalMax = recent.maxOf { it.maxKn }
        return if (diverging.isEmpty()) {
            Summary(
                modelCount = mostModels,
                agreement = true,
                firstDivergeTime = null,
                widestDivergeTime = null,
                widestDivergeMinKn = 0.0,
                widestDivergeMaxKn = 0.0,
                globalMinKn = globalMin,
                globalMaxKn = globalMax,
                verdict = Strings.format(
                    "core.wxh.models_agree",
                    WeatherUtils.formatKnots(globalMin),
                    WeatherUtils.formatKnots(globalMax),
                    24, mostModels,
                ),
            )
        } else {
            // This is the earliest diverging hour only when [hours] is in ascending time, as
            // summarizeRuns returns it.
            val firstDiverge = diverging.first()
            // The list is non-empty in this branch. On equal spreads the first, earliest row wins.
            val widest = diverging.maxByOrNull { it.maxKn - it.minKn }!!
            Summary(
                modelCount = mostModels,
                agreement = false,
                firstDivergeTime = firstDiverge.time,
                widestDivergeTime = widest.time,
                widestDivergeMinKn = widest.minKn,
                widestDivergeMaxKn = widest.maxKn,
                globalMinKn = globalMin,
                globalMaxKn = globalMax,
                verdict = Strings.format(
                    "core.wxh.models_differ",
                    WeatherUtils.dayRelativeLabel(firstDiverge.time, nowEpoch, tz),
                    WeatherUtils.formatKnots(widest.minKn),
                    WeatherUtils.formatKnots(widest.maxKn),
                    mostModels,
                ),
            )
        }
    }

    /**
     * The list must not be empty, since index 0 / 2 - 1 throws. For [4, 8, 10, 12] the result is
     * (8 + 10) / 2 = 9.
     */
    fun median(values: List<Double>): Double {
        val sorted = values.sorted()
        return if (sorted.size % 2 == 1) sorted[sorted.size / 2]
        else (sorted[sorted.size / 2 - 1] + sorted[sorted.size / 2]) / 2.0
    }

    /**
     * Both null and NaN map to null, so callers treat them alike as a missing value.
     */
    fun toDoubleOrNull(value: Any?): Double? =
        if (value == null) null else Codec.toDouble(value).takeIf { !it.isNaN() }
}
