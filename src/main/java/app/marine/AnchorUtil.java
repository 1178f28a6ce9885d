package app.marine;

import app.prefs.ConfigKey;

/**
 * A class R8 merged from several: the base of the warning-service states (NotConnected,
 * AskCellular, DownloadRequest); the holder of the app settings' preference keys, read back by the
 * settings store ({@link androidx.lifecycle.z0_2}) (some keys go by two names, as the watch's
 * parameter sync and the settings screens name them apart: both point at one key); and helpers of
 * the settings: model ids and model search text, the anchorage stay options, the published app
 * versions.
 */
public class AnchorUtil {
    public static final ConfigKey<Boolean> keyNight = new ConfigKey<>("night");
    public static final ConfigKey<String> keySpeedUnit = new ConfigKey<>("speed_unit");
    /** The go-window limits as "wind;gust;wave;period;hours". */
    public static final ConfigKey<String> keyGoLimits = new ConfigKey<>("go_limits");
    public static final ConfigKey<Integer> keyStartMinutes = new ConfigKey<>("start_minutes");
    public static final ConfigKey<Integer> keyAnchorRadius = new ConfigKey<>("anchor_radius_m");
    public static final ConfigKey<Integer> keyAnchorDelay = new ConfigKey<>("alarm_delay_s");
    public static final ConfigKey<Integer> KEY_ALARM_DELAY = keyAnchorDelay;
    public static final ConfigKey<Boolean> keyKeepScreenOn = new ConfigKey<>("keep_screen_on");
    public static final ConfigKey<Boolean> keyDemo = new ConfigKey<>("demo");
    public static final ConfigKey<Boolean> keyNmeaEnabled = new ConfigKey<>("nmea_enabled");
    /** A {@link Transport} constant's name. */
    public static final ConfigKey<String> keyNmeaMode = new ConfigKey<>("nmea_mode");
    public static final ConfigKey<String> keyNmeaHost = new ConfigKey<>("nmea_host");
    public static final ConfigKey<Integer> keyNmeaPort = new ConfigKey<>("nmea_port");
    public static final ConfigKey<String> keyNmeaSource = new ConfigKey<>("nmea_source");
    public static final ConfigKey<Boolean> keyOnboarded = new ConfigKey<>("onboarded");
    public static final ConfigKey<Boolean> keyNightAuto = new ConfigKey<>("night_auto");
    public static final ConfigKey<Boolean> keyStormAlarm = new ConfigKey<>("storm_alarm");
    public static final ConfigKey<Integer> keyStormDropHpa = new ConfigKey<>("storm_drop_hpa");
    public static final ConfigKey<Boolean> keyAisGuard = new ConfigKey<>("ais_guard");
    public static final ConfigKey<Integer> KEY_LENGTH = new ConfigKey<>("boat_length_dm");
    public static final ConfigKey<Integer> KEY_BOW = new ConfigKey<>("bow_height_dm");
    public static final ConfigKey<Integer> KEY_CHAIN_LENGTH = new ConfigKey<>("chain_onboard_m");
    public static final ConfigKey<Integer> keyAnchorDepthDm = new ConfigKey<>("anchor_depth_dm");
    public static final ConfigKey<Double> keyAisRangeNm = new ConfigKey<>("ais_range_nm");
    public static final ConfigKey<Boolean> keyWatchUp = new ConfigKey<>("watch_up");
    /** The boat model's name, as the model list and the watch give it. */
    public static final ConfigKey<String> KEY_MODEL = new ConfigKey<>("boat_model");
    /** The profile id derived from the model name ({@link #modelProfile}). */
    public static final ConfigKey<String> KEY_MODEL_PROFILE = new ConfigKey<>("boat_id");
    /** "cat" or "mono"; absent when unknown. */
    public static final ConfigKey<String> KEY_HULL_TYPE = new ConfigKey<>("hull");
    public static final ConfigKey<Integer> KEY_DRAFT = new ConfigKey<>("boat_draft_dm");
    public static final ConfigKey<Integer> KEY_BEAM = new ConfigKey<>("boat_beam_dm");
    public static final ConfigKey<Integer> keyKeelClearDm = new ConfigKey<>("keel_clear_dm");
    public static final ConfigKey<Integer> KEY_KEEL_CLEARANCE = keyKeelClearDm;
    public static final ConfigKey<Integer> keyShoreMarginM = new ConfigKey<>("shore_margin_m");
    public static final ConfigKey<Integer> KEY_SHORE_MARGIN = keyShoreMarginM;
    public static final ConfigKey<Integer> keyMotorKnX10 = new ConfigKey<>("motor_kn_x10");
    public static final ConfigKey<Integer> KEY_MOTOR_SPEED = keyMotorKnX10;
    /** When the boat profile was last changed, epoch seconds as decimal text. */
    public static final ConfigKey<String> KEY_SYNC_AT = new ConfigKey<>("boat_at");
    public static final ConfigKey<Boolean> keyRelayToWatch = new ConfigKey<>("relay_to_watch");
    public static final ConfigKey<Boolean> KEY_RELAY_TO_WATCH = keyRelayToWatch;
    public static final ConfigKey<Boolean> keyUsePhoneGps = new ConfigKey<>("use_phone_gps");
    public static final ConfigKey<Boolean> KEY_USE_PHONE_GPS = keyUsePhoneGps;
    public static final ConfigKey<Boolean> keyCpaAlarm = new ConfigKey<>("cpa_alarm");
    public static final ConfigKey<Boolean> KEY_CPA_ALARM = keyCpaAlarm;
    public static final ConfigKey<Boolean> keyPassageWatch = new ConfigKey<>("passage_watch");
    public static final ConfigKey<Boolean> KEY_PASSAGE_WATCH = keyPassageWatch;
    public static final ConfigKey<Boolean> keyAnchorGpsMax = new ConfigKey<>("anchor_gps_max");
    public static final ConfigKey<Boolean> keyWatchGpsOff = new ConfigKey<>("watch_gps_off");
    /** The weather service's host, its marine host and its key: the three weather settings. */
    public static final ConfigKey<String> FIRST_KEY = new ConfigKey<>("wx_host");
    public static final ConfigKey<String> SECOND_KEY = new ConfigKey<>("wx_marine_host");
    public static final ConfigKey<String> THIRD_KEY = new ConfigKey<>("wx_api_key");
    public static final ConfigKey<String> KEY_LEGAL_VERSION = new ConfigKey<>("legal_version");
    public static final ConfigKey<String> KEY_LEGAL_ACCEPTED_AT = new ConfigKey<>("legal_accepted_at");
    public static final ConfigKey<Boolean> keyConsentAisInternet = new ConfigKey<>("consent_ais_internet");
    public static final ConfigKey<Boolean> KEY_CONSENT_AIS_INTERNET = keyConsentAisInternet;
    public static final ConfigKey<Boolean> keyConsentWikiPlaces = new ConfigKey<>("consent_wiki_places");
    public static final ConfigKey<Boolean> KEY_CONSENT_WIKI_PLACES = keyConsentWikiPlaces;
    public static final ConfigKey<Integer> keyAntennaBowDm = new ConfigKey<>("antenna_bow_dm");
    public static final ConfigKey<Integer> keyChainMarkM = new ConfigKey<>("chain_mark_m");
    public static final ConfigKey<Integer> KEY_CHAIN_MM = new ConfigKey<>("chain_mm");
    public static final ConfigKey<Integer> KEY_ANCHOR_METHOD = new ConfigKey<>("anchor_method");
    /** Scope times ten. */
    public static final ConfigKey<Integer> KEY_ANCHOR_RATIO = new ConfigKey<>("anchor_ratio10");
    public static final ConfigKey<Integer> KEY_ANCHOR_STAY = new ConfigKey<>("anchor_stay_h");
    public static final ConfigKey<Boolean> keySuggestWatch = new ConfigKey<>("suggest_watch");
    public static final ConfigKey<Boolean> keyEveningReminder = new ConfigKey<>("evening_reminder");
    public static final ConfigKey<Boolean> keyNightWake = new ConfigKey<>("night_wake");
    public static final ConfigKey<Boolean> keyNightNeighbors = new ConfigKey<>("night_neighbors");
    public static final ConfigKey<Boolean> keyNightPressure = new ConfigKey<>("night_pressure");
    public static final ConfigKey<Boolean> keyShallowOn = new ConfigKey<>("shallow_on");
    public static final ConfigKey<Integer> keyShallowRunDm = new ConfigKey<>("shallow_run_dm");
    public static final ConfigKey<Integer> keyShallowAnchorDm = new ConfigKey<>("shallow_anchor_dm");
    public static final ConfigKey<Integer> keyTransducerDm = new ConfigKey<>("transducer_dm");
    public static final ConfigKey<Boolean> keyForecastAuto = new ConfigKey<>("forecast_auto");
    public static final ConfigKey<Boolean> keySilentEnabled = new ConfigKey<>("silent_enabled");
    public static final ConfigKey<Boolean> keySilentNight = new ConfigKey<>("silent_night");
    /** How many fixes the track keeps in its count limit (3 to 50). */
    public static final ConfigKey<Integer> keyCountLimit = new ConfigKey<>("count_limit");
    /** The group the watch's settings map writes into; the keys above carry the values. */
    public static final ConfigKey<String> KEY_SETTINGS = new ConfigKey<>("settings");

    /** Refreshes the newest night cache's cards; each new cache puts its own here. */
    public static volatile kotlin.jvm.functions.Function0<?> setsCount;

    public AnchorUtil() {
    }

    /**
     * The profile id derived from a model name: lower case, every run of other characters than
     * letters and digits one '-', so "Bavaria 37 Cruiser" gives "bavaria-37-cruiser".
     */
    public static String modelProfile(String model) {
        StringBuilder id = new StringBuilder();
        for (char c : model.trim().toLowerCase(java.util.Locale.ROOT).toCharArray()) {
            if (Character.isLetterOrDigit(c)) {
                id.append(c);
            } else if (id.length() > 0 && id.charAt(id.length() - 1) != '-') {
                id.append('-');
            }
        }
        int end = id.length();
        return end > 0 && id.charAt(end - 1) == '-' ? id.substring(0, end - 1) : id.toString();
    }

    /** A finite number as a Double; anything else (NaN, infinities, non-numbers) gives null. */
    public static Double toFiniteDouble(Object value) {
        if (!(value instanceof Number)) {
            return null;
        }
        double d = ((Number) value).doubleValue();
        return Double.isFinite(d) ? d : null;
    }

    /**
     * The published versions: every string member is a platform's current version ("android",
     * "garmin", ...), "notes" holds release notes by platform and "beta" the open beta, if any.
     * Text that is no JSON object gives null.
     */
    public static Versions parseVersionInfo(String json) {
        try {
            org.json.JSONObject root = new org.json.JSONObject(json);
            java.util.HashMap byPlatform = new java.util.HashMap();
            java.util.HashMap notes = new java.util.HashMap();
            for (java.util.Iterator<String> keys = root.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = root.get(key);
                if (key.equals("notes") && value instanceof org.json.JSONObject) {
                    org.json.JSONObject byKey = (org.json.JSONObject) value;
                    for (java.util.Iterator<String> platforms = byKey.keys(); platforms.hasNext(); ) {
                        String platform = platforms.next();
                        notes.put(platform, byKey.optString(platform));
                    }
                } else if (!key.equals("beta") && value instanceof String) {
                    byPlatform.put(key, value);
                }
            }
            String beta = root.optString("beta", null);
            return new Versions(byPlatform, notes, beta);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /**
     * Whether version a is above b, comparing the dot-separated numbers in turn ("0.13.10" is above
     * "0.13.9"); a missing part counts as 0, and the digits a part starts with are its number.
     */
    public static boolean isNewerVersion(String a, String b) {
        String[] left = a.trim().split("\\.");
        String[] right = b.trim().split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int x = i < left.length ? leadingNumber(left[i]) : 0;
            int y = i < right.length ? leadingNumber(right[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && end < 9 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }

    /**
     * A model search text in the form names and queries are compared in: lower case, Cyrillic
     * spellings of brand and model words replaced by their Latin forms (longer phrases first, as
     * the alias list orders them), everything but letters and digits a single space.
     */
    public static String normalize(String text) {
        String lower = text.toLowerCase(java.util.Locale.ROOT).replace('\u0451', '\u0435');
        for (Object entry : BoatBrands.brandIndex) {
            y7.f_2 alias = (y7.f_2) entry;
            lower = lower.replace((String) alias.d, (String) alias.e);
        }
        StringBuilder out = new StringBuilder();
        boolean space = true;
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                out.append(c);
                space = false;
            } else if (!space) {
                out.append(' ');
                space = true;
            }
        }
        return out.toString().trim();
    }

    /** A model's display name in search form, as {@link #normalize}. */
    public static String normalizeText(String name) {
        return normalize(name);
    }

    /** How long an anchorage stay can be set to, in hours. */
    public static final java.util.List<Integer> STAY_HOURS = java.util.List.of(6, 12, 24, 48);

    /**
     * The stay option nearest to the given hours; ties go to the shorter one (9 gives 6), and no
     * positive value gives 12. The same rule as ChartUtils.nearestHours, kept beside the settings
     * keys so the settings classes do not reach the tide charts.
     */
    public static int nearestStayHours(Integer hours) {
        if (hours == null || hours <= 0) {
            return 12;
        }
        int nearest = STAY_HOURS.get(0);
        for (int option : STAY_HOURS) {
            if (Math.abs(option - hours) < Math.abs(nearest - hours)) {
                nearest = option;
            }
        }
        return nearest;
    }

    // ---- geometry (the maths is GeoMath's) ------------------------------------------------------

    /** Great-circle distance in metres. */
    public static double haversineDistance(LatLon a, LatLon b) {
        return GeoMath.distanceMeters(a, b);
    }

    public static double haversineDistance(LatLon a, GeoPoint b) {
        return GeoMath.distanceMeters(a, new LatLon(b.latitude, b.longitude));
    }

    public static double distance(LatLon a, LatLon b) {
        return GeoMath.distanceMeters(a, b);
    }

    public static double distanceMeters(LatLon a, LatLon b) {
        return GeoMath.distanceMeters(a, b);
    }

    /** The initial bearing from a to b, degrees in [0, 360). */
    public static double bearing(LatLon a, LatLon b) {
        return GeoMath.bearing(a, b);
    }

    /** The signed turn from bearing a to bearing b, degrees in (-180, 180]. */
    public static double angleDifference(double a, double b) {
        return GeoMath.angleDifference(a, b);
    }

    public static LatLon destinationPoint(double bearingDeg, double distanceM, LatLon start) {
        return GeoMath.destination(bearingDeg, distanceM, start);
    }

    public static double mercatorY(double latDeg) {
        return GeoMath.mercatorY(latDeg);
    }

    /** The offset of point from origin in metres east (x) and north (y). */
    public static Vector2 toLocalXY(LatLon origin, LatLon point) {
        return GeoMath.offsetBetween(origin, point);
    }

    public static Vector2 vectorBetween(LatLon from, LatLon to) {
        return GeoMath.offsetBetween(from, to);
    }

    /** value kept within [min, max]; when max is below min (no room), min. */
    public static float clamp(float value, float min, float max) {
        if (max < min) {
            return min;
        }
        return Math.max(min, Math.min(max, value));
    }

    /** value kept within [min, max]; when max is below min (no room), the middle of the two. */
    public static float lerpOrClamp(float value, float min, float max) {
        if (max < min) {
            return (min + max) / 2.0f;
        }
        return Math.max(min, Math.min(max, value));
    }

    // ---- depth ----------------------------------------------------------------------------------

    /**
     * The depth below the surface from a depth reading (see {@link MarineUtils#adjustDepth} for
     * the kinds): kind 4 is already below the surface, kind 1 with a positive offset reaches it by
     * the offset, a depth under the keel needs the draft, any other adds the transducer's depth.
     */
    public static Double swingRadius(DepthReading reading, Double draft, Double transducer) {
        if (reading == null || Double.isNaN(reading.value)) {
            return null;
        }
        double value = reading.value;
        Double offset = reading.offset;
        if (reading.kind == 4) {
            return value;
        }
        if (reading.kind == 1 && offset != null && offset > 0.0) {
            return value + offset;
        }
        if (reading.kind == 2 || reading.kind == 1 && offset != null && offset < 0.0) {
            if (draft == null || !(draft > 0.0)) {
                return null;
            }
            return value + (reading.kind == 2 ? 0.0 : offset) + draft;
        }
        return value + (transducer != null ? transducer : 0.0);
    }

    // ---- the watch notification answer ----------------------------------------------------------

    /**
     * The "gc_notif_v2" preference as {@link app.anchor.MainActions#answerGarminNotification}
     * writes it: "1|1700000000|id,id" (yes or no, epoch seconds, the watch ids it covers). Null
     * for a missing or broken line.
     */
    public static Answer parseConfigLine(String line) {
        if (line == null) {
            return null;
        }
        String[] parts = line.split("\\|", -1);
        if (parts.length < 3) {
            return null;
        }
        double at;
        try {
            at = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            return null;
        }
        java.util.List<String> watches = new java.util.ArrayList<>();
        for (String id : parts[2].split(",")) {
            if (!id.isEmpty()) {
                watches.add(id);
            }
        }
        return new Answer(watches, at, "1".equals(parts[0].trim()));
    }

    // ---- numbers and texts ----------------------------------------------------------------------

    /** A number in the current locale: whole when within 0.05 of one, else one decimal. */
    public static String formatNumber(double value) {
        boolean whole = Math.abs(value - Math.rint(value)) < 0.05;
        return String.format(Localizer.currentLocale(), whole ? "%.0f" : "%.1f", value);
    }

    /** A chain scope (chain length over depth) as a number: 5 or 4.5. */
    public static String formatRatio(double ratio) {
        return formatNumber(ratio);
    }

    public static String formatLocalNumber(double value) {
        return formatNumber(value);
    }

    /** As {@link #formatNumber}; null gives an empty text. */
    public static String formatLocalNumber(Double value) {
        return value == null ? "" : formatNumber(value);
    }

    /** Epoch seconds as UTC "HH:mm:ss", or "HH:mm" without seconds. */
    public static String formatHms(double epochSeconds, boolean withSeconds) {
        java.time.LocalTime t = java.time.Instant.ofEpochMilli((long) (epochSeconds * 1000.0))
                .atZone(java.time.ZoneOffset.UTC).toLocalTime();
        return withSeconds
                ? String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", t.getHour(), t.getMinute(), t.getSecond())
                : String.format(java.util.Locale.ROOT, "%02d:%02d", t.getHour(), t.getMinute());
    }

    /**
     * The summary line of a repeated log message: the last text, how many times it came and
     * since when (the first time, epoch seconds, UTC).
     */
    public static String formatElapsed(double since, int count, String message) {
        return message + " (" + count + "x since " + formatHms(since, true) + " UTC)";
    }

    /**
     * A web link as the map's cards open it: blank gives null, a bare host ("www.x.org/a") gets
     * "https://", and anything with a space or without a dot is not a link (null).
     */
    public static String normalizeUrl(String text) {
        if (text == null) {
            return null;
        }
        String url = text.trim();
        if (url.isEmpty() || url.indexOf(' ') >= 0) {
            return null;
        }
        String lower = url.toLowerCase(java.util.Locale.ROOT);
        if (lower.startsWith("https://") || lower.startsWith("http://")) {
            return url;
        }
        if (url.contains("://") || url.indexOf('.') < 0) {
            return null;
        }
        return "https://" + url;
    }

    /**
     * Where a list of ships (ShipRow or AisTarget) came from: all from the boat's AIS, all from
     * the internet, or both; null for no ships.
     */
    public static FishingGear aisSource(java.util.List ships) {
        boolean boat = false;
        boolean net = false;
        for (Object o : ships) {
            AisTarget target = o instanceof ShipRow ? ((ShipRow) o).target : o instanceof AisTarget ? (AisTarget) o : null;
            if (target == null) {
                continue;
            }
            if (target.fromBoat) {
                boat = true;
            } else {
                net = true;
            }
        }
        return boat && net ? FishingGear.BOTH : boat ? FishingGear.BOAT : net ? FishingGear.NET : null;
    }

    // ---- AIS ------------------------------------------------------------------------------------

    /** The CPA a ship must come closer than to count as a danger, metres (0.5 NM). */
    public static final double DANGER_CPA_M = 926.0;
    /** How soon that closest approach must come to count, minutes. */
    public static final double DANGER_TCPA_MIN = 30.0;

    /**
     * The closest approach between us (at position, making speedKn over courseDeg; a missing
     * speed or course counts as lying still) and an AIS target moving at its own speed and course:
     * the distance and bearing now, the closest distance on the present courses and the minutes
     * until then (0 when the ships are drawing apart). Null for a target without a position.
     */
    public static ClosestApproach closestApproach(LatLon position, Double speedKn, Double courseDeg, AisTarget target) {
        if (position == null || target == null || target.pos == null) {
            return null;
        }
        Vector2 r = GeoMath.offsetBetween(position, target.pos);
        double[] own = velocity(speedKn, courseDeg);
        double[] other = velocity(target.sogKn, target.cogDeg);
        double vx = other[0] - own[0];
        double vy = other[1] - own[1];
        double distance = r.length();
        double bearing = GeoMath.bearing(position, target.pos);
        double v2 = vx * vx + vy * vy;
        double tSec = v2 < 1.0E-9 ? 0.0 : -(r.x * vx + r.y * vy) / v2;
        if (tSec <= 0.0) {
            return new ClosestApproach(distance, bearing, distance, 0.0);
        }
        double cpa = Math.hypot(r.x + vx * tSec, r.y + vy * tSec);
        return new ClosestApproach(distance, bearing, cpa, tSec / 60.0);
    }

    /** East and north speed in m/s; a missing or negative speed or course gives 0. */
    private static double[] velocity(Double speedKn, Double courseDeg) {
        if (speedKn == null || courseDeg == null || !(speedKn > 0.0)) {
            return new double[] {0.0, 0.0};
        }
        double v = speedKn * 1852.0 / 3600.0;
        double c = Math.toRadians(courseDeg);
        return new double[] {Math.sin(c) * v, Math.cos(c) * v};
    }

    /**
     * Whether a target is a danger: its closest approach comes within {@link #DANGER_CPA_M} in
     * the next {@link #DANGER_TCPA_MIN} minutes (or it is already that close), and at least one
     * of the two ships is under way (0.5 kn or more).
     */
    public static boolean isDanger(ClosestApproach approach, AisTarget target, Double ownSpeedKn) {
        boolean weMove = ownSpeedKn != null && ownSpeedKn >= 0.5;
        boolean theyMove = target.sogKn != null && target.sogKn >= 0.5;
        if (!weMove && !theyMove) {
            return false;
        }
        if (approach.distM < DANGER_CPA_M) {
            return true;
        }
        return approach.cpaM < DANGER_CPA_M && approach.tcpaMin > 0.0 && approach.tcpaMin <= DANGER_TCPA_MIN;
    }

    // ---- night log files ------------------------------------------------------------------------

    /** The file in the night log folder that lists the kept (pinned) nights' keys, one a line. */
    public static final String PINS_FILE = "pins.txt";

    /**
     * The preamble of a night log file ("# ... night log v2; dropped=..; device=..; app=..; id=..;
     * tz=..; utcoff=..") as the log parser reads it, without reading the rows: only the lines up to
     * the column header are parsed, so a large log costs no more than a small one.
     */
    public static RouteDraft readFileInfo(java.io.File file) throws java.io.IOException {
        java.util.ArrayList<String> lines = new java.util.ArrayList<>();
        try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(
                new java.io.FileInputStream(file), java.nio.charset.StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null && lines.size() < 64) {
                lines.add(line);
                if (line.startsWith("t,")) {
                    break;
                }
            }
        }
        // The parser takes only newline-terminated lines: the empty last element ends the list.
        lines.add("");
        return NightLogKt.parseNightLog(lines);
    }

    /**
     * A night's key: its id (lower-cased) when the log has one, else "v1:" + the drop time (0 when
     * absent) + ":" + the device.
     */
    public static String fileKey(RouteDraft log) {
        if (log.notes != null && log.notes.length() > 0) {
            StringBuilder key = new StringBuilder(log.notes.length());
            for (char c : log.notes.toCharArray()) {
                key.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
            }
            return key.toString();
        }
        Long end = log.endTime;
        return "v1:" + (end != null ? end.longValue() : 0L) + ":" + log.title;
    }

    /** The kept nights' keys from {@link #PINS_FILE} in dir; none when the file is missing. */
    public static java.util.List<String> loadPins(java.io.File dir) {
        java.io.File file = new java.io.File(dir, PINS_FILE);
        java.util.ArrayList<String> keys = new java.util.ArrayList<>();
        if (!file.isFile()) {
            return keys;
        }
        try {
            for (String line : java.nio.file.Files.readAllLines(file.toPath(), java.nio.charset.StandardCharsets.UTF_8)) {
                String key = line.trim();
                if (!key.isEmpty() && !keys.contains(key)) {
                    keys.add(key);
                }
            }
        } catch (java.io.IOException e) {
            DiagnosticLog.error("nights", "pins", e);
        }
        return keys;
    }

    /** The keys of the nights kept in dir (see {@link #loadPins}). */
    public static java.util.List<String> listCachedFiles(java.io.File dir) {
        return loadPins(dir);
    }

    /**
     * The depth for the chain: the boat's current depth reading turned into the depth below the
     * surface (see {@link #swingRadius}), with the reading itself as rawM and what was added to it
     * (keel or transducer depth) as addedDraftM. Without the draft a reading under the keel keeps
     * its raw value and is marked needsDraft. Null without a reading of the last 10 s.
     */
    public static Echo chainScope(CableChartModel instruments, long now, Double draft, Double transducer) {
        if (instruments == null || instruments.depthReading == null) {
            return null;
        }
        long at = instruments.depthReadingAt != 0L ? instruments.depthReadingAt : instruments.timestamp;
        if (!CableChartModel.withinAge(at, now, CableChartModel.DEFAULT_MAX_AGE_MS)) {
            return null;
        }
        DepthReading reading = instruments.depthReading;
        Double surface = swingRadius(reading, draft, transducer);
        if (surface == null) {
            // flags 2: no added draft, needsDraft stays set
            return new Echo(reading.value, reading.value, 2, null);
        }
        double added = surface - reading.value;
        return new Echo(surface, reading.value, 4, added > 0.0 ? Double.valueOf(added) : null);
    }

    /**
     * One message of the internet AIS stream (JSON: "MessageType", "MetaData" with MMSI, ShipName,
     * latitude, longitude, and "Message" holding the report under its type's name) as an update.
     * Position reports give position, speed, course, heading, status and the UTC second; static
     * reports give name, type, destination and dimensions. AIS's "not available" values (speed
     * 102.3, course 360, heading 511, latitude 91) become null. Null for other types or a message
     * without an MMSI.
     */
    public static AisUpdate parseAisMessage(String text) {
        org.json.JSONObject root;
        try {
            root = new org.json.JSONObject(text);
        } catch (org.json.JSONException e) {
            return null;
        }
        String type = root.optString("MessageType", "");
        org.json.JSONObject meta = root.optJSONObject("MetaData");
        org.json.JSONObject message = root.optJSONObject("Message");
        org.json.JSONObject report = message != null ? message.optJSONObject(type) : null;
        if (report == null) {
            return null;
        }
        int mmsi = report.optInt("UserID", meta != null ? meta.optInt("MMSI", 0) : 0);
        if (mmsi <= 0) {
            return null;
        }
        String metaName = meta != null ? aisText(meta.optString("ShipName", null)) : null;
        switch (type) {
            case "PositionReport":
            case "StandardClassBPositionReport":
            case "ExtendedClassBPositionReport": {
                boolean classB = !type.equals("PositionReport");
                double lat = report.optDouble("Latitude", meta != null ? meta.optDouble("latitude", 91.0) : 91.0);
                double lon = report.optDouble("Longitude", meta != null ? meta.optDouble("longitude", 181.0) : 181.0);
                LatLon pos = Math.abs(lat) <= 90.0 && Math.abs(lon) <= 180.0 ? new LatLon(lat, lon) : null;
                Double sog = aisValue(report, "Sog", 102.3);
                Double cog = aisValue(report, "Cog", 360.0);
                Double heading = aisValue(report, "TrueHeading", 511.0);
                Integer status = classB || !report.has("NavigationalStatus") ? null : report.optInt("NavigationalStatus");
                Integer second = report.has("Timestamp") && report.optInt("Timestamp", 60) < 60 ? report.optInt("Timestamp") : null;
                String name = type.equals("ExtendedClassBPositionReport") ? aisText(report.optString("Name", null)) : metaName;
                Integer shipType = type.equals("ExtendedClassBPositionReport") && report.has("Type") ? report.optInt("Type") : null;
                int[] dims = aisDims(report.optJSONObject("Dimension"));
                return new AisUpdate(mmsi, pos, sog, cog, heading, classB, name, shipType, status, null,
                        dims != null ? dims[0] + dims[1] : null, second, dims, 0);
            }
            case "ShipStaticData":
            case "StaticDataReport": {
                boolean classB = type.equals("StaticDataReport");
                org.json.JSONObject a = classB ? report.optJSONObject("ReportA") : report;
                org.json.JSONObject b = classB ? report.optJSONObject("ReportB") : report;
                String name = a != null ? aisText(a.optString("Name", null)) : null;
                if (name == null) {
                    name = metaName;
                }
                Integer shipType = b == null ? null : b.has("Type") ? b.optInt("Type") : b.has("ShipType") ? b.optInt("ShipType") : null;
                String destination = classB ? null : aisText(report.optString("Destination", null));
                int[] dims = b != null ? aisDims(b.optJSONObject("Dimension")) : null;
                return new AisUpdate(mmsi, null, null, null, null, classB, name, shipType, null, destination,
                        dims != null ? dims[0] + dims[1] : null, null, dims, 0);
            }
            default:
                return null;
        }
    }

    /** A numeric field, null when missing or at AIS's "not available" value (or above it). */
    private static Double aisValue(org.json.JSONObject report, String key, double notAvailable) {
        if (!report.has(key)) {
            return null;
        }
        double v = report.optDouble(key, Double.NaN);
        return Double.isNaN(v) || v >= notAvailable || v < 0.0 ? null : Double.valueOf(v);
    }

    /** AIS text without its '@' padding and blanks; null when nothing is left. */
    private static String aisText(String text) {
        if (text == null) {
            return null;
        }
        int end = text.length();
        while (end > 0 && (text.charAt(end - 1) == '@' || Character.isWhitespace(text.charAt(end - 1)))) {
            end--;
        }
        String t = text.substring(0, end).trim();
        return t.isEmpty() ? null : t;
    }

    /** The A, B, C, D distances (bow, stern, port, starboard) from the antenna; null when all 0. */
    private static int[] aisDims(org.json.JSONObject dimension) {
        if (dimension == null) {
            return null;
        }
        int[] d = {dimension.optInt("A"), dimension.optInt("B"), dimension.optInt("C"), dimension.optInt("D")};
        return d[0] + d[1] + d[2] + d[3] == 0 ? null : d;
    }

    // ---- the anchor watch's questions -----------------------------------------------------------

    /** The question the watch asks about the anchor ("leaving", "away", "set_check", "back"). */
    public static String askText(String question) {
        switch (question) {
            case "leaving":
                return Localizer.getString("core.anchor.ask_leaving");
            case "away":
                return Localizer.getString("core.anchor.ask_away");
            case "set_check":
                return Localizer.getString("core.anchor.ask_set");
            case "back":
                return Localizer.getString("core.anchor.ask_back");
            default:
                return question;
        }
    }

    /**
     * The answers offered for a question, the expected one first and "no" (keep as is) last.
     * Redrawing the circle is offered only when the circle's rules changed since the watch's
     * snapshot of them (rulesChanged).
     */
    public static java.util.List<String> answersFor(String question, boolean rulesChanged) {
        java.util.ArrayList<String> answers = new java.util.ArrayList<>();
        switch (question) {
            case "leaving":
                answers.add("ended");
                answers.add("paused");
                break;
            case "away":
                answers.add("paused");
                break;
            case "set_check":
                if (rulesChanged) {
                    answers.add("recircle");
                }
                break;
            case "back":
                answers.add("resume");
                if (rulesChanged) {
                    answers.add("recircle");
                }
                break;
            default:
                break;
        }
        answers.add("no");
        return answers;
    }

    /** An answer's label: what it does to the watch ("watch ended", "kept as is"). */
    public static String answerLabel(String question, String answer) {
        switch (answer) {
            case "ended":
                return Localizer.getString("core.anchor.ans_ended");
            case "paused":
                return Localizer.getString("core.anchor.ans_paused");
            case "recircle":
                return Localizer.getString("core.anchor.ans_recircle");
            case "resume":
                return Localizer.getString("core.anchor.ans_back_yes");
            default:
                return Localizer.getString("core.anchor.ans_keep");
        }
    }

    /**
     * Whether an answer stops the watch's alarms (ending or pausing it): those are held to confirm.
     * A watch whose alarm contract was refused cannot be paused from here, so only ending is final.
     */
    public static boolean isFinalChoice(String question, String answer, boolean contractRefused) {
        return answer.equals("ended") || answer.equals("paused") && !contractRefused;
    }

    /**
     * The alert line shown above the answers while the watch is dragging and that alarm has not
     * just been acknowledged, worded as the drag alarm's notification; null otherwise.
     */
    public static String buildAlertText(Ask ask, WatchState watch, long alarmStart, boolean freshlyAcked) {
        if (freshlyAcked || watch == null || !watch.active || watch.alarm != TrackingState.DRAGGING) {
            return null;
        }
        return (String) anchor.AlarmNotifier.buildHealthAlert(com.soldano.renlenor.phone.PhoneApp.instance, watch, alarmStart).e;
    }

    /**
     * Which side wins when a peer's anchor share has the same revision as our watch: SAME when
     * both describe one watch (both off, or both on with the anchor within 1 m and the same
     * radius); otherwise the side with a watch on wins, then the later drop, then (for a
     * deterministic answer on both phones) the more northerly, then more easterly anchor. TAKE
     * means the peer's share wins, TELL_PEER that ours does.
     */
    public static PeerAction resolveConflict(WatchState state, AnchorShare share) {
        boolean ours = state.active;
        boolean theirs = share.on;
        if (!ours && !theirs) {
            return PeerAction.SAME;
        }
        if (ours != theirs) {
            return theirs ? PeerAction.TAKE : PeerAction.TELL_PEER;
        }
        LatLon a = state.anchor;
        LatLon b = share.pos;
        if (a != null && b != null && GeoMath.distanceMeters(a, b) <= 1.0
                && Math.round(state.radiusMeters) == share.radiusM) {
            return PeerAction.SAME;
        }
        long ourDrop = state.droppedWall / 1000L;
        if (share.droppedAt != ourDrop) {
            return share.droppedAt > ourDrop ? PeerAction.TAKE : PeerAction.TELL_PEER;
        }
        if (a == null || b == null) {
            return b != null ? PeerAction.TAKE : PeerAction.TELL_PEER;
        }
        if (b.lat != a.lat) {
            return b.lat > a.lat ? PeerAction.TAKE : PeerAction.TELL_PEER;
        }
        return b.lon > a.lon ? PeerAction.TAKE : PeerAction.TELL_PEER;
    }

    /**
     * The chart server's answer to "map/regions/at?lat=..&lon=.." for the map's "here" line: the
     * cell (the asked point as "%.1f,%.1f"), whether a chart pack or on-demand tiles contain the
     * point, and the pack offer for it (radius in whole NM, 25 when missing; a status outside the
     * known states reads "none"), if any.
     */
    public static CellStatus parseOfferInfo(String url, String body) {
        Double lat = null;
        Double lon = null;
        int query = url.indexOf('?');
        if (query >= 0) {
            for (String pair : url.substring(query + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    String key = pair.substring(0, eq);
                    Double value = MarineUtils.toDoubleOrNull(pair.substring(eq + 1));
                    if (key.equals("lat")) {
                        lat = value;
                    } else if (key.equals("lon")) {
                        lon = value;
                    }
                }
            }
        }
        String cell = lat != null && lon != null ? String.format(java.util.Locale.US, "%.1f,%.1f", lat, lon) : "";
        Object root = JsonKt.parse(body);
        java.util.Map map = root instanceof java.util.Map ? (java.util.Map) root : java.util.Collections.emptyMap();
        boolean tilesHere = false;
        for (String part : new String[] {"catalog", "ondemand"}) {
            Object list = map.get(part);
            if (list instanceof java.util.List) {
                for (Object item : (java.util.List) list) {
                    if (item instanceof java.util.Map && Boolean.TRUE.equals(((java.util.Map) item).get("contains"))) {
                        tilesHere = true;
                    }
                }
            }
        }
        Offer offer = null;
        Object offerValue = map.get("offer");
        if (offerValue instanceof java.util.Map) {
            java.util.Map o = (java.util.Map) offerValue;
            Object id = o.get("id");
            if (id instanceof String && !((String) id).isEmpty()) {
                Object status = o.get("status");
                String state = status instanceof String && PackParser.PACK_STATES.contains(status) ? (String) status : "none";
                Double radius = MarineUtils.toDoubleOrNull(o.get("r_nm"));
                offer = new Offer(radius != null && radius > 0.0 ? (int) Math.round(radius) : 25, (String) id, state);
            }
        }
        return new CellStatus(cell, tilesHere, offer);
    }

    /**
     * The charging and plug state of one battery broadcast. Plugged is any plug type (AC, USB,
     * wireless); charging is the status charging (2) or full (5). A plugged phone whose status
     * says otherwise still counts as charging while its level has not fallen since the previous
     * broadcast, if that came within 10 minutes; the box keeps that level and time.
     */
    public static kotlin.Pair updateAlarmState(int status, int plugged, Integer percent, long now,
            app.collections.StateBox box) {
        boolean isPlugged = plugged != 0;
        boolean charging = status == 2 || status == 5;
        if (!charging && isPlugged && percent != null && box.percent != null && now - box.at <= 600_000L) {
            charging = percent.intValue() >= box.percent.intValue();
        }
        box.percent = percent;
        box.at = now;
        return new kotlin.Pair(Boolean.valueOf(charging), Boolean.valueOf(isPlugged));
    }

    /**
     * How much chain to let out at depthM (below the surface) for the boat and the anchoring plan.
     * The chain runs from the bow roller, bowM above the water, so the height to the seabed is
     * depth + bowM. By method: GUSTS takes the scope from the forecast peak windPeakKn (3:1 up to
     * 15 kn, 4:1 up to 25, 5:1 up to 35, 7:1 above; 5:1 without a forecast), RATIO the plan's own
     * ratio, CATENARY the chain that keeps the pull of the wind off the anchor shank: the pull is
     * about 6.5 kg x length(m)^2 at 30 kn (ABYC working loads), half as much again for a
     * catamaran, growing with the square of the wind (the peak, or 30 kn without a forecast), and
     * the chain needs sqrt(h^2 + 2hF/w) with w its weight in water, 0.0219 x mm^2 x 0.87 kg/m; the
     * catenary never goes below 3:1. At least 15 m are let out; the locker's chainM caps the
     * recommendation (outOfReach when it does not even reach the seabed). A plan without a chain
     * size takes the default by the boat's length, as the card and Settings show: under 9 m 8 mm,
     * under 13 m 10 mm, under 16 m 12 mm, else 14 mm.
     */
    public static Rec computeChainPlan(double depthM, Boat3 limits, AnchorPlan plan, Double windPeakKn) {
        double heightM = Math.max(0.0, depthM) + limits.bowM;
        boolean chainMmDefault = plan.chainMm == null;
        int chainMm = chainMmDefault ? (limits.lengthM < 9.0 ? 8 : limits.lengthM < 13.0 ? 10 : limits.lengthM < 16.0 ? 12 : 14)
                : plan.chainMm.intValue();
        double windKn = windPeakKn != null ? windPeakKn.doubleValue() : 30.0;
        double forceKg = 6.5 * limits.lengthM * limits.lengthM * (windKn / 30.0) * (windKn / 30.0) * (plan.cat ? 1.5 : 1.0);
        boolean minScopeApplied = false;
        double rawM;
        double scope;
        switch (plan.method) {
            case RATIO:
                scope = plan.ratio;
                rawM = scope * heightM;
                break;
            case CATENARY: {
                double weight = 0.0219 * chainMm * chainMm * 0.87;
                rawM = Math.sqrt(heightM * heightM + 2.0 * heightM * forceKg / weight);
                if (rawM < 3.0 * heightM) {
                    rawM = 3.0 * heightM;
                    minScopeApplied = true;
                }
                scope = heightM > 0.0 ? rawM / heightM : 3.0;
                break;
            }
            default:
                if (windPeakKn == null) {
                    scope = 5.0;
                } else {
                    double gust = windPeakKn.doubleValue();
                    scope = gust <= 15.0 ? 3.0 : gust <= 25.0 ? 4.0 : gust <= 35.0 ? 5.0 : 7.0;
                }
                rawM = scope * heightM;
                break;
        }
        int neededM = (int) Math.ceil(rawM - 1e-9);
        boolean minChainApplied = neededM < 15;
        if (minChainApplied) {
            neededM = 15;
        }
        int locker = limits.chainM;
        boolean limitedByLocker = locker > 0 && neededM > locker;
        int recommendedM = limitedByLocker ? locker : neededM;
        boolean outOfReach = locker > 0 && locker < heightM;
        int shortM = limitedByLocker ? neededM - locker : 0;
        double achievedScope = heightM > 0.0 ? recommendedM / heightM : 0.0;
        ChainEstimate chain = new ChainEstimate(recommendedM, scope, neededM, limitedByLocker, achievedScope);
        return new Rec(chain, plan.method, rawM, scope, windPeakKn, windKn, forceKg, chainMm, chainMmDefault,
                minChainApplied, minScopeApplied, heightM, outOfReach, shortM);
    }

    /**
     * The boat's name for the night log's vessel row: its own name when it has one (an empty
     * name counts as none, as on the boat card), else the fallback ("My boat") once the boat was
     * set up (at, its save time, not 0); null while the boat is still the default data, so the row
     * leaves the name out. The hull (cat) does not change the name.
     */
    public static String boatName(long at, String name, String fallback, boolean cat) {
        if (name != null && name.length() > 0) {
            return name;
        }
        return at != 0L ? fallback : null;
    }

    /**
     * The record of the chart's given group whose window is grid cell (col, row) of the grid that
     * starts at (west, south) with windows windowX by windowY (all in 1e-5 degree); null when the
     * chart has none.
     */
    public static Snapshot findSegment(app.core.ChartEntry chart, long west, long windowX, long south, long windowY,
            long col, long row, int group) {
        long offsetX = west + col * windowX;
        long offsetY = south + row * windowY;
        for (Object item : chart.records) {
            Snapshot record = (Snapshot) item;
            if (record.group == group && record.offsetX == offsetX && record.offsetY == offsetY) {
                return record;
            }
        }
        return null;
    }

    /**
     * Adds seg to the records selected for one chart update when it is there, not selected yet and
     * its size estimate keeps the update within 16000 bytes (so about three updates pass before the
     * loader sends the full set again at 44000); sizeState.d counts the bytes selected so far.
     */
    public static boolean tryAddSegment(m8.x_2 sizeState, java.util.ArrayList selected, Snapshot seg) {
        if (seg == null || selected.contains(seg)) {
            return false;
        }
        int bytes = seg.estimateBytes();
        if (sizeState.d + bytes > 16000) {
            return false;
        }
        selected.add(seg);
        sizeState.d += bytes;
        return true;
    }

    /**
     * Deletes file, which must lie directly in dir (a name that leads elsewhere deletes nothing).
     * With useTrash the file is moved into dir's ".trash" folder instead. True when the file is
     * gone from dir.
     */
    public static boolean deleteInDir(java.io.File dir, java.io.File file, boolean useTrash) {
        try {
            if (!dir.getCanonicalFile().equals(file.getCanonicalFile().getParentFile()) || !file.isFile()) {
                return false;
            }
        } catch (java.io.IOException e) {
            return false;
        }
        if (useTrash) {
            java.io.File trash = new java.io.File(dir, ".trash");
            return (trash.isDirectory() || trash.mkdirs()) && file.renameTo(new java.io.File(trash, file.getName()));
        }
        return file.delete();
    }
}
