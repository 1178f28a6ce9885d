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
}
