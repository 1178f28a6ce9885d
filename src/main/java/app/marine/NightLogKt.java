package app.marine;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Triple;
import app.ranges.IndexIterator;
import app.ranges.IndexRange;
import app.select.ListSelector;
import app.shared.DepthStats;
import app.support.CollectionUtils;
import app.support.ListFactory;
import app.support.MathUtils;
import app.text.StringChecks;
import app.text.StringSearch;
import app.weather.WindStats;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.TreeSet;

/** Parses night logs and builds nightly summaries or route views. */
public final class NightLogKt {
    public static final List fuelSources = ListFactory.listOf("fuel");
    public static final List wearDevices = ListFactory.listOfElements(new String[]{"wear", "applewatch", "garmin"});
    // Issue codes whose open spans count as coverage gaps.
    public static final List gapIssueCodes = ListFactory.listOfElements(new String[]{"NO_POSITION", "SOUND_BLOCKED"});
    // Notices attached to the alarm episode they fall in.
    public static final List userActions = ListFactory.listOfElements(new String[]{"silence", "answer", "recenter", "radius", "paused", "lift"});
    // Alarm kind per issue code.
    public static final Object issueCodeIds;
    // Offset-style zone names that are not accepted as named zones.
    public static final List bogusZonePrefixes;
    // Numeric columns of a reading row.
    public static final List sampleFields;

    static {
        Pair[] codes = new Pair[2];
        Integer noPosition = 2;
        codes[0] = new Pair("NO_POSITION", noPosition);
        Integer batteryCritical = 3;
        codes[1] = new Pair("BATTERY_CRITICAL", batteryCritical);
        issueCodeIds = MapsKt.mapOf(codes);
        bogusZonePrefixes = ListFactory.listOfElements(new String[]{"GMT+", "GMT-", "UTC+", "UTC-", "UT+", "UT-"});
        sampleFields = ListFactory.listOfElements(new String[]{"acc", "dist", "b", "tws", "gst", "twd", "dep", "uk", "pr", "bat", "dl"});
    }

    // Other callers' names for the place types that never name a night's spot; reading any of
    // them loads this class.
    public static final List excludedTypes = fuelSources;
    public static final List header = fuelSources;
    public static final List COLUMNS = fuelSources;
    public static final List items = fuelSources;

    /** The first eight characters of a run id: a UUID's first group. */
    public static String shortId(String runId) {
        return runId.length() > 8 ? runId.substring(0, 8) : runId;
    }

    /** Whether a file stem names a night log: the epoch second the night started. */
    public static boolean isLogName(String stem) {
        return isIntegerString(stem) && isPlausibleTime(parseTimestamp(stem));
    }

    // The callers' other names for members below.

    public static String formatDateTime(long seconds, String tz, boolean withSeconds) {
        return formatLocalTime(seconds, tz, withSeconds);
    }

    public static String formatTimestamp(long seconds, String tz, boolean withSeconds) {
        return formatLocalTime(seconds, tz, withSeconds);
    }

    public static SummaryRecord buildSummary(String tz, RouteDraft night) {
        return summarizeNight(tz, night);
    }

    public static String toLowerAscii(String s) {
        return lowercaseAscii(s);
    }

    public static String resolveTimeZone(String tz, RouteDraft night) {
        return resolveTimezone(tz, night);
    }

    public static String format(int decimals, double value) {
        return formatFixed(decimals, value);
    }

    public static long roundToLong(double x) {
        return roundHalfUp(x);
    }

    public static String formatOptional(Double d) {
        return formatDecimal(d);
    }

    public static String formatRecord(long time, String what, List details) {
        return formatEventLine(time, what, details);
    }

    public static boolean isAfterMorningCutoff(long now, long start, String tz, boolean suppressed, int mask) {
        return isNightOver(now, start, tz, suppressed, mask);
    }

    public static int toCompassPoint(double degrees) {
        return compassSector(degrees);
    }

    public static String cleanText(String s) {
        return sanitizeField(s);
    }

    public static boolean isLongText(String s) {
        return isIntegerString(s);
    }

    public static long parseLongValue(String s) {
        return parseTimestamp(s);
    }

    public static boolean isNumberText(String s) {
        return isDecimalString(s);
    }

    /** Whether a reading lies outside the radius; null when distance, accuracy or radius is unknown. */
    public static Boolean isDroppedBelow(ReadingState reading, Double radius) {
        Double heightM = reading.heightM;
        if (heightM != null) {
            radius = heightM;
        }
        Double widthM = reading.widthM;
        Double bias = reading.bias;
        if (radius != null && widthM != null && bias != null) {
            return widthM - bias / 2.0 > radius;
        }
        return null;
    }

    public static RouteDraft parseNightLog(List lines) {
        RouteDraft route = new RouteDraft();
        ArrayList readings = new ArrayList<>();
        ArrayList notices = new ArrayList<>();
        int lastIndex = lines.size() - 1;
        int count = lines.size();
        HashMap header = null;
        Long logVersion = null;
        for (int index = 0; index < count; index++) {
            String line = (String) lines.get(index);
            if (StringChecks.endsWith(line, "\r")) {
                line = line.substring(0, line.length() - 1);
            }
            // Only newline-terminated lines are parsed.
            if (index == lastIndex) {
                line.equals("");
                break;
            }
            if (!line.equals("")) {
                char first = line.charAt(0);
                if (first == '#') {
                    long version = 0L;
                    if (logVersion == null && StringChecks.startsWith(line, "# SynoTro night log v", false)) {
                        List parts = StringSearch.split(StringSearch.drop(2, line), new String[]{";"});
                        String versionText = StringSearch.drop(19, trimWhitespace((String) parts.get(0)));
                        if (isIntegerString(versionText)) {
                            version = parseTimestamp(versionText);
                        }
                        logVersion = version;
                        for (String token : (List<String>) CollectionsKt.drop(parts, 1)) {
                            String entry = trimWhitespace(token);
                            int cut = StringSearch.indexOf(entry, '=', 0, 6);
                            if (cut >= 0) {
                                String key = entry.substring(0, cut);
                                cut++;
                                String value = entry.substring(cut);
                                if (key.equals("dropped") && isIntegerString(value) && isPlausibleTime(parseTimestamp(value))) {
                                    route.endTime = parseTimestamp(value);
                                    continue;
                                }
                                if (key.equals("device")) {
                                    route.title = value;
                                    continue;
                                }
                                if (key.equals("app")) {
                                    continue;
                                }
                                if (key.equals("id")) {
                                    route.notes = value;
                                    continue;
                                }
                                if (key.equals("tz")) {
                                    route.tag = value;
                                    continue;
                                }
                                if (key.equals("utcoff") && isIntegerString(value) && parseTimestamp(value) >= -1080L && parseTimestamp(value) <= 1080L) {
                                    route.firstSeen = parseTimestamp(value);
                                }
                            }
                        }
                    }
                } else {
                    List cells = StringSearch.split(line, new String[]{","});
                    if (Objects.equals(cells.get(0), "t")) {
                        header = new HashMap<>();
                        int columns = cells.size();
                        for (int column = 0; column < columns; column++) {
                            // A repeated column name invalidates the whole header.
                            if (header.containsKey(cells.get(column))) {
                                header = new HashMap<>();
                                break;
                            }
                            header.put(cells.get(column), column);
                        }
                        continue;
                    }
                    if (cells.size() >= 3 && Objects.equals(cells.get(1), "!")) {
                        if (isIntegerString((String) cells.get(0)) && !Objects.equals(cells.get(2), "")) {
                            notices.add(new Notice(parseTimestamp((String) cells.get(0)), (String) cells.get(2),
                                    CollectionsKt.toList(cells.subList(3, cells.size())), index));
                        }
                    } else {
                        if (header == null) {
                            List columns = StringSearch.split(logVersion != null && logVersion.longValue() >= 2L
                                    ? "t,lat,lon,acc,src,dist,b,alarm,bat,chg,link,tws,gst,twd,dep,uk,pr,dl"
                                    : "t,lat,lon,acc,src,dist,alarm,bat,chg,link", new String[]{","});
                            header = new HashMap<>();
                            int columnCount = columns.size();
                            for (int column = 0; column < columnCount; column++) {
                                header.put(columns.get(column), column);
                            }
                        }
                        ReadingState reading;
                        parsed: {
                            if (cells.size() == header.size()) {
                                String timeField = fieldOf(header, cells, "t");
                                invalid: {
                                    if (isIntegerString(timeField)) {
                                        reading = new ReadingState(parseTimestamp(timeField), index);
                                        String latitudeField = fieldOf(header, cells, "lat");
                                        String longitudeField = fieldOf(header, cells, "lon");
                                        if (!latitudeField.equals("") && !longitudeField.equals("")) {
                                            Pair latitude = parseOptionalDouble(latitudeField);
                                            boolean hasLatitude = (Boolean) latitude.getFirst();
                                            Double lat = (Double) latitude.getSecond();
                                            Pair longitude = parseOptionalDouble(longitudeField);
                                            boolean hasLongitude = (Boolean) longitude.getFirst();
                                            Double lon = (Double) longitude.getSecond();
                                            if (!hasLatitude || !hasLongitude) {
                                                break invalid;
                                            }
                                            if (lat < -90.0 || lat > 90.0) {
                                                break invalid;
                                            }
                                            if (lon < -180.0 || lon > 180.0) {
                                                break invalid;
                                            }
                                            reading.minDepth = lat;
                                            reading.maxDepth = lon;
                                        }
                                        Double battery = null;
                                        for (String name : (List<String>) sampleFields) {
                                            Pair value = parseOptionalDouble(fieldOf(header, cells, name));
                                            boolean ok = (Boolean) value.getFirst();
                                            Double number = (Double) value.getSecond();
                                            if (!ok) {
                                                break invalid;
                                            }
                                            switch (name) {
                                                case "b":
                                                    reading.heightM = number;
                                                    continue;
                                                case "dl":
                                                    reading.lengthM = number;
                                                    continue;
                                                case "pr":
                                                    reading.scale = number;
                                                    continue;
                                                case "uk":
                                                    reading.offset = number;
                                                    continue;
                                                case "acc":
                                                    reading.bias = number;
                                                    continue;
                                                case "bat":
                                                    battery = number;
                                                    continue;
                                                case "dep":
                                                    reading.depth = number;
                                                    continue;
                                                case "gst":
                                                    reading.gust = number;
                                                    continue;
                                                case "twd":
                                                    reading.windDirection = number;
                                                    continue;
                                                case "tws":
                                                    reading.windSpeed = number;
                                                    continue;
                                                case "dist":
                                                    reading.widthM = number;
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                        if (battery != null) {
                                            reading.lastSeen = roundHalfUp(battery);
                                        }
                                        if (reading.minDepth == null) {
                                            reading.widthM = null;
                                        }
                                        String source = fieldOf(header, cells, "src");
                                        if (source.equals("")) {
                                            source = "-";
                                        }
                                        reading.label = source;
                                        String alarmField = fieldOf(header, cells, "alarm");
                                        if (alarmField.equals("")) {
                                            reading.updatedAt = 0L;
                                        } else {
                                            if (!isIntegerString(alarmField)) {
                                                reading = null;
                                                break parsed;
                                            }
                                            reading.updatedAt = parseTimestamp(alarmField);
                                        }
                                        reading.visible = fieldOf(header, cells, "chg").equals("1");
                                        String link = fieldOf(header, cells, "link");
                                        reading.enabled = link.equals("1") ? Boolean.TRUE
                                                : link.equals("0") ? Boolean.FALSE : null;
                                        break parsed;
                                    }
                                }
                                reading = null;
                            } else {
                                reading = null;
                            }
                        }
                        if (reading != null) {
                            readings.add(reading);
                        }
                    }
                }
            }
        }
        Long earliest = null;
        for (Object item : readings) {
            long time = ((ReadingState) item).createdAt;
            if (isPlausibleTime(time) && (earliest == null || time < earliest)) {
                earliest = time;
            }
        }
        Long dropped = route.endTime;
        route.lastSeen = dropped;
        if (dropped != null && earliest != null && earliest < dropped - 3600L) {
            route.lastSeen = earliest;
        }
        Long nightStart = route.lastSeen;
        route.startTime = nightStart;
        ArrayList points = route.points;
        for (Object item : readings) {
            ReadingState reading = (ReadingState) item;
            long time = reading.createdAt;
            if (isPlausibleTime(time) && (nightStart == null || time >= nightStart - 3600L)) {
                points.add(reading);
            }
        }
        ArrayList tracks = route.tracks;
        for (Object item : notices) {
            Notice notice = (Notice) item;
            long time = notice.timeMillis;
            if (isPlausibleTime(time) && (nightStart == null || time >= nightStart - 3600L)) {
                tracks.add(notice);
            }
        }
        CollectionsKt.sortWith(points, CollectionUtils.requireAll(new MapFunction(21), new MapFunction(22)));
        CollectionsKt.sortWith(tracks, CollectionUtils.requireAll(new MapFunction(23), new MapFunction(24)));
        return route;
    }

    public static RouteDraft parseNightLogText(String text) {
        return parseNightLog(StringSearch.split(text, new String[]{"\n"}));
    }

    /**
     * Pause spans from paused/resume notices; each start moves back over the readings
     * just before it that lie outside the radius without an alarm.
     */
    public static ArrayList buildPauseSpans(RouteDraft route, long from, long to, ArrayList centers) {
        ArrayList spans = new ArrayList<>();
        ArrayList notices = route.tracks;
        ArrayList readings = route.points;
        Long start = null;
        for (Object item : notices) {
            Notice notice = (Notice) item;
            String what = notice.what;
            long time = notice.timeMillis;
            if (time <= to) {
                if ("paused".equals(what) && start == null) {
                    start = time;
                    continue;
                }
                if ("resume".equals(what) && start != null) {
                    spans.add(new Pause(start.longValue(), notice.timeMillis, false));
                    start = null;
                }
            }
        }
        if (start != null) {
            spans.add(new Pause(start.longValue(), to, true));
        }
        ArrayList result = new ArrayList<>();
        for (Object item : spans) {
            Pause pause = (Pause) item;
            long spanStart = pause.a;
            long spanEnd = pause.b;
            boolean open = pause.open;
            int index;
            for (index = readings.size() - 1; index >= 0 && ((ReadingState) readings.get(index)).createdAt >= spanStart; index--) {}
            while (index >= 0 && ((ReadingState) readings.get(index)).createdAt >= from) {
                ReadingState reading = (ReadingState) readings.get(index);
                long time = reading.createdAt;
                index--;
                Boolean outside;
                if (reading.minDepth != null) {
                    outside = isDroppedBelow(reading, valueAtTime(centers, time));
                } else {
                    outside = null;
                }
                if (outside != null) {
                    if (!outside || reading.updatedAt != 0L) {
                        break;
                    }
                    spanStart = time;
                }
            }
            result.add(new Pause(spanStart, spanEnd, open));
            from = spanEnd;
        }
        return result;
    }

    /** Meters offset (east, north) from one lat/lon to another (equirectangular). */
    public static Pair metersOffset(double lat0, double lon0, double lat1, double lon1) {
        double dLon = lon1 - lon0;
        if (dLon > 180.0) {
            dLon -= 360.0;
        } else if (dLon <= -180.0) {
            dLon += 360.0;
        }
        return new Pair(Math.cos(3.141592653589793 * lat0 / 180.0) * dLon * 111320.0, (lat1 - lat0) * 111320.0);
    }

    /** Round to one decimal place (half-up). */
    public static Double roundToTenth(Double d) {
        if (d == null) {
            return null;
        }
        return roundHalfUp(d * 10.0) / 10.0;
    }

    /** Radius changes by time from center, drop and radius notices. */
    public static ArrayList extractGeofences(RouteDraft route) {
        ArrayList result = new ArrayList<>();
        for (Object item : route.tracks) {
            Notice notice = (Notice) item;
            String what = notice.what;
            List args = notice.items;
            Double radius;
            if ("center".equals(what) && args.size() >= 3 && isDecimalString((String) args.get(2))) {
                radius = Double.parseDouble((String) args.get(2));
            } else if (!"drop".equals(what) && !"radius".equals(what) || args.isEmpty() || !isDecimalString((String) args.get(0))) {
                radius = null;
            } else {
                radius = Double.parseDouble((String) args.get(0));
            }
            if (radius != null && radius > 0.0) {
                result.add(new Pair(Long.valueOf(notice.timeMillis), radius));
            }
        }
        return result;
    }

    /** Last value at or before time from a time-sorted step series. */
    public static Double valueAtTime(ArrayList series, long time) {
        if (series.isEmpty()) {
            return null;
        }
        double current = ((Number) ((Pair) series.get(0)).getSecond()).doubleValue();
        int size = series.size();
        for (int i = 0; i < size; i++) {
            Pair entry = (Pair) series.get(i);
            long at = ((Number) entry.getFirst()).longValue();
            double value = ((Number) entry.getSecond()).doubleValue();
            if (at > time) {
                break;
            }
            current = value;
        }
        return current;
    }

    /** Cell for a named column; empty for a missing or short column. */
    public static final String fieldOf(HashMap map, List cells, String name) {
        Integer column = (Integer) map.get(name);
        if (column != null && column.intValue() < cells.size()) {
            return (String) cells.get(column);
        }
        return "";
    }

    /** Half-up rounding, symmetric around zero. */
    public static long roundHalfUp(double x) {
        if (x >= 0.0) {
            return (long) Math.floor(x + 0.5);
        }
        return -(long) Math.floor(-x + 0.5);
    }

    public static void roundSummary(SummaryRecord summary) {
        summary.drift = roundToTenth(summary.drift);
        summary.avgLevel = roundToTenth(summary.avgLevel);
        summary.radius = roundToTenth(summary.radius);
        summary.insidePercent = roundToTenth(summary.insidePercent);
        for (Session episode : (List<Session>) summary.entries) {
            episode.avgDistance = roundToTenth(episode.avgDistance);
        }
        WindStats wind = summary.wind;
        if (wind != null) {
            wind.maxSpeed = roundToTenth((Double) wind.maxSpeed);
            wind.maxGust = roundToTenth((Double) wind.maxGust);
            wind.startDirection = roundToTenth((Double) wind.startDirection);
            wind.peakDirection = roundToTenth((Double) wind.peakDirection);
        }
        DepthStats depth = summary.depth;
        if (depth != null) {
            depth.shallowest = roundToTenth((Double) depth.shallowest);
            depth.deepest = roundToTenth((Double) depth.deepest);
            depth.leastClearance = roundToTenth((Double) depth.leastClearance);
            depth.mostClearance = roundToTenth((Double) depth.mostClearance);
        }
        PressureTrend pressure = summary.pressure;
        if (pressure != null) {
            Double first = roundToTenth(pressure.first);
            pressure.first = first;
            Double last = roundToTenth(pressure.last);
            pressure.last = last;
            Double maxDrop = roundToTenth(pressure.maxDrop);
            pressure.maxDrop = maxDrop;
        }
    }

    /** One of 16 compass sectors, 0 centered on north. */
    public static int compassSector(double degrees) {
        return (int) ((normalizeDegrees(degrees) + 11.25) / 22.5) % 16;
    }

    public static String trimWhitespace(String s) {
        int end = s.length();
        int begin;
        for (begin = 0; begin < end && StringSearch.indexOf(" \t\n\r\u000b\f", s.charAt(begin), 0, 6) >= 0; begin++) {}
        for (; end > begin && StringSearch.indexOf(" \t\n\r\u000b\f", s.charAt(end - 1), 0, 6) >= 0; end--) {}
        return s.substring(begin, end);
    }

    public static SummaryRecord summarizeNight(String tz, RouteDraft night) {
        ArrayList notices = night.tracks;
        String zone = resolveTimezone(tz, night);
        Bounds bounds = nightBounds(night);
        long start = bounds.start;
        long end = bounds.end;
        ArrayList radii = extractGeofences(night);
        ArrayList pauses = buildPauseSpans(night, start, end, radii);
        ArrayList centers = extractCenters(night);
        ArrayList usable = filterUsableReadings(night, end, pauses);
        ArrayList readings = night.points;
        ArrayList nightReadings = new ArrayList<>();
        int readingCount = readings.size();
        for (int i = 0; i < readingCount; i++) {
            Object item = readings.get(i);
            if (((ReadingState) item).createdAt <= end) {
                nightReadings.add(item);
            }
        }
        SummaryRecord summary = new SummaryRecord();
        List empty = EmptyList.INSTANCE;
        summary.entries = empty;
        summary.gaps = empty;
        summary.pauses = empty;
        summary.linkLosses = empty;
        summary.lines = empty;
        summary.notification = new SplitLine(" \u00b7 ", empty);
        summary.stats = MapsKt.emptyMap();
        summary.title = night.title;
        summary.summaryText = zone;
        summary.startTime = start;
        summary.endTime = end;
        summary.durationSeconds = end - start;
        formatLocalTime(start, zone, false);
        formatLocalTime(end, zone, false);
        nightReadings.size();
        notices.size();
        Pair firstCenter;
        if (!centers.isEmpty()) {
            Double lat = ((Center) centers.get(0)).lat;
            Double lon = ((Center) centers.get(0)).lon;
            firstCenter = new Pair(lat, lon);
        } else {
            firstCenter = null;
        }
        summary.startFix = firstCenter;
        Pair lastCenter;
        if (!centers.isEmpty()) {
            Double lat = ((Center) androidx.fragment.app.y_2.h(1, centers)).lat;
            Double lon = ((Center) androidx.fragment.app.y_2.h(1, centers)).lon;
            lastCenter = new Pair(lat, lon);
        } else {
            lastCenter = null;
        }
        summary.endFix = lastCenter;
        if (!radii.isEmpty()) {
            roundHalfUp(((Number) ((Pair) androidx.fragment.app.y_2.h(1, radii)).getSecond()).doubleValue());
        }
        summary.radius = null;
        int usableCount = usable.size();
        for (int i = 0; i < usableCount; i++) {
            Double radius = ((ReadingState) usable.get(i)).heightM;
            if (radius != null) {
                summary.radius = radius;
            }
        }
        if (!centers.isEmpty()) {
            Pair offset = metersOffset(((Center) centers.get(0)).lat, ((Center) centers.get(0)).lon,
                    ((Center) androidx.fragment.app.y_2.h(1, centers)).lat,
                    ((Center) androidx.fragment.app.y_2.h(1, centers)).lon);
            double east = ((Number) offset.getFirst()).doubleValue();
            double north = ((Number) offset.getSecond()).doubleValue();
            summary.drift = Math.sqrt(north * north + east * east);
        } else {
            summary.drift = null;
        }
        int peak = findPeakIndex(usable);
        if (peak >= 0) {
            summary.avgLevel = ((ReadingState) usable.get(peak)).widthM;
            summary.maxDistanceAt = ((ReadingState) usable.get(peak)).createdAt;
            formatLocalTime(((ReadingState) usable.get(peak)).createdAt, zone, false);
        }
        int counted = 0;
        int inside = 0;
        for (int i = 0; i < usableCount; i++) {
            ReadingState reading = (ReadingState) usable.get(i);
            Boolean outside = isDroppedBelow(reading, valueAtTime(radii, reading.createdAt));
            if (outside != null) {
                boolean isOutside = outside;
                counted++;
                if (!isOutside) {
                    inside++;
                }
            }
        }
        summary.insidePercent = counted == 0 ? null : Double.valueOf(inside * 100.0 / counted);
        ArrayList nightRows = new ArrayList<>();
        for (int i = 0; i < readingCount; i++) {
            Object item = readings.get(i);
            if (((ReadingState) item).createdAt <= end) {
                nightRows.add(item);
            }
        }
        ArrayList nightNotices = new ArrayList<>();
        int noticeTotal = notices.size();
        for (int i = 0; i < noticeTotal; i++) {
            Object item = notices.get(i);
            if (((Notice) item).timeMillis <= end) {
                nightNotices.add(item);
            }
        }
        // Alarm spans from runs of readings with the same alarm code.
        ArrayList spans = new ArrayList<>();
        long quietSince = start;
        int row = 0;
        while (row < nightRows.size()) {
            long alarm = ((ReadingState) nightRows.get(row)).updatedAt;
            if (alarm == 0L) {
                quietSince = ((ReadingState) nightRows.get(row)).createdAt;
                row++;
                continue;
            }
            int last = row;
            int next;
            while (true) {
                next = last + 1;
                if (next >= nightRows.size() || ((ReadingState) nightRows.get(next)).updatedAt != alarm) {
                    break;
                }
                last = next;
            }
            int kind = (int) MathUtils.clamp(alarm, -2147483648L, 2147483647L);
            long from = ((ReadingState) nightRows.get(row)).createdAt;
            long to = ((ReadingState) nightRows.get(last)).createdAt;
            spans.add(new AlarmSpan(kind, from, to, quietSince + 1L, false));
            quietSince = ((ReadingState) nightRows.get(last)).createdAt;
            row = next;
        }
        // Alarm spans from notices, each closed by its matching notice or the next quiet reading.
        int nightNoticeCount = nightNotices.size();
        for (int n = 0; n < nightNoticeCount; n++) {
            Notice notice = (Notice) nightNotices.get(n);
            Integer kind = (Integer) alarmKind(notice).getFirst();
            if (kind != null) {
                int later = n + 1;
                int count = nightNotices.size();
                long until;
                while (true) {
                    if (later >= count) {
                        until = end;
                        break;
                    }
                    Notice other = (Notice) nightNotices.get(later);
                    String what = notice.what;
                    List args = notice.items;
                    boolean closes;
                    if ("alarm".equals(what)) {
                        closes = "alarm".equals(other.what);
                    } else if ("dragging".equals(what)) {
                        closes = "drag_clear".equals(other.what);
                    } else if ("night_alarm".equals(what)) {
                        String otherWhat = other.what;
                        List otherArgs = other.items;
                        if (!"night_alarm_end".equals(otherWhat)
                                || !args.isEmpty() && !otherArgs.isEmpty() && !Objects.equals(otherArgs.get(0), args.get(0))) {
                            closes = false;
                        } else {
                            closes = true;
                        }
                    } else {
                        String otherWhat = other.what;
                        List otherArgs = other.items;
                        if (!"issue-".equals(otherWhat) || otherArgs.isEmpty() || !Objects.equals(otherArgs.get(0), args.get(0))) {
                            closes = false;
                        } else {
                            closes = true;
                        }
                    }
                    if (closes) {
                        until = ((Notice) nightNotices.get(later)).timeMillis;
                        break;
                    }
                    later++;
                }
                int rowCount = nightRows.size();
                for (int r = 0; r < rowCount; r++) {
                    ReadingState reading = (ReadingState) nightRows.get(r);
                    long time = reading.createdAt;
                    long noticeTime = notice.timeMillis;
                    if (time <= noticeTime && (time != noticeTime || reading.level <= notice.level) || reading.updatedAt != 0L) {
                        continue;
                    }
                    if (time < until) {
                        until = time;
                    }
                    break;
                }
                int kindValue = kind;
                long from = notice.timeMillis;
                long to = Math.max(from, Math.min(until, end));
                long since = notice.timeMillis;
                spans.add(new AlarmSpan(kindValue, from, to, since, true));
            }
        }
        List sortedSpans = CollectionsKt.sortedWith(spans, CollectionUtils.requireAll(new MapFunction(25), new MapFunction(26), new MapFunction(27)));
        // Overlapping spans of the same kind merge into one episode.
        ArrayList episodes = new ArrayList<>();
        Session current = null;
        for (AlarmSpan span : (List<AlarmSpan>) sortedSpans) {
            if (current != null && span.kind == current.index) {
                long spanStart = span.start;
                long currentEnd = current.lastTime;
                if (spanStart <= currentEnd) {
                    long spanEnd = span.end;
                    if (spanEnd > currentEnd) {
                        current.lastTime = spanEnd;
                    }
                    if (span.fromEvent) {
                        long currentStart = current.startTime;
                        if (spanStart == currentStart) {
                            current.endTime = currentStart;
                        }
                    }
                    continue;
                }
            }
            int kind = span.kind;
            long from = span.start;
            long to = span.end;
            long since;
            if (span.fromEvent) {
                since = from;
            } else {
                since = span.since;
            }
            current = new Session(kind, from, to, since);
            episodes.add(current);
        }
        List merged = CollectionsKt.sortedWith(episodes, CollectionUtils.requireAll(new MapFunction(14), new MapFunction(15)));
        for (Session episode : (List<Session>) merged) {
            int kind = episode.index;
            long from = episode.startTime;
            if (kind == 5) {
                int count = nightNotices.size();
                for (int n = 0; n < count; n++) {
                    Notice notice = (Notice) nightNotices.get(n);
                    long time = notice.timeMillis;
                    if (from <= time && (time <= episode.lastTime && "night_alarm".equals(notice.what))) {
                        Integer detail = (Integer) alarmKind(notice).getSecond();
                        if (detail != null) {
                            episode.count = detail;
                            break;
                        }
                    }
                }
            }
            for (int r = 0; r < usableCount; r++) {
                ReadingState reading = (ReadingState) usable.get(r);
                Double distance = reading.widthM;
                long time = reading.createdAt;
                if (from <= time && time <= episode.lastTime && distance != null) {
                    if (episode.avgDistance != null) {
                        double value = distance;
                        Double max = episode.avgDistance;
                        if (!(value > max)) {
                            continue;
                        }
                    }
                    episode.avgDistance = distance;
                }
            }
        }
        for (Object item : notices) {
            Notice notice = (Notice) item;
            long time = notice.timeMillis;
            String what = notice.what;
            List args = notice.items;
            if (userActions.contains(what) && time <= end + 120L) {
                ArrayList matching = new ArrayList<>();
                List target = matching;
                for (Object candidate : merged) {
                    Session episode = (Session) candidate;
                    if (episode.endTime <= time && time <= episode.lastTime + 120L) {
                        matching.add(candidate);
                    }
                }
                if (!matching.isEmpty()) {
                    List sameKind;
                    if ("silence".equals(what) && !args.isEmpty()) {
                        if (isIntegerString((String) args.get(0))) {
                            long silencedKind = parseTimestamp((String) args.get(0));
                            ArrayList filtered = new ArrayList<>();
                            sameKind = filtered;
                            int matchCount = matching.size();
                            for (int m = 0; m < matchCount; m++) {
                                Object candidate = matching.get(m);
                                if (((Session) candidate).index == silencedKind) {
                                    filtered.add(candidate);
                                }
                            }
                        } else {
                            sameKind = empty;
                        }
                    } else {
                        sameKind = empty;
                    }
                    if (!sameKind.isEmpty()) {
                        target = sameKind;
                    }
                    List actions = ((Session) CollectionsKt.first(target)).points;
                    List details = CollectionsKt.toList(args);
                    actions.add(new Action(time, what, details));
                }
            }
        }
        summary.entries = merged;
        ArrayList gaps = new ArrayList<>();
        long covered = start;
        for (Object item : readings) {
            ReadingState reading = (ReadingState) item;
            long time = reading.createdAt;
            if (time <= end) {
                if (time - covered > 60L) {
                    gaps.add(new Gap(covered, time, "norows"));
                }
                long rowTime = reading.createdAt;
                if (rowTime > covered) {
                    covered = rowTime;
                }
            }
        }
        if (end - covered > 60L) {
            gaps.add(new Gap(covered, end, "norows"));
        }
        gaps.addAll(pairIssueSpans(night, end, gapIssueCodes));
        ArrayList clippedGaps = clipSpans(gaps, start, end);
        ArrayList gapRanges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clippedGaps, 10));
        int gapCount = clippedGaps.size();
        for (int i = 0; i < gapCount; i++) {
            Gap gap = (Gap) clippedGaps.get(i);
            Long from = gap.t0;
            Long to = gap.t1;
            gapRanges.add(new Pair(from, to));
        }
        long gapSeconds = totalCoveredSeconds(gapRanges);
        summary.gaps = clippedGaps;
        long roundUp = 59;
        summary.gapMinutes = Math.floorDiv(gapSeconds + roundUp, 60L);
        ArrayList pauseGaps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pauses, 10));
        int pauseCount = pauses.size();
        for (int i = 0; i < pauseCount; i++) {
            Pause pause = (Pause) pauses.get(i);
            long from = pause.a;
            long to = pause.b;
            pauseGaps.add(new Gap(from, to, "paused"));
        }
        ArrayList clippedPauses = clipSpans(pauseGaps, start, end);
        summary.pauses = clippedPauses;
        ArrayList pauseRanges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clippedPauses, 10));
        int clippedPauseCount = clippedPauses.size();
        for (int i = 0; i < clippedPauseCount; i++) {
            Gap gap = (Gap) clippedPauses.get(i);
            Long from = gap.t0;
            Long to = gap.t1;
            pauseRanges.add(new Pair(from, to));
        }
        summary.pauseMinutes = Math.floorDiv(totalCoveredSeconds(pauseRanges) + roundUp, 60L);
        ArrayList linkLosses = clipSpans(pairIssueSpans(night, end, ListFactory.listOf("LINK_LOST")), start, end);
        summary.linkLosses = linkLosses;
        ArrayList linkRanges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(linkLosses, 10));
        int linkCount = linkLosses.size();
        for (int i = 0; i < linkCount; i++) {
            Gap gap = (Gap) linkLosses.get(i);
            Long from = gap.t0;
            Long to = gap.t1;
            linkRanges.add(new Pair(from, to));
        }
        summary.linkLostMinutes = Math.floorDiv(totalCoveredSeconds(linkRanges) + roundUp, 60L);
        ArrayList gapRangesAgain = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clippedGaps, 10));
        for (int i = 0; i < gapCount; i++) {
            Gap gap = (Gap) clippedGaps.get(i);
            Long from = gap.t0;
            Long to = gap.t1;
            gapRangesAgain.add(new Pair(from, to));
        }
        ArrayList pauseRangesAgain = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clippedPauses, 10));
        for (int i = 0; i < clippedPauseCount; i++) {
            Gap gap = (Gap) clippedPauses.get(i);
            Long from = gap.t0;
            Long to = gap.t1;
            pauseRangesAgain.add(new Pair(from, to));
        }
        summary.gapOrPauseSeconds = totalCoveredSeconds(CollectionsKt.plus(gapRangesAgain, pauseRangesAgain));
        ArrayList windReadings = new ArrayList<>();
        int nightReadingCount = nightReadings.size();
        for (int i = 0; i < nightReadingCount; i++) {
            Object item = nightReadings.get(i);
            if (((ReadingState) item).windSpeed != null) {
                windReadings.add(item);
            }
        }
        WindStats wind;
        if (!nightReadings.isEmpty() && windReadings.size() >= nightReadings.size() * 0.5) {
            // Sensor wind: best 10-minute average speed, strongest gust, mean directions.
            int windCount = windReadings.size();
            int windowStart = 0;
            Number peakAt = null;
            Double peakAverage = null;
            for (int k = 0; k < windCount; k++) {
                for (; windowStart < k && ((ReadingState) windReadings.get(windowStart)).createdAt <= ((ReadingState) windReadings.get(k)).createdAt - 600L; windowStart++) {}
                int samples = k - windowStart + 1;
                if (samples >= 30L) {
                    double sum;
                    if (windowStart <= k) {
                        int j = windowStart;
                        sum = 0.0;
                        while (true) {
                            Double speed = ((ReadingState) windReadings.get(j)).windSpeed;
                            sum = speed + sum;
                            if (j == k) {
                                break;
                            }
                            j++;
                        }
                    } else {
                        sum = 0.0;
                    }
                    double average = sum / samples;
                    if (peakAverage == null || average > peakAverage) {
                        peakAverage = average;
                        peakAt = ((ReadingState) windReadings.get(k)).createdAt;
                    }
                }
            }
            Double maxGust = null;
            Long gustAt = null;
            for (int i = 0; i < nightReadingCount; i++) {
                ReadingState reading = (ReadingState) nightReadings.get(i);
                Double gust = reading.gust;
                if (gust != null) {
                    double value = gust;
                    if (!(value > 100.0)) {
                        Double speed = reading.windSpeed;
                        if (speed != null && value < speed || maxGust != null && !(value > maxGust)) {
                            continue;
                        }
                        gustAt = reading.createdAt;
                        maxGust = gust;
                    }
                }
            }
            ArrayList firstHour = new ArrayList<>();
            for (int i = 0; i < nightReadingCount; i++) {
                Object item = nightReadings.get(i);
                ReadingState reading = (ReadingState) item;
                if (reading.windDirection != null) {
                    long time = reading.createdAt;
                    if (start <= time && time < 3600L + start) {
                        firstHour.add(item);
                    }
                }
            }
            ArrayList firstHourDirections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstHour, 10));
            int firstHourCount = firstHour.size();
            for (int i = 0; i < firstHourCount; i++) {
                Double direction = ((ReadingState) firstHour.get(i)).windDirection;
                firstHourDirections.add(direction);
            }
            Double startDirection = circularMeanDegrees(firstHourDirections);
            Double peakDirection;
            if (peakAt != null) {
                ArrayList aroundPeak = new ArrayList<>();
                for (int i = 0; i < nightReadingCount; i++) {
                    Object item = nightReadings.get(i);
                    ReadingState reading = (ReadingState) item;
                    if (reading.windDirection != null && Math.abs(reading.createdAt - peakAt.longValue()) <= 1800L) {
                        aroundPeak.add(item);
                    }
                }
                ArrayList peakDirections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(aroundPeak, 10));
                int aroundPeakCount = aroundPeak.size();
                for (int i = 0; i < aroundPeakCount; i++) {
                    Double direction = ((ReadingState) aroundPeak.get(i)).windDirection;
                    peakDirections.add(direction);
                }
                peakDirection = circularMeanDegrees(peakDirections);
            } else {
                peakDirection = null;
            }
            wind = new WindStats("i", peakAverage, maxGust, gustAt, startDirection, peakDirection);
        } else {
            // Forecast wind from wxf notices: speed, gust, direction.
            ArrayList forecasts = new ArrayList<>();
            ArrayList forecastTimes = new ArrayList<>();
            for (Object item : notices) {
                Notice notice = (Notice) item;
                long time = notice.timeMillis;
                List args = notice.items;
                if ("wxf".equals(notice.what) && start <= time && time <= end && args.size() >= 3 && isDecimalString((String) args.get(0))
                        && isDecimalString((String) args.get(1)) && isDecimalString((String) args.get(2))) {
                    forecasts.add(new double[]{Double.parseDouble((String) args.get(0)),
                            Double.parseDouble((String) args.get(1)), Double.parseDouble((String) args.get(2))});
                    forecastTimes.add(Long.valueOf(time));
                }
            }
            if (forecasts.isEmpty()) {
                wind = null;
            } else {
                int forecastCount = forecasts.size();
                int gustIndex = -1;
                int windIndex = 0;
                for (int k = 0; k < forecastCount; k++) {
                    if (((double[]) forecasts.get(k))[0] > ((double[]) forecasts.get(windIndex))[0]) {
                        windIndex = k;
                    }
                    if (((double[]) forecasts.get(k))[1] <= 100.0
                            && ((double[]) forecasts.get(k))[1] >= ((double[]) forecasts.get(k))[0]
                            && (gustIndex < 0 || ((double[]) forecasts.get(k))[1] > ((double[]) forecasts.get(gustIndex))[1])) {
                        gustIndex = k;
                    }
                }
                Double maxSpeed = ((double[]) forecasts.get(windIndex))[0];
                Long speedAt = (Long) forecastTimes.get(windIndex);
                Double maxGust = gustIndex >= 0 ? Double.valueOf(((double[]) forecasts.get(gustIndex))[1]) : null;
                Long gustAt = gustIndex >= 0 ? (Long) forecastTimes.get(gustIndex) : null;
                Double startDirection = normalizeDegrees(((double[]) forecasts.get(0))[2]);
                Double peakDirection = normalizeDegrees(((double[]) forecasts.get(windIndex))[2]);
                wind = new WindStats("f", maxSpeed, maxGust, gustAt, startDirection, peakDirection);
            }
        }
        summary.wind = wind;
        ArrayList depths = new ArrayList<>();
        for (int i = 0; i < nightReadingCount; i++) {
            Double depth = ((ReadingState) nightReadings.get(i)).depth;
            if (depth != null) {
                depths.add(depth);
            }
        }
        ArrayList clearances = new ArrayList<>();
        for (int i = 0; i < nightReadingCount; i++) {
            Double clearance = ((ReadingState) nightReadings.get(i)).offset;
            if (clearance != null) {
                clearances.add(clearance);
            }
        }
        DepthStats depthStats;
        if (depths.isEmpty() && clearances.isEmpty()) {
            depthStats = null;
        } else {
            Double shallowest = !depths.isEmpty() ? Double.valueOf(CollectionsKt.minOrNull((Iterable<Double>) depths)) : null;
            Double deepest = !depths.isEmpty() ? Double.valueOf(CollectionsKt.maxOrNull((Iterable<Double>) depths)) : null;
            Double leastClearance = !clearances.isEmpty() ? Double.valueOf(CollectionsKt.minOrNull((Iterable<Double>) clearances)) : null;
            Double mostClearance = !clearances.isEmpty() ? Double.valueOf(CollectionsKt.maxOrNull((Iterable<Double>) clearances)) : null;
            depthStats = new DepthStats(0);
            depthStats.shallowest = shallowest;
            depthStats.deepest = deepest;
            depthStats.leastClearance = leastClearance;
            depthStats.mostClearance = mostClearance;
        }
        summary.depth = depthStats;
        ArrayList pressureReadings = new ArrayList<>();
        for (int i = 0; i < nightReadingCount; i++) {
            Object item = nightReadings.get(i);
            if (((ReadingState) item).scale != null) {
                pressureReadings.add(item);
            }
        }
        ArrayList pressureSamples = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pressureReadings, 10));
        int pressureCount = pressureReadings.size();
        for (int i = 0; i < pressureCount; i++) {
            ReadingState reading = (ReadingState) pressureReadings.get(i);
            Long time = reading.createdAt;
            Double value = reading.scale;
            pressureSamples.add(new Pair(time, value));
        }
        PressureTrend trend;
        if (pressureSamples.isEmpty()) {
            trend = null;
        } else {
            // Largest fall within any 3 hours, using a queue of indices with falling values.
            ArrayList window = new ArrayList<>();
            int sampleCount = pressureSamples.size();
            double maxDrop = 0.0;
            int head = 0;
            for (int k = 0; k < sampleCount; k++) {
                for (; head < window.size(); head++) {
                    long time = ((Number) ((Pair) pressureSamples.get(k)).getFirst()).longValue();
                    Object oldest = window.get(head);
                    if (time - ((Number) ((Pair) pressureSamples.get(((Number) oldest).intValue())).getFirst()).longValue() <= 10800L) {
                        break;
                    }
                }
                while (window.size() > head) {
                    Object newest = window.get(window.size() - 1);
                    if (!(((Number) ((Pair) pressureSamples.get(((Number) newest).intValue())).getSecond()).doubleValue()
                            <= ((Number) ((Pair) pressureSamples.get(k)).getSecond()).doubleValue())) {
                        break;
                    }
                    window.remove(window.size() - 1);
                }
                window.add(Integer.valueOf(k));
                Object highest = window.get(head);
                double drop = ((Number) ((Pair) pressureSamples.get(((Number) highest).intValue())).getSecond()).doubleValue()
                        - ((Number) ((Pair) pressureSamples.get(k)).getSecond()).doubleValue();
                if (drop > maxDrop) {
                    maxDrop = drop;
                }
            }
            double first = ((Number) ((Pair) pressureSamples.get(0)).getSecond()).doubleValue();
            double last = ((Number) ((Pair) androidx.fragment.app.y_2.h(1, pressureSamples)).getSecond()).doubleValue();
            trend = new PressureTrend();
            trend.first = first;
            trend.last = last;
            trend.maxDrop = maxDrop;
        }
        summary.pressure = trend;
        boolean otherAlarm = false;
        boolean dragging = false;
        for (Session episode : (List<Session>) merged) {
            if (episode.index == 1) {
                dragging = true;
                continue;
            }
            otherAlarm = true;
        }
        summary.verdict = dragging ? 1 : otherAlarm ? 2 : summary.gapOrPauseSeconds > 300L ? 3 : 0;
        summary.lines = buildVerdictLines(summary);
        Part[] phrases = new Part[2];
        String notifyKey = androidx.fragment.app.y_2.j(summary.verdict, "core.nightlog.notify_");
        List noArgs = CollectionsKt.listOf(new TypedArgument[0]);
        phrases[0] = new Part(notifyKey, null, noArgs);
        TypedArgument[] durationArgs = new TypedArgument[1];
        long durationMinutes = Math.floorDiv(summary.durationSeconds, 60L);
        durationArgs[0] = new TypedArgument("min", durationMinutes);
        List durationList = CollectionsKt.listOf(durationArgs);
        phrases[1] = new Part("core.nightlog.duration", null, durationList);
        ArrayList notificationParts = ListFactory.arrayListOf(phrases);
        Number maxDistance = summary.avgLevel;
        if (maxDistance != null) {
            TypedArgument[] maxArgs = new TypedArgument[2];
            long meters = roundHalfUp(maxDistance.doubleValue());
            maxArgs[0] = new TypedArgument("m", meters);
            long maxAt = summary.maxDistanceAt;
            maxArgs[1] = new TypedArgument("t", maxAt);
            List maxList = CollectionsKt.listOf(maxArgs);
            notificationParts.add(new Part("core.nightlog.max_at", null, maxList));
        }
        summary.notification = new SplitLine(" \u00b7 ", notificationParts);
        Pair[] entries = new Pair[7];
        entries[0] = new Pair("t", "ns");
        Long startAt = summary.startTime;
        entries[1] = new Pair("at", startAt);
        Integer verdict = summary.verdict;
        entries[2] = new Pair("v", verdict);
        Long duration = Math.floorDiv(summary.durationSeconds, 60L);
        entries[3] = new Pair("du", duration);
        Integer alarmCount = summary.entries.size();
        entries[4] = new Pair("na", alarmCount);
        Long gapMinutes = summary.gapMinutes;
        entries[5] = new Pair("gp", gapMinutes);
        Long pauseMinutes = summary.pauseMinutes;
        entries[6] = new Pair("pm", pauseMinutes);
        Map stats = MapsKt.mutableMapOf(entries);
        Number peakDistance = summary.avgLevel;
        if (peakDistance != null) {
            stats.put("md", roundHalfUp(peakDistance.doubleValue()));
            Long peakAt = summary.maxDistanceAt;
            stats.put("mt", peakAt);
        }
        WindStats windStats = summary.wind;
        if (windStats != null) {
            Number speed = (Double) windStats.maxSpeed;
            if (speed != null) {
                stats.put("ws", roundHalfUp(speed.doubleValue()));
            }
            Number gust = (Double) windStats.maxGust;
            if (gust != null) {
                stats.put("wg", roundHalfUp(gust.doubleValue()));
            }
            Number startDirection = (Double) windStats.startDirection;
            if (startDirection != null) {
                stats.put("wf", Math.floorMod(roundHalfUp(startDirection.doubleValue()), 360L));
            }
            Number peakDirection = (Double) windStats.peakDirection;
            if (peakDirection != null) {
                stats.put("wt", Math.floorMod(roundHalfUp(peakDirection.doubleValue()), 360L));
            }
            stats.put("wsrc", (String) windStats.source);
        }
        summary.stats = stats;
        roundSummary(summary);
        return summary;
    }

    /** Epoch seconds before the year 2100 and not negative. */
    public static boolean isPlausibleTime(long t) {
        return 0L <= t && t < 4102444800L;
    }

    /** Parses a long, saturating to the sign's extreme when it does not fit. */
    public static long parseTimestamp(String s) {
        Long value = StringChecks.toLongOrNull(s);
        if (value != null) {
            return value;
        }
        if (StringChecks.startsWith(s, "-", false)) {
            return Long.MIN_VALUE;
        }
        return Long.MAX_VALUE;
    }

    /** Route view in meters around the first center, or the track's bounding-box middle. */
    public static androidx.lifecycle.b1_2 buildRouteView(RouteDraft route) {
        Bounds bounds = nightBounds(route);
        long start = bounds.start;
        long end = bounds.end;
        ArrayList radii = extractGeofences(route);
        ArrayList usable = filterUsableReadings(route, end, buildPauseSpans(route, start, end, radii));
        ArrayList centers = extractCenters(route);
        boolean noCenters = centers.isEmpty();
        double originLat;
        double originLon;
        if (!noCenters) {
            originLat = ((Center) centers.get(0)).lat;
            originLon = ((Center) centers.get(0)).lon;
        } else {
            if (usable.isEmpty()) {
                return new androidx.lifecycle.b1_2(null, null, null, null, EmptyList.INSTANCE);
            }
            Iterator lowLatitudes = usable.iterator();
            if (!lowLatitudes.hasNext()) {
                throw new NoSuchElementException();
            }
            double lowLat = ((ReadingState) lowLatitudes.next()).minDepth;
            while (lowLatitudes.hasNext()) {
                lowLat = Math.min(lowLat, ((ReadingState) lowLatitudes.next()).minDepth);
            }
            Iterator highLatitudes = usable.iterator();
            if (!highLatitudes.hasNext()) {
                throw new NoSuchElementException();
            }
            double highLat = ((ReadingState) highLatitudes.next()).minDepth;
            while (highLatitudes.hasNext()) {
                highLat = Math.max(highLat, ((ReadingState) highLatitudes.next()).minDepth);
            }
            originLat = (lowLat + highLat) / 2.0;
            Iterator lowLongitudes = usable.iterator();
            if (!lowLongitudes.hasNext()) {
                throw new NoSuchElementException();
            }
            double lowLon = ((ReadingState) lowLongitudes.next()).maxDepth;
            while (lowLongitudes.hasNext()) {
                lowLon = Math.min(lowLon, ((ReadingState) lowLongitudes.next()).maxDepth);
            }
            Iterator highLongitudes = usable.iterator();
            if (!highLongitudes.hasNext()) {
                throw new NoSuchElementException();
            }
            double highLon = ((ReadingState) highLongitudes.next()).maxDepth;
            while (highLongitudes.hasNext()) {
                highLon = Math.max(highLon, ((ReadingState) highLongitudes.next()).maxDepth);
            }
            originLon = (lowLon + highLon) / 2.0;
        }
        int size = usable.size();
        int peak = findPeakIndex(usable);
        // Indices always kept: ends, peak, and alarm changes.
        ArrayList keyIndices = new ArrayList<>();
        if (size > 0) {
            keyIndices.add(Integer.valueOf(0));
            keyIndices.add(Integer.valueOf(size - 1));
        }
        if (peak >= 0) {
            keyIndices.add(Integer.valueOf(peak));
        }
        for (int k = 1; k < size; k++) {
            if (((ReadingState) usable.get(k)).updatedAt != ((ReadingState) usable.get(k - 1)).updatedAt) {
                keyIndices.add(Integer.valueOf(k));
            }
        }
        ArrayList distinct = new ArrayList<>();
        for (Object item : keyIndices) {
            int index = ((Number) item).intValue();
            if (!distinct.contains(index)) {
                distinct.add(Integer.valueOf(index));
            }
        }
        // At most 2000 points: key indices plus an even stride over the rest.
        Iterable kept;
        if (size <= 2000) {
            kept = CollectionsKt.toList(MathUtils.range(0, size));
        } else if (distinct.size() >= 2000) {
            List firstKeys = distinct.subList(0, 2000);
            kept = CollectionsKt.toList(firstKeys);
        } else {
            int stride = (2000 - distinct.size() + size - 1) / (2000 - distinct.size());
            TreeSet set = new TreeSet<>(distinct);
            for (int k = 0; k < size; k += stride) {
                set.add(k);
            }
            kept = CollectionsKt.toList(set);
        }
        Double lastRadius = null;
        for (int k = 0; k < size; k++) {
            Double radius = ((ReadingState) usable.get(k)).heightM;
            if (radius != null) {
                lastRadius = radius;
            }
        }
        Pair centerOffset;
        if (!noCenters) {
            centerOffset = roundedOffset(originLat, originLon, ((Center) androidx.fragment.app.y_2.h(1, centers)).lat,
                    ((Center) androidx.fragment.app.y_2.h(1, centers)).lon);
        } else {
            centerOffset = null;
        }
        Long radius = !noCenters && !radii.isEmpty()
                ? Long.valueOf(roundHalfUp(((Number) ((Pair) androidx.fragment.app.y_2.h(1, radii)).getSecond()).doubleValue())) : null;
        Double roundedRadius = !noCenters ? roundToTenth(lastRadius) : null;
        Pair peakOffset;
        if (peak >= 0) {
            double peakLat = ((ReadingState) usable.get(peak)).minDepth;
            Double peakLon = ((ReadingState) usable.get(peak)).maxDepth;
            peakOffset = roundedOffset(originLat, originLon, peakLat, peakLon);
        } else {
            peakOffset = null;
        }
        ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kept, 10));
        for (Number number : (Iterable<Number>) kept) {
            int index = number.intValue();
            ReadingState reading = (ReadingState) usable.get(index);
            double lat = reading.minDepth;
            Double lon = reading.maxDepth;
            Pair offset = roundedOffset(originLat, originLon, lat, lon);
            double x = ((Number) offset.getFirst()).doubleValue();
            double y = ((Number) offset.getSecond()).doubleValue();
            points.add(new TrackPoint2(reading.createdAt, x, y, reading.updatedAt));
        }
        return new androidx.lifecycle.b1_2(centerOffset, radius, roundedRadius, peakOffset, points);
    }

    /** Meters offset rounded to one decimal. */
    public static final Pair roundedOffset(double lat0, double lon0, double lat1, double lon1) {
        Pair offset = metersOffset(lat0, lon0, lat1, lon1);
        double x = ((Number) offset.getFirst()).doubleValue();
        double y = ((Number) offset.getSecond()).doubleValue();
        Double roundedX = roundToTenth(x);
        Double roundedY = roundToTenth(y);
        return new Pair(roundedX, roundedY);
    }

    /** Seconds covered by the union of (start, end) spans. */
    public static long totalCoveredSeconds(List ranges) {
        long total = 0L;
        Long currentEnd = null;
        Long currentStart = null;
        for (Pair range : (List<Pair>) CollectionsKt.sortedWith(ranges, CollectionUtils.requireAll(new MapFunction(16), new MapFunction(17)))) {
            long from = ((Number) range.getFirst()).longValue();
            long to = ((Number) range.getSecond()).longValue();
            if (currentEnd != null && from <= currentEnd) {
                if (to > currentEnd) {
                    currentEnd = to;
                }
                continue;
            }
            if (currentEnd != null) {
                total = currentEnd - currentStart + total;
            }
            currentStart = from;
            currentEnd = to;
        }
        if (currentEnd != null) {
            return currentEnd - currentStart + total;
        }
        return total;
    }

    /** UTC year, month, day, hour, minute and second of an epoch second. */
    public static long[] epochToDateParts(long seconds) {
        long days = Math.floorDiv(seconds, 86400L);
        long secondOfDay = seconds - 86400 * days;
        long shifted = days + 719468;
        long era = Math.floorDiv(shifted, 146097L);
        long dayOfEra = shifted - 146097 * era;
        long leapAdjusted = dayOfEra - Math.floorDiv(dayOfEra, 1460L);
        long yearOfEra = Math.floorDiv(Math.floorDiv(dayOfEra, 36524L) + leapAdjusted - Math.floorDiv(dayOfEra, 146096L), 365L);
        long dayOfYear = dayOfEra - (Math.floorDiv(yearOfEra, 4L) + 365 * yearOfEra - Math.floorDiv(yearOfEra, 100L));
        long two = 2;
        long monthIndex = Math.floorDiv(5 * dayOfYear + two, 153L);
        long day = dayOfYear - Math.floorDiv(153 * monthIndex + two, 5L) + 1L;
        long month;
        if (monthIndex < 10L) {
            month = monthIndex + 3;
        } else {
            month = monthIndex - 9;
        }
        long year = era * 400 + yearOfEra + (month <= 2L ? 1 : 0);
        return new long[]{year, month, day, Math.floorDiv(secondOfDay, 3600L), Math.floorDiv(Math.floorMod(secondOfDay, 3600L), 60L),
                Math.floorMod(secondOfDay, 60L)};
    }

    /** Circular mean of compass degrees; null when the directions cancel out. */
    public static Double circularMeanDegrees(ArrayList degs) {
        int size = degs.size();
        double s = 0.0;
        double c = 0.0;
        for (int i = 0; i < size; i++) {
            Object deg = degs.get(i);
            double rad = ((Number) deg).doubleValue() * 3.141592653589793 / 180.0;
            s += Math.sin(rad);
            c += Math.cos(rad);
        }
        if (s == 0.0 && c == 0.0) {
            return null;
        }
        return normalizeDegrees(Math.atan2(s, c) * 180.0 / 3.141592653589793);
    }

    /** Zone for a "+hh:mm" offset or a named zone; UTC otherwise. */
    public static ZoneId parseZone(String tz) {
        Long minutes;
        if (tz != null && tz.length() != 0) {
            minutes = parseUtcOffsetMinutes(tz);
        } else {
            minutes = null;
        }
        if (minutes != null) {
            return ZoneOffset.ofTotalSeconds((int) (minutes * 60));
        }
        if (tz != null && tz.length() != 0 && isNamedZone(tz)) {
            Object zone;
            try {
                zone = ZoneId.of(tz);
            } catch (Throwable e) {
                zone = kotlin.ResultKt.createFailure(e);
            }
            ZoneOffset fallback = ZoneOffset.UTC;
            if (zone instanceof kotlin.Result.Failure) {
                zone = fallback;
            }
            return (ZoneId) zone;
        }
        return ZoneOffset.UTC;
    }

    /** Zone from the log's tz, else its utcoff, else the given zone, else UTC. */
    public static String resolveTimezone(String tz, RouteDraft night) {
        if (night.tag.length() > 0 && isValidZoneName(night.tag)) {
            return night.tag;
        }
        Number utcOffset = night.firstSeen;
        if (utcOffset != null) {
            return formatUtcOffset(utcOffset.longValue());
        }
        if (tz != null && tz.length() != 0 && (isValidZoneName(tz) || parseUtcOffsetMinutes(tz) != null)) {
            return tz;
        }
        return "UTC";
    }

    public static Pair peakGustReadings(RouteDraft route) {
        Bounds bounds = nightBounds(route);
        long start = bounds.start;
        long end = bounds.end;
        ArrayList usable = filterUsableReadings(route, end, buildPauseSpans(route, start, end, extractGeofences(route)));
        return new Pair(usable, findPeakIndex(usable));
    }

    /** Readings with a position, accuracy up to 30, not after end and outside every pause. */
    public static ArrayList filterUsableReadings(RouteDraft route, long end, ArrayList pauses) {
        ArrayList readings = route.points;
        ArrayList result = new ArrayList<>();
        int size = readings.size();
        outer:
        for (int i = 0; i < size; i++) {
            Object item = readings.get(i);
            ReadingState reading = (ReadingState) item;
            if (reading.minDepth != null) {
                Double accuracy = reading.bias;
                if (accuracy != null && accuracy <= 30.0) {
                    long time = reading.createdAt;
                    if (time <= end) {
                        int pauseCount = pauses.size();
                        for (int p = 0; p < pauseCount; p++) {
                            Pause pause = (Pause) pauses.get(p);
                            long from = pause.a;
                            long to = pause.b;
                            boolean open = pause.open;
                            if (from <= time && time < to || open && time == to) {
                                continue outer;
                            }
                        }
                        result.add(item);
                    }
                }
            }
        }
        return result;
    }

    /** Night start and its end: the first lift notice, else the last timestamp. */
    public static Bounds nightBounds(RouteDraft route) {
        ArrayList times = new ArrayList<>();
        ArrayList readings = route.points;
        ArrayList notices = route.tracks;
        for (Object item : readings) {
            times.add(Long.valueOf(((ReadingState) item).createdAt));
        }
        for (Object item : notices) {
            times.add(Long.valueOf(((Notice) item).timeMillis));
        }
        Long nightStart = route.lastSeen;
        long start;
        if (nightStart != null) {
            start = nightStart;
        } else if (!times.isEmpty()) {
            Iterator iterator = times.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Comparable lowest = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable next = (Comparable) iterator.next();
                if (lowest.compareTo(next) > 0) {
                    lowest = next;
                }
            }
            start = ((Number) lowest).longValue();
        } else {
            start = 0L;
        }
        for (Object item : notices) {
            Notice notice = (Notice) item;
            if ("lift".equals(notice.what)) {
                long time = notice.timeMillis;
                return new Bounds(start, time, "lift");
            }
        }
        long end;
        if (!times.isEmpty()) {
            Iterator iterator = times.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Comparable highest = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable next = (Comparable) iterator.next();
                if (highest.compareTo(next) < 0) {
                    highest = next;
                }
            }
            end = ((Number) highest).longValue();
        } else {
            end = start;
        }
        return new Bounds(start, end, "last");
    }

    /** Valid anchor centers from center notices. */
    public static ArrayList extractCenters(RouteDraft route) {
        ArrayList result = new ArrayList<>();
        for (Object item : route.tracks) {
            Notice notice = (Notice) item;
            List args = notice.items;
            if ("center".equals(notice.what) && args.size() >= 3 && isDecimalString((String) args.get(0)) && isDecimalString((String) args.get(1))) {
                double lat = Double.parseDouble((String) args.get(0));
                double lon = Double.parseDouble((String) args.get(1));
                if (lat >= -90.0 && lat <= 90.0 && lon >= -180.0 && lon <= 180.0) {
                    result.add(new Center(lat, lon, notice.timeMillis));
                }
            }
        }
        return result;
    }

    /** Replaces line breaks, commas and semicolons with spaces. */
    public static String sanitizeField(String s) {
        StringBuilder builder = new StringBuilder(s.length());
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if (c == '\n' || c == '\r' || c == ',' || c == ';') {
                c = ' ';
            }
            builder.append(c);
        }
        return builder.toString();
    }

    /** Spans clipped to [from, to], empty ones dropped, sorted by start then original order. */
    public static ArrayList clipSpans(ArrayList spans, long from, long to) {
        ArrayList clipped = new ArrayList<>();
        int size = spans.size();
        for (int i = 0; i < size; i++) {
            Gap gap = (Gap) spans.get(i);
            long start = Math.max(gap.t0, from);
            long end = Math.min(gap.t1, to);
            if (end > start) {
                clipped.add(new Triple(start, i, new Gap(start, end, gap.kind)));
            }
        }
        Iterable sorted = CollectionsKt.sortedWith(clipped, CollectionUtils.requireAll(new MapFunction(18), new MapFunction(19)));
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (Triple entry : (Iterable<Triple>) sorted) {
            result.add((Gap) entry.getThird());
        }
        return result;
    }

    /** Alarm kind of a notice, with the night alarm's detail code; nulls when it is no alarm. */
    public static Pair alarmKind(Notice notice) {
        String what = notice.what;
        List args = notice.items;
        boolean isAlarm = "alarm".equals(what);
        Integer none = null;
        if (isAlarm && !args.isEmpty() && isIntegerString((String) args.get(0)) && parseTimestamp((String) args.get(0)) != 0L) {
            return new Pair((int) MathUtils.clamp(parseTimestamp((String) args.get(0)), -2147483648L, 2147483647L), null);
        }
        if ("dragging".equals(what)) {
            return new Pair(1, null);
        }
        if ("night_alarm".equals(what)) {
            return new Pair(5,
                    !args.isEmpty() && isIntegerString((String) args.get(0))
                    ? Integer.valueOf((int) MathUtils.clamp(parseTimestamp((String) args.get(0)), -2147483648L, 2147483647L)) : none);
        }
        if ("issue+".equals(what) && !args.isEmpty()) {
            Object code = args.get(0);
            Object ids = issueCodeIds;
            if (((Map) ids).containsKey(code)) {
                return new Pair(MapsKt.getValue((Map) ids, args.get(0)), null);
            }
        }
        return new Pair(null, null);
    }

    /** One night-log event line. */
    public static String formatEventLine(long time, String what, List details) {
        return time + ",!," + sanitizeField(what) + "," + CollectionsKt.joinToString(details, ",", "", "", -1, "...", (kotlin.jvm.functions.Function1) new MapFunction(13));
    }

    /** One decimal, or empty for null. */
    public static String formatDecimal(Double d) {
        if (d == null) {
            return "";
        }
        return formatFixed(1, d);
    }

    /** Minutes east of UTC for "+hh:mm" or "-hh:mm"; null otherwise. */
    public static Long parseUtcOffsetMinutes(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            if (s.charAt(i) >= '\u0080') {
                return null;
            }
        }
        if (s.length() == 6 && (s.charAt(0) == '+' || s.charAt(0) == '-') && s.charAt(3) == ':') {
            if (isIntegerString(s.substring(1, 3))) {
                if (isIntegerString(s.substring(4, 6))) {
                    long hours = Long.parseLong(s.substring(1, 3)) * 60;
                    long minutes = Long.parseLong(s.substring(4, 6)) + hours;
                    if (s.charAt(0) == '-') {
                        return -minutes;
                    }
                    return minutes;
                }
            }
        }
        return null;
    }

    /** Minutes east of UTC as "+hh:mm". */
    public static String formatUtcOffset(long minutes) {
        long signed = minutes;
        if (signed < 0L) {
            minutes = -minutes;
        }
        Locale locale = Locale.ROOT;
        String sign = signed < 0L ? "-" : "+";
        Object[] parts = new Object[3];
        parts[0] = sign;
        long perHour = 60;
        parts[1] = minutes / perHour;
        parts[2] = minutes % perHour;
        return String.format(locale, "%s%02d:%02d", Arrays.copyOf(parts, 3));
    }

    /** Value with exactly the given number of decimals, rounding half up. */
    public static String formatFixed(int decimals, double value) {
        double factor = 1.0;
        for (int i = 0; i < decimals; i++) {
            factor *= 10.0;
        }
        long scaled = (long) Math.floor(Math.abs(value) * factor + 0.5);
        String digits = String.valueOf(scaled);
        if (decimals > 0) {
            for (; digits.length() <= decimals; digits = "0".concat(digits)) {}
            String whole = digits.substring(0, digits.length() - decimals);
            String fraction = digits.substring(digits.length() - decimals);
            digits = androidx.fragment.app.y_2.m(whole, ".", fraction);
        }
        if (value < 0.0 && scaled != 0L) {
            return androidx.fragment.app.y_2.y("-", digits);
        }
        return digits;
    }

    /** A zone id of allowed characters, at most 64 code points, naming a region zone. */
    public static boolean isValidZoneName(String tz) {
        if (!tz.equals("") && tz.codePointCount(0, tz.length()) <= 64 && tz.charAt(0) != '/'
                && tz.charAt(tz.length() - 1) != '/') {
            int length = tz.length();
            for (int i = 0; i < length; i++) {
                char c = tz.charAt(i);
                if (('A' > c || c >= '[') && ('a' > c || c >= '{')
                        && ('0' > c || c >= ':') && c != '/' && c != '_' && c != '+'
                        && c != '-') {
                    return false;
                }
            }
            return isNamedZone(tz);
        }
        return false;
    }

    /** Optional minus sign followed by one or more ASCII digits. */
    public static boolean isIntegerString(String s) {
        int i;
        if (s.length() > 0 && s.charAt(0) == '-') {
            i = 1;
        } else {
            i = 0;
        }
        if (i < s.length()) {
            int length = s.length();
            for (; i < length; i++) {
                char c = s.charAt(i);
                if (c < '0' || c > '9') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** Optional minus sign, digits, and at most one '.' with digits on both sides. */
    public static boolean isDecimalString(String s) {
        int i;
        if (s.length() > 0 && s.charAt(0) == '-') {
            i = 1;
        } else {
            i = 0;
        }
        if (i < s.length()) {
            int length = s.length();
            int digits = 0;
            boolean seenDot = false;
            for (; i < length; i++) {
                char c = s.charAt(i);
                if (c == '.') {
                    if (seenDot || digits == 0) {
                        return false;
                    }
                    seenDot = true;
                    digits = 0;
                } else {
                    if ('0' > c || c >= ':') {
                        return false;
                    }
                    digits++;
                }
            }
            if (digits > 0) {
                return true;
            }
        }
        return false;
    }

    public static String formatIsoUtc(long seconds) {
        Object[] parts = new Object[6];
        long[] fields = epochToDateParts(seconds);
        Locale locale = Locale.ROOT;
        parts[0] = fields[0];
        parts[1] = fields[1];
        parts[2] = fields[2];
        parts[3] = fields[3];
        parts[4] = fields[4];
        parts[5] = fields[5];
        return String.format(locale, "%04d-%02d-%02dT%02d:%02d:%02dZ", Arrays.copyOf(parts, 6));
    }

    /** Spans between issue+ and issue- notices of the given codes; open ones end at end. */
    public static ArrayList pairIssueSpans(RouteDraft route, long end, List codes) {
        ArrayList spans = new ArrayList<>();
        LinkedHashMap open = new LinkedHashMap<>();
        for (Object item : route.tracks) {
            Notice notice = (Notice) item;
            String what = notice.what;
            List args = notice.items;
            long time = notice.timeMillis;
            if (time <= end && !args.isEmpty() && codes.contains(args.get(0))) {
                String code = (String) args.get(0);
                if ("issue+".equals(what) && !open.containsKey(code)) {
                    // A lost position is noticed late; start its span 90 s earlier.
                    if ("NO_POSITION".equals(code)) {
                        time -= 90L;
                    }
                    open.put(code, time);
                    continue;
                }
                if ("issue-".equals(what) && open.containsKey(code)) {
                    Object opened = open.remove(code);
                    long from = ((Number) opened).longValue();
                    long to = notice.timeMillis;
                    spans.add(new Gap(from, to, code));
                }
            }
        }
        for (String code : (List<String>) codes) {
            Number opened = (Long) open.get(code);
            if (opened != null) {
                long from = opened.longValue();
                spans.add(new Gap(from, end, code));
            }
        }
        return spans;
    }

    /** Accepts a region zone id; rejects fixed-offset ids except GMT+0 and GMT-0. */
    public static boolean isNamedZone(String tz) {
        if (!tz.equals("GMT+0") && !tz.equals("GMT-0")) {
            for (Object prefix : bogusZonePrefixes) {
                if (StringChecks.startsWith(tz, (String) prefix, false)) {
                    return false;
                }
            }
            boolean isOffset;
            try {
                isOffset = ZoneId.of(tz) instanceof ZoneOffset;
            } catch (Exception e) {
                return false;
            }
            return !isOffset;
        }
        return true;
    }

    /** Summary lines: verdict, wind, gaps, pauses and link losses. */
    public static ArrayList buildVerdictLines(SummaryRecord summary) {
        Part[] head = new Part[2];
        String verdictKey = androidx.fragment.app.y_2.j(summary.verdict, "core.nightlog.verdict_");
        List noArgs = CollectionsKt.listOf(new TypedArgument[0]);
        head[0] = new Part(verdictKey, null, noArgs);
        TypedArgument[] durationArgs = new TypedArgument[1];
        long durationMinutes = Math.floorDiv(summary.durationSeconds, 60L);
        durationArgs[0] = new TypedArgument("min", durationMinutes);
        List durationList = CollectionsKt.listOf(durationArgs);
        head[1] = new Part("core.nightlog.duration", null, durationList);
        ArrayList summaryParts = ListFactory.arrayListOf(head);
        Double maxDistance = summary.avgLevel;
        if (maxDistance != null) {
            TypedArgument[] maxArgs = new TypedArgument[2];
            long meters = roundHalfUp(maxDistance);
            maxArgs[0] = new TypedArgument("m", meters);
            long maxAt = summary.maxDistanceAt;
            maxArgs[1] = new TypedArgument("t", maxAt);
            List maxList = CollectionsKt.listOf(maxArgs);
            summaryParts.add(new Part("core.nightlog.max_at", null, maxList));
        }
        int alarmCount = summary.entries.size();
        Part alarms;
        if (alarmCount == 0) {
            List none = CollectionsKt.listOf(new TypedArgument[0]);
            alarms = new Part("core.nightlog.alarms_none", null, none);
        } else {
            List countArgs = CollectionsKt.listOf(new TypedArgument[]{new TypedArgument("n", alarmCount)});
            alarms = new Part("core.nightlog.alarms", null, countArgs);
        }
        summaryParts.add(alarms);
        ArrayList lines = ListFactory.arrayListOf(new SplitLine[]{new SplitLine(" \u00b7 ", summaryParts)});
        WindStats wind = summary.wind;
        if (wind != null) {
            Double maxSpeed = (Double) wind.maxSpeed;
            if (maxSpeed != null) {
                Part[] windHead = new Part[1];
                TypedArgument[] speedArgs = new TypedArgument[1];
                long knots = roundHalfUp(maxSpeed);
                speedArgs[0] = new TypedArgument("kn", knots);
                List speedList = CollectionsKt.listOf(speedArgs);
                windHead[0] = new Part("core.nightlog.wind_max", null, speedList);
                ArrayList windParts = ListFactory.arrayListOf(windHead);
                Double gust = (Double) wind.maxGust;
                if (gust != null) {
                    TypedArgument[] gustArgs = new TypedArgument[2];
                    long gustKnots = roundHalfUp(gust);
                    gustArgs[0] = new TypedArgument("kn", gustKnots);
                    long gustAt = (Long) wind.gustAt;
                    gustArgs[1] = new TypedArgument("t", gustAt);
                    List gustList = CollectionsKt.listOf(gustArgs);
                    windParts.add(new Part("core.nightlog.gust_at", null, gustList));
                }
                Double from = (Double) wind.startDirection;
                Double to = (Double) wind.peakDirection;
                if (from != null && to != null && compassSector(from.doubleValue()) != compassSector(to.doubleValue())) {
                    TypedArgument[] turnArgs = new TypedArgument[2];
                    long fromDegrees = Math.floorMod(roundHalfUp(from.doubleValue()), 360L);
                    turnArgs[0] = new TypedArgument("deg", fromDegrees);
                    long toDegrees = Math.floorMod(roundHalfUp(to.doubleValue()), 360L);
                    turnArgs[1] = new TypedArgument("deg", toDegrees);
                    List turnList = CollectionsKt.listOf(turnArgs);
                    windParts.add(new Part("core.nightlog.wind_turn", null, turnList));
                } else if (from != null || to != null) {
                    double direction;
                    if (from != null) {
                        direction = from;
                    } else {
                        direction = to;
                    }
                    TypedArgument[] directionArgs = new TypedArgument[1];
                    long degrees = Math.floorMod(roundHalfUp(direction), 360L);
                    directionArgs[0] = new TypedArgument("deg", degrees);
                    List directionList = CollectionsKt.listOf(directionArgs);
                    windParts.add(new Part("core.nightlog.wind_dir", null, directionList));
                }
                String sourceKey = ((String) wind.source).equals("i") ? "core.nightlog.src_sensor" : "core.nightlog.src_forecast";
                List sourceArgs = CollectionsKt.listOf(new TypedArgument[0]);
                windParts.add(new Part(sourceKey, " ", sourceArgs));
                lines.add(new SplitLine(", ", windParts));
            }
        }
        if (!summary.gaps.isEmpty()) {
            Gap longest = (Gap) summary.gaps.get(0);
            for (Gap gap : (List<Gap>) summary.gaps) {
                if (gap.t1 - gap.t0 > longest.t1 - longest.t0) {
                    longest = gap;
                }
            }
            Part[] gapParts = new Part[2];
            TypedArgument[] totalArgs = new TypedArgument[1];
            long gapMinutes = summary.gapMinutes;
            totalArgs[0] = new TypedArgument("min", gapMinutes);
            List totalList = CollectionsKt.listOf(totalArgs);
            gapParts[0] = new Part("core.nightlog.gaps", null, totalList);
            String gapKey = "core.nightlog.gap_".concat(lowercaseAscii(longest.kind));
            TypedArgument[] spanArgs = new TypedArgument[2];
            long gapStart = longest.t0;
            spanArgs[0] = new TypedArgument("t", gapStart);
            long gapEnd = longest.t1;
            spanArgs[1] = new TypedArgument("t", gapEnd);
            List spanList = CollectionsKt.listOf(spanArgs);
            gapParts[1] = new Part(gapKey, null, spanList);
            List gapList = ListFactory.listOfElements(gapParts);
            lines.add(new SplitLine(" ", gapList));
        }
        if (!((Collection) summary.pauses).isEmpty()) {
            TypedArgument[] pauseArgs = new TypedArgument[1];
            long pauseMinutes = summary.pauseMinutes;
            pauseArgs[0] = new TypedArgument("min", pauseMinutes);
            List pauseArgList = CollectionsKt.listOf(pauseArgs);
            List pauseList = ListFactory.listOf(new Part("core.nightlog.pause", null, pauseArgList));
            lines.add(new SplitLine(" ", pauseList));
        }
        if (!((Collection) summary.linkLosses).isEmpty()) {
            String linkKey = wearDevices.contains(summary.title) ? "core.nightlog.link_lost" : "core.nightlog.link_lost_watch";
            TypedArgument[] linkArgs = new TypedArgument[1];
            long linkMinutes = summary.linkLostMinutes;
            linkArgs[0] = new TypedArgument("min", linkMinutes);
            List linkArgList = CollectionsKt.listOf(linkArgs);
            List linkList = ListFactory.listOf(new Part(linkKey, null, linkArgList));
            lines.add(new SplitLine(" ", linkList));
        }
        return lines;
    }

    /** Local date-time fields and offset of an epoch second in a zone. */
    public static LocalDateTimeParts localParts(long seconds, String tz) {
        ZonedDateTime time = Instant.ofEpochSecond(seconds).atZone(parseZone(tz));
        return new LocalDateTimeParts(time.getYear(), time.getMonthValue(), time.getDayOfMonth(), time.getHour(), time.getMinute(),
                time.getSecond(), time.getOffset().getTotalSeconds());
    }

    public static String formatLocalTime(long seconds, String tz, boolean withSeconds) {
        LocalDateTimeParts parts = localParts(seconds, tz);
        int minute = parts.minute;
        int hour = parts.hour;
        int day = parts.day;
        int month = parts.month;
        int year = parts.year;
        if (withSeconds) {
            return String.format(Locale.ROOT, "%04d-%02d-%02d %02d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day),
                    Integer.valueOf(hour), Integer.valueOf(minute), Integer.valueOf(parts.second)}, 6));
        }
        return String.format(Locale.ROOT, "%04d-%02d-%02d %02d:%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day),
                Integer.valueOf(hour), Integer.valueOf(minute)}, 5));
    }

    /** Lowercases ASCII letters only. */
    public static String lowercaseAscii(String s) {
        StringBuilder builder = new StringBuilder(s.length());
        int length = s.length();
        for (int i = 0; i < length; i++) {
            int c = s.charAt(i);
            if (65 <= c && c < 91) {
                c += 32;
            }
            builder.append((char) c);
        }
        return builder.toString();
    }

    /** Index of the largest median of three consecutive distance readings, or -1. */
    public static int findPeakIndex(ArrayList readings) {
        IndexRange range = ListFactory.indices(readings);
        ArrayList withDistance = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (true) {
            IndexIterator indexIterator = (IndexIterator) iterator;
            if (!indexIterator.hasMore) {
                break;
            }
            Object index = indexIterator.next();
            if (((ReadingState) readings.get(((Number) index).intValue())).widthM != null) {
                withDistance.add(index);
            }
        }
        int windows = withDistance.size() - 2;
        int peak = -1;
        for (int i = 0; i < windows; i++) {
            int median = ((Number) CollectionsKt.sortedWith(withDistance.subList(i, i + 3), CollectionUtils.requireAll(new ListSelector(2, readings), new MapFunction(20)))
                    .get(1)).intValue();
            if (peak >= 0) {
                double distance = ((ReadingState) readings.get(median)).widthM;
                Double best = ((ReadingState) readings.get(peak)).widthM;
                if (!(distance > best)) {
                    continue;
                }
            }
            peak = median;
        }
        return peak;
    }

    /**
     * Whether the night is over: an hour after the start, or with flag 0x20 in the mask,
     * at the first 08:00 local time at least four hours after the start.
     */
    public static boolean isNightOver(long now, long start, String tz, boolean suppressed, int mask) {
        if ((mask & 8) != 0) {
            suppressed = false;
        }
        if ((mask & 0x20) == 0) {
            if (now - start < 3600L) {
                return false;
            }
        } else {
            if (suppressed) {
                return false;
            }
            long earliest = start + 14400L;
            LocalDateTimeParts parts = localParts(earliest, tz);
            int day = parts.day;
            int month = parts.month;
            int year = parts.year;
            long morning = LocalDateTime.of(year, month, day, 8, 0).atZone(parseZone(tz)).toEpochSecond();
            if (morning < earliest) {
                LocalDate date = LocalDate.of(year, month, day).plusDays(1L);
                morning = LocalDateTime.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), 8, 0)
                        .atZone(parseZone(tz)).toEpochSecond();
            }
            if (now < morning) {
                return false;
            }
        }
        return true;
    }

    /** Degrees in [0, 360). */
    public static double normalizeDegrees(double degrees) {
        double rest = degrees % 360.0;
        return rest < 0.0 ? rest + 360.0 : rest;
    }

    /** (valid, value): empty is valid without a value, a decimal is valid with it. */
    public static Pair parseOptionalDouble(String s) {
        if ("".equals(s)) {
            return new Pair(Boolean.TRUE, null);
        }
        if (!isDecimalString(s)) {
            return new Pair(Boolean.FALSE, null);
        }
        return new Pair(Boolean.TRUE, Double.parseDouble(s));
    }

    // The night export's names for members above.

    /** A night log file's text, parsed. */
    public static RouteDraft parse(String text) {
        return parseNightLog(kotlin.text.StringsKt.lines(text));
    }

    public static String zoneFor(String tz, RouteDraft night) {
        return resolveTimezone(tz, night);
    }

    public static String formatTime(long seconds, String tz, boolean withSeconds) {
        return formatLocalTime(seconds, tz, withSeconds);
    }

    public static SummaryRecord summarize(String tz, RouteDraft night) {
        return summarizeNight(tz, night);
    }

    /**
     * The night's track points and the index of the farthest one (the greatest logged distance),
     * -1 when no point has a distance.
     */
    public static kotlin.Pair<List, Integer> trackWithTop(RouteDraft night) {
        int top = -1;
        double farthest = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < night.points.size(); i++) {
            Double dist = ((ReadingState) night.points.get(i)).widthM;
            if (dist != null && dist > farthest) {
                farthest = dist;
                top = i;
            }
        }
        return new kotlin.Pair<>(night.points, top);
    }
}
