package app.marine;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class R8 merged from several: the base of small value types ({@link Minutes}, {@link PortKind},
 * {@link Offer3}, {@link Fetch}), the holder of the forecast service's base URLs and key (which
 * {@link app.anchor.ApiUrlConfigurator} sets from the weather settings), and shared number, JSON,
 * geometry and watch-message helpers.
 */
public class MarineUtils {
    /** The weather forecast service's base URL, without a trailing slash. */
    public static volatile String weatherBaseUrl = "https://api.open-meteo.com";
    /** The marine (waves, currents) forecast service's base URL. */
    public static volatile String marineBaseUrl = "https://marine-api.open-meteo.com";
    /** The forecast service's API key, sent as "&apikey="; null when none is set. */
    public static volatile String baseUrlOverride;

    private static final double EARTH_RADIUS_M = GeoMath.EARTH_RADIUS_M;

    // ---- numbers -------------------------------------------------------------------------------

    /** Math.round to int; NaN gives 0. */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            return 0;
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    public static double toRadians(double degrees) {
        return degrees * Math.PI / 180.0;
    }

    /** A value in tenths, rounded: 12.34 gives 123. */
    public static Integer toTenths(double value) {
        return roundToInt(value * 10.0);
    }

    /** As {@link #toTenths}, with a missing value sent as -1. */
    public static Integer toTenthsOrMinus(Double value) {
        return value == null || Double.isNaN(value) ? Integer.valueOf(-1) : toTenths(value);
    }

    /** A heading rounded to whole degrees in 0..359. */
    public static Integer normalizeHeading(double degrees) {
        int rounded = roundToInt(degrees) % 360;
        return rounded < 0 ? rounded + 360 : rounded;
    }

    /** Degrees as micro-degrees, the unit the watch messages use for coordinates. */
    public static Integer toMicroDegrees(double degrees) {
        return roundToInt(degrees * 1.0E6);
    }

    /** A finite number as a Double; numeric text is parsed; anything else gives null. */
    public static Double toDoubleOrNull(Object value) {
        double d;
        if (value instanceof Number) {
            d = ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                d = Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
        return Double.isNaN(d) || Double.isInfinite(d) ? null : Double.valueOf(d);
    }

    /** A dotted IPv4 address as an unsigned 32-bit number; null for anything else. */
    public static Long parseIpv4(String host) {
        if (host == null) {
            return null;
        }
        String[] parts = host.trim().split("\\.", -1);
        if (parts.length != 4) {
            return null;
        }
        long ip = 0L;
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3) {
                return null;
            }
            for (int i = 0; i < part.length(); i++) {
                if (!Character.isDigit(part.charAt(i))) {
                    return null;
                }
            }
            int octet = Integer.parseInt(part);
            if (octet > 255) {
                return null;
            }
            ip = (ip << 8) | octet;
        }
        return ip;
    }

    // ---- JSON ----------------------------------------------------------------------------------

    /** The value under key, or null when it is absent or JSON null. */
    public static Object optValue(JSONObject json, String key) {
        if (json == null || key == null || json.isNull(key)) {
            return null;
        }
        return json.opt(key);
    }

    /** The number under key, or null when absent, JSON null or not a number. */
    public static Double optDoubleOrNull(JSONObject json, String key) {
        return toDoubleOrNull(optValue(json, key));
    }

    /** The double under key, or null when absent or JSON null; other values throw. */
    public static Double getDoubleOrNull(JSONObject json, String key) throws JSONException {
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.getDouble(key);
    }

    /** A nullable number as JSON: null becomes JSONObject.NULL. */
    public static Object toJsonValue(Double value) {
        return value == null ? JSONObject.NULL : value;
    }

    public static JSONArray jsonArrayOf(Object... values) {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(value == null ? JSONObject.NULL : value);
        }
        return array;
    }

    /**
     * Runs a time through convert, except the unset marker (-1E8 or below), which is kept as is.
     */
    public static double convertValue(double value, Function1 convert) {
        if (value <= -1.0E8) {
            return value;
        }
        return ((Number) convert.invoke(Double.valueOf(value))).doubleValue();
    }

    public static Double convertNullable(Double value, Function1 convert) {
        return value == null ? null : Double.valueOf(convertValue(value, convert));
    }

    /** Rows of numbers, with the time in slot 0 converted; a null array gives an empty list. */
    public static ArrayList readSeries(JSONArray array, Function1 convert) throws JSONException {
        ArrayList rows = new ArrayList();
        if (array == null) {
            return rows;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONArray row = array.getJSONArray(i);
            double[] values = new double[row.length()];
            for (int k = 0; k < values.length; k++) {
                values[k] = k == 0 ? convertValue(row.getDouble(0), convert) : row.getDouble(k);
            }
            if (values.length >= 2) {
                rows.add(values);
            }
        }
        return rows;
    }

    /** The inverse of {@link #readSeries}. */
    public static JSONArray writeSeries(ArrayList rows, Function1 convert) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object o : rows) {
            double[] values = (double[]) o;
            JSONArray row = new JSONArray();
            for (int k = 0; k < values.length; k++) {
                row.put(k == 0 ? convertValue(values[0], convert) : values[k]);
            }
            array.put(row);
        }
        return array;
    }

    /** A destination as the saved route stores it: name, kind, lat, lon. */
    public static JSONObject locationToJson(Destination destination) throws JSONException {
        return new JSONObject()
                .put("n", destination.name == null ? JSONObject.NULL : destination.name)
                .put("k", destination.kind == null ? JSONObject.NULL : destination.kind)
                .put("la", destination.pos.lat)
                .put("lo", destination.pos.lon);
    }

    public static Destination parseLocation(JSONObject json) throws JSONException {
        String name = json.isNull("n") ? null : json.optString("n", null);
        String kind = json.isNull("k") ? null : json.optString("k", null);
        return new Destination(name, kind, new LatLon(json.getDouble("la"), json.getDouble("lo")));
    }

    /** A passage in the form {@link RouteViewModel#restore} reads back. */
    public static JSONObject toJson(Passage passage) throws JSONException {
        JSONArray legs = new JSONArray();
        for (Object o : passage.legs) {
            PassageLeg2 leg = (PassageLeg2) o;
            legs.put(new JSONObject()
                    .put("fa", leg.from.lat).put("fo", leg.from.lon)
                    .put("ta", leg.to.lat).put("to", leg.to.lon)
                    .put("s", leg.sail).put("a", leg.approach)
                    .put("t", leg.startT).put("d", leg.durS).put("m", leg.distM).put("c", leg.cog)
                    .put("w", leg.stwKn).put("g", leg.sogKn).put("k", leg.tack)
                    .put("tws", toJsonValue(leg.tws)).put("twa", toJsonValue(leg.twa))
                    .put("twd", toJsonValue(leg.twdFrom)).put("gu", toJsonValue(leg.gust))
                    .put("wv", toJsonValue(leg.waveM)).put("cu", toJsonValue(leg.curKn)));
        }
        return new JSONObject()
                .put("mode", passage.mode.name())
                .put("ok", passage.ok)
                .put("note", passage.note == null ? JSONObject.NULL : passage.note)
                .put("dep", passage.depart)
                .put("legs", legs);
    }

    /**
     * Points of interest from a region's "poi" file, JSON like the region's places file:
     * {"items": [[lat, lon, kind, name, surface], ...]} (a bare array is read too; name and
     * surface may be missing or null). Entries that are too short or of the wrong types are
     * skipped; broken JSON throws IllegalArgumentException.
     */
    public static List parseEntries(String text) {
        Object root = JsonKt.parse(text);
        Object items = root instanceof Map ? ((Map) root).get("items") : root;
        ArrayList entries = new ArrayList();
        if (!(items instanceof List)) {
            return entries;
        }
        for (Object o : (List) items) {
            if (!(o instanceof List) || ((List) o).size() < 3) {
                continue;
            }
            List f = (List) o;
            Double lat = toDoubleOrNull(f.get(0));
            Double lon = toDoubleOrNull(f.get(1));
            if (lat == null || lon == null || !(f.get(2) instanceof String)) {
                continue;
            }
            String name = f.size() > 3 && f.get(3) instanceof String ? (String) f.get(3) : null;
            String surface = f.size() > 4 && f.get(4) instanceof String ? (String) f.get(4) : null;
            entries.add(new PointOfInterest(lat, lon, (String) f.get(2), name, surface));
        }
        return entries;
    }

    // ---- geometry ------------------------------------------------------------------------------

    private static double haversine(double lat1, double lon1, double lat2, double lon2) {
        return GeoMath.distanceMeters(new LatLon(lat1, lon1), new LatLon(lat2, lon2));
    }

    /** East and north metres of p from origin on a local flat plane. */
    private static double[] local(LatLon origin, LatLon p) {
        Vector2 v = GeoMath.offsetBetween(origin, p);
        return new double[] {v.x, v.y};
    }

    /**
     * Closest approach of a boat at position, moving at speedKn over courseDeg, to a fixed target:
     * the distance and bearing now, the closest distance on the present course and the minutes
     * until then (0 when the target is behind or the boat is not moving).
     */
    public static ClosestApproach approach(LatLon position, LatLon target, Double speedKn, Double courseDeg) {
        double[] t = local(position, target);
        double distance = Math.hypot(t[0], t[1]);
        double bearing = (Math.toDegrees(Math.atan2(t[0], t[1])) + 360.0) % 360.0;
        double cpa = distance;
        double tcpaMin = 0.0;
        if (speedKn != null && courseDeg != null && speedKn > 0.0) {
            double v = speedKn * 1852.0 / 3600.0;
            double vx = Math.sin(toRadians(courseDeg)) * v;
            double vy = Math.cos(toRadians(courseDeg)) * v;
            double tSec = (t[0] * vx + t[1] * vy) / (v * v);
            if (tSec > 0.0) {
                cpa = Math.hypot(t[0] - vx * tSec, t[1] - vy * tSec);
                tcpaMin = tSec / 60.0;
            }
        }
        return new ClosestApproach(distance, bearing, cpa, tcpaMin);
    }

    /**
     * Projects position onto the route segment from waypoint index to index + 1: (metres along the
     * segment, signed metres across it, positive to starboard, and the segment's length).
     */
    public static Triple projectOntoSegment(List waypoints, LatLon position, int index) {
        LatLon a = (LatLon) waypoints.get(index);
        LatLon b = (LatLon) waypoints.get(index + 1);
        double[] ab = local(a, b);
        double[] ap = local(a, position);
        double length = Math.hypot(ab[0], ab[1]);
        double along;
        double across;
        if (length < 1.0E-9) {
            along = 0.0;
            across = Math.hypot(ap[0], ap[1]);
        } else {
            along = (ap[0] * ab[0] + ap[1] * ab[1]) / length;
            across = (ap[0] * ab[1] - ap[1] * ab[0]) / length;
        }
        return new Triple(Double.valueOf(along), Double.valueOf(across), Double.valueOf(length));
    }

    /** The region whose bounds hold the point, the smallest first; else the nearest by centre. */
    public static Region2 findClosest(List regions, LatLon point) {
        Region2 inside = null;
        double insideArea = Double.MAX_VALUE;
        Region2 nearest = null;
        double nearestM = Double.MAX_VALUE;
        for (Object o : regions) {
            Region2 r = (Region2) o;
            double lat = point.lat;
            double lon = point.lon;
            if (lat >= r.south && lat <= r.north && lon >= r.west && lon <= r.east) {
                double area = (r.north - r.south) * (r.east - r.west);
                if (area < insideArea) {
                    inside = r;
                    insideArea = area;
                }
            } else {
                double d = haversine(lat, lon, (r.south + r.north) / 2, (r.west + r.east) / 2);
                if (d < nearestM) {
                    nearest = r;
                    nearestM = d;
                }
            }
        }
        return inside != null ? inside : nearest;
    }

    /** As {@link #findClosest(List, LatLon)}, for a caller that still converts to GeoPoint. */
    public static Region2 findClosest(List regions, GeoPoint point) {
        return findClosest(regions, new LatLon(point.latitude, point.longitude));
    }

    /**
     * The second pass of the place de-duplication: an unnamed place (one the name pass could not
     * match) is dropped when an earlier place of the same kind lies within 100 m. Order is kept.
     */
    public static List dedupeStations(List<PlaceItem> places) {
        ArrayList<PlaceItem> kept = new ArrayList<>();
        outer:
        for (PlaceItem item : places) {
            if (item.normalizedName == null || item.normalizedName.length() == 0) {
                for (PlaceItem other : kept) {
                    if (other.kind == item.kind
                            && Math.abs(other.position.lat - item.position.lat) < 0.001
                            && haversine(other.position.lat, other.position.lon, item.position.lat, item.position.lon) < 100.0) {
                        continue outer;
                    }
                }
            }
            kept.add(item);
        }
        return kept;
    }

    // ---- track clusters (planar metres, see TrackProcessor) ------------------------------------

    /**
     * Whether the track stayed put over the last 10 minutes: at least 3 points spanning 8 minutes,
     * all within thr metres of their mean.
     */
    public static boolean isStationary(ArrayList points, double now, double thr) {
        ArrayList recent = new ArrayList();
        for (Object o : points) {
            TrackPoint p = (TrackPoint) o;
            if (p.time >= now - 600.0) {
                recent.add(p);
            }
        }
        if (recent.size() < 3
                || ((TrackPoint) recent.get(recent.size() - 1)).time - ((TrackPoint) recent.get(0)).time < 480.0) {
            return false;
        }
        double mx = 0;
        double my = 0;
        for (Object o : recent) {
            mx += ((TrackPoint) o).lat;
            my += ((TrackPoint) o).lon;
        }
        mx /= recent.size();
        my /= recent.size();
        for (Object o : recent) {
            TrackPoint p = (TrackPoint) o;
            if (Math.hypot(p.lat - mx, p.lon - my) > thr) {
                return false;
            }
        }
        return true;
    }

    /**
     * A cluster of {t, x, y} rows as {centre x, centre y, radius, spread}: the mean position, the
     * largest distance from it (at least thr) and the standard deviation of the distances.
     */
    public static double[] summarizeCluster(ArrayList rows, double thr) {
        double mx = 0;
        double my = 0;
        for (Object o : rows) {
            double[] r = (double[]) o;
            mx += r[1];
            my += r[2];
        }
        int n = Math.max(1, rows.size());
        mx /= n;
        my /= n;
        double max = 0;
        double sum = 0;
        double sumSq = 0;
        for (Object o : rows) {
            double[] r = (double[]) o;
            double d = Math.hypot(r[1] - mx, r[2] - my);
            max = Math.max(max, d);
            sum += d;
            sumSq += d * d;
        }
        double mean = sum / n;
        double spread = Math.sqrt(Math.max(0.0, sumSq / n - mean * mean));
        return new double[] {mx, my, Math.max(max, thr), spread};
    }

    /**
     * Whether the boat has moved steadily away from the cluster along heading during the last
     * window seconds: at least count points in the window, each farther from the centre than the
     * one before, and the overall movement within 45 degrees of heading (heading is a compass
     * bearing; x grows east and y north).
     */
    public static boolean isCrossingTrack(ArrayList points, double[] cluster, Double heading, int window, int count) {
        if (cluster == null || heading == null || points.isEmpty()) {
            return false;
        }
        double last = ((TrackPoint) points.get(points.size() - 1)).time;
        ArrayList recent = new ArrayList();
        for (Object o : points) {
            TrackPoint p = (TrackPoint) o;
            if (p.time >= last - window) {
                recent.add(p);
            }
        }
        if (recent.size() < count) {
            return false;
        }
        double prev = -1.0;
        for (Object o : recent) {
            TrackPoint p = (TrackPoint) o;
            double d = Math.hypot(p.lat - cluster[0], p.lon - cluster[1]);
            if (d <= prev) {
                return false;
            }
            prev = d;
        }
        TrackPoint first = (TrackPoint) recent.get(0);
        TrackPoint end = (TrackPoint) recent.get(recent.size() - 1);
        double dx = end.lat - first.lat;
        double dy = end.lon - first.lon;
        if (Math.hypot(dx, dy) < cluster[2]) {
            return false;
        }
        double course = (Math.toDegrees(Math.atan2(dx, dy)) + 360.0) % 360.0;
        double diff = ((heading - course) % 360.0 + 360.0) % 360.0;
        return Math.min(diff, 360.0 - diff) <= 45.0;
    }

    // ---- depth, tide and weather ---------------------------------------------------------------

    /**
     * Depth under the keel from a depth reading. kind 2 is already under the keel; kind 1 carries
     * an offset (negative: to the keel, positive: to the surface, else the transducer's depth);
     * kind 4 is below the surface; any other kind is below the transducer. Readings that need the
     * draft give null while the draft is unknown.
     */
    public static Double adjustDepth(int kind, Double depth, Double offset, Double draft, Double transducer) {
        if (depth == null || Double.isNaN(depth)) {
            return null;
        }
        double value = depth;
        if (kind == 2) {
            return value;
        }
        if (kind == 1 && offset != null && offset < 0.0) {
            return value + offset;
        }
        if (draft == null || !(draft > 0.0)) {
            return null;
        }
        double belowSurface;
        if (kind == 4) {
            belowSurface = value;
        } else if (kind == 1 && offset != null && offset > 0.0) {
            belowSurface = value + offset;
        } else {
            belowSurface = value + (transducer != null ? transducer : 0.0);
        }
        return belowSurface - draft;
    }

    /** The label of a depth kind, as the depth tile shows it. */
    public static String depthLabel(DepthKind kind) {
        return Localizer.getString(kind.labelKey);
    }

    /**
     * Whether a stretch below the shallow threshold counts towards the time spent shallow: it
     * must hold at least 3 readings and have stayed steady (no step over 0.15 m) to its end.
     */
    public static boolean segmentCounts(Segment2 segment, double now) {
        return segment.steady > 0 && segment.count >= 3 && now >= segment.start;
    }

    /** The tide range (highest less lowest height) of the samples within [lo, hi); null below 2. */
    public static Double rangeSpan(List samples, double lo, double hi) {
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        int n = 0;
        for (Object o : samples) {
            double t = sampleTime(o);
            if (t < lo || t >= hi) {
                continue;
            }
            double h = sampleHeight(o);
            min = Math.min(min, h);
            max = Math.max(max, h);
            n++;
        }
        return n < 2 ? null : Double.valueOf(max - min);
    }

    /**
     * High and low waters of a height series: a turn counts once the height has come back by at
     * least minHeight from it, so small wiggles are not taken for extremes.
     */
    public static List<TideExtreme> findPeaks(List samples, double minHeight) {
        ArrayList<TideExtreme> peaks = new ArrayList<>();
        if (samples.isEmpty()) {
            return peaks;
        }
        double firstT = sampleTime(samples.get(0));
        double hiT = firstT;
        double hiH = sampleHeight(samples.get(0));
        double loT = hiT;
        double loH = hiH;
        // 0 until the first turn, then 1 while rising towards a high, -1 while falling.
        int direction = 0;
        for (Object o : samples) {
            double t = sampleTime(o);
            double h = sampleHeight(o);
            if (direction >= 0 && h > hiH) {
                hiH = h;
                hiT = t;
            }
            if (direction <= 0 && h < loH) {
                loH = h;
                loT = t;
            }
            if (direction >= 0 && hiH - h >= minHeight) {
                // The series' own start is no extreme.
                if (hiT != firstT) {
                    peaks.add(new TideExtreme(true, hiT, hiH));
                }
                direction = -1;
                loH = h;
                loT = t;
            } else if (direction <= 0 && h - loH >= minHeight) {
                if (loT != firstT) {
                    peaks.add(new TideExtreme(false, loT, loH));
                }
                direction = 1;
                hiH = h;
                hiT = t;
            }
        }
        return peaks;
    }

    private static double sampleTime(Object o) {
        if (o instanceof TideExtreme) {
            return ((TideExtreme) o).time;
        }
        return ((Sample) o).time;
    }

    private static double sampleHeight(Object o) {
        if (o instanceof TideExtreme) {
            return ((TideExtreme) o).height;
        }
        return ((Sample) o).height;
    }

    /**
     * Speed factor for the sea at a leg's heading: head seas slow the boat by penalty per metre of
     * wave height, following seas by half of that, and a current adds its component along the
     * heading (as a share of a 6 kn boat). Never below 0.3.
     */
    public static double speedFactor(double headingDeg, WxSample wx, double penalty) {
        double waveFrom = wx.waveFrom;
        double rel = Math.abs(((headingDeg - waveFrom) % 360.0 + 540.0) % 360.0 - 180.0);
        double headOn = (180.0 - rel) / 180.0;
        double factor = 1.0 - wx.waveM * penalty * (0.5 + 0.5 * headOn);
        double along = Math.cos(toRadians(wx.curTo - headingDeg)) * wx.curKn;
        factor += along / 6.0;
        return Math.max(0.3, factor);
    }

    /** A depth in metres with one decimal in the current locale. */
    public static String formatDepth(Double depth) {
        if (depth == null || Double.isNaN(depth)) {
            return "–";
        }
        return Localizer.get("core.fmt.m_2", String.format(Localizer.currentLocale(), "%.1f", depth));
    }

    public static String formatDepth(double depth) {
        return formatDepth(Double.valueOf(depth));
    }

    /** Epoch seconds as "HH:mm" in the zone (the default zone when null). */
    public static String formatTime(double epochSeconds, TimeZone zone) {
        ZoneId id = zone != null ? zone.toZoneId() : ZoneId.systemDefault();
        ZonedDateTime t = Instant.ofEpochMilli((long) (epochSeconds * 1000.0)).atZone(id);
        return String.format(Locale.ROOT, "%02d:%02d", t.getHour(), t.getMinute());
    }

    /**
     * The local calendar day of epoch seconds in the zone id (the default zone when null), read as
     * the night log reads it: a name or a "+hh:mm" offset, UTC when it is neither.
     */
    public static CalendarDay localTime(long epochSeconds, String zoneId) {
        TimeZone zone = zoneId == null ? TimeZone.getDefault() : TimeZone.getTimeZone(NightLogKt.parseZone(zoneId));
        Calendar c = Calendar.getInstance(zone);
        c.setTimeInMillis(epochSeconds * 1000L);
        return new CalendarDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** "May 5" in English, "5 May" otherwise; month gives the month's name by number. */
    public static String formatTimeLabel(boolean english, Function1 month, CalendarDay day) {
        Object name = month.invoke(Integer.valueOf(day.month));
        return english ? name + " " + day.day : day.day + " " + name;
    }

    // ---- anchor, night watch and the watch link ------------------------------------------------

    /**
     * Whether the night watch's own alert is showing: it rings while the night watch or the
     * passage run is on. It wins over an anchor alarm only when that is not sounding.
     */
    public static boolean isAlertActive(UiState night, WatchState anchor) {
        if (night == null) {
            return false;
        }
        boolean ringing = night.active && (night.ringing || night.shallowAlarm)
                || night.runOn && (night.runAlarm || night.runRinging);
        return ringing && !(anchor != null && anchor.active && anchor.isAlarming());
    }

    /** The night alarm is the one to acknowledge (see {@link #isAlertActive}). */
    public static boolean isNightAlarm(UiState night, WatchState anchor) {
        return isAlertActive(night, anchor);
    }

    /**
     * The alarm level the watch shows: 0 none, 1 dragging, 2 GPS lost, 3 battery, 4 silenced, 5 a
     * night or passage alert. Levels 3 and 5 need the watch's alert flags.
     */
    public static int alarmState(UiState night, WatchState anchor, boolean withNight) {
        if (withNight && isAlertActive(night, anchor)) {
            return 5;
        }
        if (anchor == null || !anchor.active || anchor.alarm == TrackingState.NONE) {
            return 0;
        }
        if (!anchor.isAlarming()) {
            return 4;
        }
        return anchor.alarm.ordinal();
    }

    /**
     * The anchor share message ("t":"a") that {@link app.sync.IncomingMessageListener} reads back:
     * coordinates in micro-degrees, depths in tenths, the drop time in seconds.
     */
    public static LinkedHashMap buildStatusMap(WatchState state) {
        LinkedHashMap m = new LinkedHashMap();
        m.put("t", "a");
        m.put("on", state.active ? 1 : 0);
        m.put("r", roundToInt(state.radiusMeters));
        m.put("rev", state.rev);
        LatLon anchor = state.anchor;
        if (anchor != null) {
            m.put("lat", toMicroDegrees(anchor.lat));
            m.put("lon", toMicroDegrees(anchor.lon));
        }
        LatLon drop = state.dropPoint;
        if (drop != null) {
            m.put("dla", toMicroDegrees(drop.lat));
            m.put("dlo", toMicroDegrees(drop.lon));
        }
        m.put("at", state.droppedWall / 1000L);
        if (state.depthMeters != null) {
            m.put("dep", toTenths(state.depthMeters));
        }
        if (state.chainMeters != null) {
            m.put("ch", state.chainMeters);
        }
        m.put("cf", (state.arcDone ? 1 : 0) | (state.swingDone ? 2 : 0));
        if (state.centerSrc != null) {
            m.put("cs", state.centerSrc);
        }
        m.put("st", state.setting ? 1 : 0);
        m.put("ps", state.paused ? 1 : 0);
        if (state.depthLowMeters != null && state.depthLowMeters > 0.0) {
            m.put("dl", toTenths(state.depthLowMeters));
        }
        return m;
    }

    /** The periodic anchor status poll: the same share message. */
    public static LinkedHashMap buildAnchorStatus(WatchState state) {
        return buildStatusMap(state);
    }

    /**
     * Whether a peer's share moves the anchor's centre: it names a centre source other than ours.
     * Returns the new centre, or null.
     */
    public static LatLon recenterTarget(WatchState state, AnchorShare share) {
        if (share.pos == null || share.centerSrc == null || share.centerSrc.equals(state.centerSrc)) {
            return null;
        }
        return share.pos;
    }

    /**
     * The boat profile message ("t":"bo") that {@link #parseSettings} reads: lengths in tenths of a
     * metre, the hull as "cat" or "mono".
     */
    public static LinkedHashMap buildVesselParams(BoatProfile boat) {
        LinkedHashMap m = new LinkedHashMap();
        m.put("t", "bo");
        m.put("bn", boat.name == null ? "" : boat.name);
        m.put("bt", boat.cat ? "cat" : "mono");
        m.put("len", toTenths(boat.lengthM));
        m.put("bow", toTenths(boat.bowM));
        if (boat.draftM != null) {
            m.put("dr", toTenths(boat.draftM));
        }
        m.put("ch", boat.chainM);
        m.put("at", boat.at);
        if (boat.antennaBowM != null) {
            m.put("ab", toTenths(boat.antennaBowM));
        }
        putIfSet(m, "cm", boat.chainMarkM);
        putIfSet(m, "mm", boat.chainMm);
        putIfSet(m, "am", boat.anchorMethod);
        putIfSet(m, "ar", boat.anchorRatio10);
        putIfSet(m, "sh", boat.anchorStayH);
        return m;
    }

    private static void putIfSet(Map m, String key, Integer value) {
        if (value != null) {
            m.put(key, value);
        }
    }

    /** A boat profile from a watch message; null without a length. */
    public static BoatProfile parseSettings(Map msg) {
        Double len = toDoubleOrNull(msg.get("len"));
        if (len == null) {
            return null;
        }
        Double bow = toDoubleOrNull(msg.get("bow"));
        Double draft = toDoubleOrNull(msg.get("dr"));
        Double chain = toDoubleOrNull(msg.get("ch"));
        Double at = toDoubleOrNull(msg.get("at"));
        Double antenna = toDoubleOrNull(msg.get("ab"));
        Object nameObj = msg.get("bn");
        String name = nameObj instanceof String ? (String) nameObj : "";
        return new BoatProfile(name, "cat".equals(msg.get("bt")), len / 10, bow != null ? bow / 10 : 0.0,
                draft != null ? Double.valueOf(draft / 10) : null, chain != null ? (int) chain.doubleValue() : 0,
                at != null ? (long) at.doubleValue() : 0L, antenna != null ? Double.valueOf(antenna / 10) : null,
                toIntOrNull(msg.get("cm")), toIntOrNull(msg.get("mm")), toIntOrNull(msg.get("am")),
                toIntOrNull(msg.get("ar")), toIntOrNull(msg.get("sh")));
    }

    private static Integer toIntOrNull(Object value) {
        Double d = toDoubleOrNull(value);
        return d == null ? null : Integer.valueOf((int) d.doubleValue());
    }

    /**
     * The night plan message ("t":"ps") for the watch: the plan's window in seconds, its level,
     * index and total as they are; no plan sends "on":0 only.
     */
    public static LinkedHashMap buildRequestMap(ItemBatch batch) {
        LinkedHashMap m = new LinkedHashMap();
        m.put("t", "ps");
        if (batch == null) {
            m.put("on", 0);
            return m;
        }
        m.put("on", 1);
        m.put("s", Math.round(batch.startM));
        m.put("e", Math.round(batch.endM));
        m.put("n", batch.count);
        m.put("i", batch.index);
        if (batch.total != null) {
            m.put("tot", batch.total);
        }
        return m;
    }

    /** The alert geometry message ("t":"ag"): up to five points and the time it was sent. */
    public static LinkedHashMap buildQueryParams(Object p1, Object p2, Object p3, Object p4, Object p5, long at) {
        LinkedHashMap m = new LinkedHashMap();
        m.put("t", "ag");
        ArrayList points = new ArrayList();
        for (Object p : new Object[] {p1, p2, p3, p4, p5}) {
            if (p instanceof LatLon) {
                LatLon ll = (LatLon) p;
                points.add(List.of(toMicroDegrees(ll.lat), toMicroDegrees(ll.lon)));
            } else if (p != null) {
                points.add(p);
            }
        }
        m.put("p", points);
        m.put("at", at);
        return m;
    }

    /** The header of the nearby list: the filter's name and the count, with a fold arrow. */
    public static String buildNearbyLabel(PlaceFilter filter, int count, boolean collapsed) {
        return Localizer.getString(filter.label) + " (" + count + ")" + (collapsed ? " ▸" : " ▾");
    }
}
