/*
 * Tide-chart helpers working in epoch seconds: nearestHours snaps a requested span to
 * SUPPORTED_HOURS, rangeFor widens a depth into a tide-aware range, and formatTideLabel turns that
 * range and the tide window into localized text. buildChartData samples the tide series every half
 * hour through interpolateLevel. It stores levels and extreme heights in tenths via roundHalfUp
 * and packs them with the time-zone offset into a LevelType. The class holds no mutable state;
 * every method is static.
 */
package app.marine;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChartUtils {
    /**
     * Kept in ascending order, because nearestHours keeps the first of two equally near spans, so
     * this order decides ties.
     */
    public static final List SUPPORTED_HOURS = g6.ff.g(new Integer[]{Integer.valueOf(6), Integer.valueOf(12), Integer.valueOf(24), Integer.valueOf(48)});

    // Picks the supported span closest to the requested hours; 12 when none is requested.
    public static int nearestHours(Integer hours) {
        // Ties go to the smaller span because only a strictly smaller difference replaces the
        // current pick: 9 is 3 from both 6 and 12 and gives 6, 30 gives 24, 100 gives 48. Zero,
        // negative or null input falls through to 12.
        if (hours != null && hours > 0) {
            Iterator iterator = SUPPORTED_HOURS.iterator();
            Object nearest;
            if (!iterator.hasNext()) {
                nearest = null;
            } else {
                nearest = iterator.next();
                if (iterator.hasNext()) {
                    int nearestDiff = Math.abs(((Number)nearest).intValue() - hours);

                    do {
                        Object candidate = iterator.next();
                        int diff = Math.abs(((Number)candidate).intValue() - hours);
                        if (nearestDiff > diff) {
                            nearest = candidate;
                            nearestDiff = diff;
                        }
                    } while(iterator.hasNext());
                }
            }

            Integer result = (Integer)nearest;
            if (result != null) {
                return result;
            }
        }

        return 12;
    }

    /**
     * With no tide window or DisplayMode.NONE the depth comes back unchanged with zero rise and a
     * false flag. CHART mode measures from chartDepth and returns the unchanged reading when that
     * is null; other modes measure from depth. The minimum subtracts how far the tide has risen
     * above hMin, never going below 0.1, and the maximum adds the rise still to come until hMax.
     */
    public static DepthReading2 rangeFor(double depth, DisplayMode source, TideWindow tide, Double chartDepth, HeightDatum datum) {
        Intrinsics.checkNotNullParameter(source, "source");

        DepthReading2 unchanged = new DepthReading2(depth, depth, 0.0D, false);
        if (source != DisplayMode.NONE && tide != null) {
            double hMax = tide.hMax;
            double hNow = tide.hNow;
            double baseDepth;
            if (source == DisplayMode.CHART) {
                if (chartDepth == null) {
                    return unchanged;
                }

                baseDepth = chartDepth;
            } else {
                baseDepth = depth;
            }

            // Example: baseDepth 5, hMin 0.5, hNow 1.5, hMax 3.0 gives minimum max(0.1, 5 - 1.0) =
            // 4.0, maximum 1.5 + 5 = 6.5 and rise 1.5; a tide already past hMax adds no rise.
            double minDepth = Math.max(0.1D, baseDepth - Math.max(0.0D, hNow - tide.hMin));
            // Against a LAT chart datum the minimum is raised to at least the measured depth.
            if (source == DisplayMode.CHART && datum == HeightDatum.LAT) {
                minDepth = Math.max(minDepth, depth);
            }

            double maxDepth = Math.max(0.0D, hMax - hNow) + baseDepth;
            double rise = Math.max(0.0D, hMax - hNow);
            return new DepthReading2(maxDepth, minDepth, rise, true);
        } else {
            return unchanged;
        }
    }

    // Linear interpolation of the level at the given time, clamped to the ends of the series.
    public static Double interpolateLevel(ArrayList points, double time) {
        // Points must be sorted by ascending time. Example: points (0, 1.0) and (100, 2.0) at time
        // 25 give 25 * 1.0 / 100 + 1.0 = 1.25; an empty list gives null.
        int size = points.size();
        if (size == 0) {
            return null;
        } else if (time <= ((Point3)points.get(0)).time) {
            return ((Point3)points.get(0)).height;
        } else if (time >= ((Point3)points.get(size - 1)).time) {
            return ((Point3)points.get(size - 1)).height;
        } else {
            // The loop needs no bound check: the earlier branches guarantee the last point is
            // later than time, so some index stops it, and the first point at or after time is
            // paired with its predecessor.
            int index = 1;
            while(true) {
                Point3 after = (Point3)points.get(index);
                if (!(after.time < time)) {
                    Point3 before = (Point3)points.get(index - 1);
                    double height = before.height;
                    return (time - before.time) * (after.height - height) / (after.time - before.time) + height;
                }

                ++index;
            }
        }
    }

    /**
     * Returns null without a tide window, when the depth reading was not applied, or when less
     * than about 0.1 of rise remains; otherwise it names the rounded rise and the peak time as
     * hours and minutes in tz.
     */
    public static String formatTideLabel(TideWindow tide, DepthReading2 d, TimeZone tz) {
        Intrinsics.checkNotNullParameter(d, "d");
        if (tide != null) {
            double hNow = tide.hNow;
            double hMax = tide.hMax;
            if (d.applied && !(Math.max(0.0D, hMax - hNow) < 0.099999999D)) {
                double rise = Math.max(0.0D, hMax - hNow);
                // Rounds up to one decimal: 0.42 gives 0.5. The tiny epsilon keeps a value that is
                // already a whole number of tenths, or a hair above one from float error, from
                // rising a further tenth.
                double roundedUp = Math.ceil(rise * 10 - 1.0E-9D) / 10;
                Locale locale = Localizer.currentLocale();
                String riseText = Localizer.getString("core.fmt.m_2", String.format(locale, "%.1f", roundedUp));
                String key = tide.maxIsExtreme ? "core.anchor.tide_rise" : "core.anchor.tide_rise_end";
                // tMax is in epoch seconds, so it is scaled to milliseconds before conversion; the
                // hour and minute text below is formatted without an explicit locale.
                ZonedDateTime peak = Instant.ofEpochMilli((long) Math.floor(tide.tMax * 1000)).atZone(tz.toZoneId());
                return Localizer.getString(key, riseText, String.format("%02d:%02d", peak.getHour(), peak.getMinute()));
            }
        }

        return null;
    }

    /**
     * Rounds halves away from zero by working on the magnitude: 2.5 gives 3, -2.5 gives -3, 2.4
     * gives 2.
     */
    public static long roundHalfUp(double value) {
        double abs = Math.abs(value);
        double floor = Math.floor(abs);
        if (abs - floor >= 0.5D) {
            floor += 1.0D;
        }

        return (long) (value < 0.0D ? -floor : floor);
    }

    // Half-hour level samples for the next 24 hours plus up to four extremes within that day.
    public static LevelType buildChartData(InfoSummary info, double time, TimeZone tz) {
        Intrinsics.checkNotNullParameter(info, "info");
        ArrayList series = info.series;
        Iterable extremes = info.extremes;
        if (!series.isEmpty()) {
            double step = 1800;
            // Aligns the start down to a half-hour boundary: time 4000 gives floor(2.22) * 1800 =
            // 3600.
            long start = (long) Math.floor(time / step) * 1800;
            double startTime = start;
            // Returns null when the aligned start is more than one step before the time of the
            // series point that z7.m_2.z returns.
            if (!(startTime < ((Point3) z7.m_2.z(series)).time - step)) {
                ArrayList levels = new ArrayList();
                // 49 samples cover 0 to 48 half hours, a full 24 hours with both ends included;
                // sampling stops early once past the time of the point that z7.m_2.F returns.
                for (int i = 0; i < 49; i++) {
                    double sampleTime = i * 1800 + start;
                    if (sampleTime > ((Point3) z7.m_2.F(series)).time) {
                        break;
                    }
                    Double level = interpolateLevel(series, sampleTime);
                    // interpolateLevel returns null only for an empty series, which the isEmpty
                    // check already rules out.
                    Intrinsics.checkNotNull(level);
                    // Levels are stored as whole tenths: 1.26 becomes 12.6 and then 13.
                    levels.add(Integer.valueOf((int) roundHalfUp(level.doubleValue() * 10)));
                }
                // Fewer than two samples cannot form a chart, so the whole result is null.
                if (levels.size() < 2) {
                    return null;
                }

                // Extremes are kept only inside the same 24-hour window as the samples, both ends
                // included, before z7.m_2.S is applied with 4.
                double end = 86400 + start;
                ArrayList inRange = new ArrayList();
                for (Object candidate : extremes) {
                    double extremumTime = ((Extremum) candidate).time;
                    if (extremumTime >= startTime && extremumTime <= end) {
                        inRange.add(candidate);
                    }
                }

                Iterable firstExtremes = z7.m_2.S(inRange, 4);
                ArrayList encoded = new ArrayList(z7.n_2.m(firstExtremes, 10));
                for (Extremum extremum : (Iterable<Extremum>) firstExtremes) {
                    // Each extreme becomes three longs: its rounded time in seconds, its height in
                    // tenths, and 1 for a high or 0 otherwise.
                    encoded.add(g6.ff.g(new Long[]{Long.valueOf(roundHalfUp(extremum.time)), Long.valueOf(roundHalfUp(extremum.height * 10)),
                            Long.valueOf(extremum.high ? 1L : 0L)}));
                }

                // The zone offset is taken at the requested time and converted from milliseconds
                // to minutes: 3600000 gives 60.
                int offsetMinutes = tz.getOffset((long) (1000 * time)) / 60000;
                return new LevelType(start, 1800, levels, encoded, offsetMinutes, null);
            }
        }

        return null;
    }
}
