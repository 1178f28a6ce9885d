/*
 * Turns a Signal K WebSocket stream into NMEA 0183 and AIS sentence strings. The first non-update
 * message with "self", or with both "name" and "version", makes the listener send two subscription
 * requests and mark itself subscribed. After that, each delta with "updates" is merged into the
 * shared NavDataSource, and the paths it changed decide which sentences are built. Own-vessel data
 * becomes NMEA sentences, and other vessels identified by MMSI become AIS frames encoded by the
 * store's AisEncoder; every sentence goes to pathSink in order. The close and failure callbacks
 * record a StoreState in connectionState and count down the done latch.
 */
package app.marine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import app.dispatch3.ActionRunner;
import app.flow.DispatchTask;
import app.flow.SwitchAdapter;
import app.bits.BitWriter;
import app.link.SocketLink;
import app.session.SocketSession;
import app.support.SyncCallbacks;
import app.text.StringChecks;
import app.text.StringSearch;
import okio.ByteString;
import net.Channel;
import okhttp3.Response;
import timing.Timeout;
import kotlin.Pair;
import kotlin.Triple;

/**
 * Callbacks for one socket session. All state lives in the objects passed to the constructor,
 * which the code that opened the session shares and waits on through done.
 */
public final class SignalKListener extends SyncCallbacks {

    /**
     * Set to System.nanoTime() at the start of every text or binary message, before parsing, so
     * even a message that fails to parse counts as activity.
     */
    public final AtomicLong lastUpdateNanos;
    /**
     * Shared store. onMessage writes invHost, latestValues, contextStatic and contextValues here,
     * and reads fresh values back from it when building sentences.
     */
    public final NavDataSource store;
    /**
     * Invoked once per update message. Its result is read as a Number of seconds and serves as the
     * timestamp for stored values and for the 5 s and 30 s freshness windows.
     */
    public final ActionRunner clock;
    /**
     * Receives each generated sentence string, one invoke per sentence, after the whole message
     * has been processed.
     */
    public final SwitchAdapter pathSink;
    /**
     * False until the subscription requests are sent. While it is true, further non-update
     * messages are ignored and close codes no longer map to NEED_READONLY.
     */
    public final AtomicBoolean subscribed;
    /**
     * Its a() runs once, right after both subscription requests have been sent.
     */
    public final DispatchTask readyCallback;
    /**
     * Holds a StoreState, written only by the close-code and failure callbacks.
     */
    public final AtomicReference connectionState;
    /**
     * Counted down by onSend, onSendWithCode and onFailure, so a thread waiting on it wakes
     * however the session ends.
     */
    public final CountDownLatch done;

    /**
     * Stores the given references as they are, so the caller sees every change made through them.
     */
    public SignalKListener(AtomicLong lastUpdateNanos, NavDataSource navDataSource, ActionRunner actionRunner, SwitchAdapter switchAdapter, 
                           AtomicBoolean atomicBoolean, DispatchTask dispatchTask, AtomicReference atomicReference, 
                           CountDownLatch countDownLatch) {
        this.lastUpdateNanos = lastUpdateNanos;
        store = navDataSource;
        clock = actionRunner;
        pathSink = switchAdapter;
        subscribed = atomicBoolean;
        readyCallback = dispatchTask;
        connectionState = atomicReference;
        done = countDownLatch;
    }

    @Override
    public void onSend(Channel webSocket, String str) {
        // Only releases the latch. No state is recorded here, so connectionState keeps whatever it
        // already held.
        done.countDown();
    }

    @Override
    public void onSendWithCode(Channel webSocket, int i, String str) {
        // A close code maps to NEED_READONLY only while nothing has been subscribed yet; once the
        // subscriptions went out, the same code leaves connectionState unchanged. The session is
        // then closed with 1000, the WebSocket normal-closure code.
        if (!subscribed.get() && 
                MarineForecastParser.readonlyStatus(null, i).equals("need_readonly")) {
            connectionState.set(StoreState.NEED_READONLY);
        }
        ((SocketSession) webSocket).close(1000, null);
        // Released last, after the state is set, so a thread returning from await on the latch
        // sees the new connectionState.
        done.countDown();
    }

    @Override
    public void onFailure(Timeout session, Exception error, Response response) {
        // Here the HTTP response code is checked instead of a close code. When there is no
        // response, null is passed, and any result other than need_readonly yields FAILED.
        StoreState state = MarineForecastParser.readonlyStatus(response != null ? Integer.valueOf(response.code()) : null, null).equals("need_readonly") ? StoreState.NEED_READONLY : StoreState.FAILED;
        connectionState.set(state);
        done.countDown();
    }

    @Override
    public void onMessage(Channel webSocket, String str) throws JSONException {
        lastUpdateNanos.set(System.nanoTime());
        
        Object jsonObj;
        // Any parse failure, including text that is not a JSON object, drops the message without
        // further effect.
        try {
            jsonObj = new JSONObject(str);
        } catch (Throwable th) {
            jsonObj = null;
        }
        JSONObject json = (JSONObject) jsonObj;
        if (json == null) return;

        // Messages without "updates" are treated as hello or control messages, and they matter
        // only before the first subscription.
        if (!json.has("updates")) {
            NavDataSource navDataSource = store;
            AtomicBoolean atomicBoolean = subscribed;
            // Once subscribed, a non-delta message needs no handling.
            if (atomicBoolean.get()) return;

            boolean hasSelf = json.has("self");
            boolean hasNameVersion = json.has("name") && json.has("version");

            // A hello is recognized by a "self" key or by both "name" and "version". Any other
            // non-update message received before subscribing is ignored.
            if (hasSelf || hasNameVersion) {
                // The self id from the hello is kept so that later deltas addressed by the full
                // vessel id also count as own data.
                Object selfVal = MarineUtils.optValue(json, "self");
                // A non-string or absent "self" resets invHost to null. Later deltas then match
                // the own vessel only by the literal "vessels.self".
                navDataSource.invHost = (selfVal instanceof String) ? (String) selfVal : null;

                // Own-vessel request: every path in SELF_PATHS is asked for with policy instant
                // and a minPeriod of 200 ms.
                JSONObject selfRequest = new JSONObject().put("context", "vessels.self");
                List<JSONObject> selfSubscriptions = new ArrayList<>();
                for (String p : (List<String>) NavDataSource.SELF_PATHS) {
                    selfSubscriptions.add(new JSONObject().put("path", p).put("policy", "instant").put("minPeriod", 200));
                }
                selfRequest = selfRequest.put("subscribe", new JSONArray(selfSubscriptions));

                // Other vessels use the context "vessels.*" with AIS_PATHS at a minPeriod of 1000
                // ms, five times slower than the own vessel.
                JSONObject othersRequest = new JSONObject().put("context", "vessels.*");
                List<JSONObject> otherSubscriptions = new ArrayList<>();
                for (String p : (List<String>) NavDataSource.AIS_PATHS) {
                    otherSubscriptions.add(new JSONObject().put("path", p).put("policy", "instant").put("minPeriod", 1000));
                }

                List<JSONObject> subscriptions = Arrays.asList(
                        selfRequest,
                        othersRequest.put("subscribe", new JSONArray(otherSubscriptions))
                );

                // Both requests are sent in order, self first. subscribed is set only after both
                // sends, and readyCallback runs last.
                for (JSONObject msg : subscriptions) {
                    ((SocketSession) webSocket).send(msg.toString());
                }
                atomicBoolean.set(true);
                readyCallback.a();
            }
            return;
        }

        // processing updates
        NavDataSource navDataSource = store;
        // One clock reading serves the whole message, so every stored value and freshness check in
        // it uses the same time.
        double nowSec = ((Number) this.clock.invoke()).doubleValue();
        
        // contextValues maps a vessel context to its path-to-value map. contextStatic maps an
        // own-vessel path to the source and time of its last accepted value.
        HashMap<String, HashMap<String, Object>> lastSeenByPath = navDataSource.contextValues;
        HashMap<String, Pair<String, Double>> pendingByPath = navDataSource.contextStatic;

        // A missing, non-string or empty context defaults to "vessels.self", so a delta with
        // "context":"" counts as own-vessel data.
        Object contextVal = MarineUtils.optValue(json, "context");
        String context = contextVal instanceof String ? (String) contextVal : null;
        String contextStr = "vessels.self";
        if (context != null) {
            String trimmed = context.length() > 0 ? context : null;
            contextStr = trimmed != null ? trimmed : "vessels.self";
        }

        // Own data matches either the literal or the self id from the hello. For example, with
        // invHost "vessels.urn:mrn:imo:mmsi:123456789", a delta with that context is handled as
        // self, not as AIS.
        boolean isSelf = contextStr.equals("vessels.self") || 
                (navDataSource.invHost != null && contextStr.equals(navDataSource.invHost));
        // Other contexts count only when they start with the MMSI URN prefix. Anything else
        // returns before any state changes.
        boolean isShip = isSelf || StringChecks.startsWith(contextStr, "vessels.urn:mrn:imo:mmsi:", false);
        
        if (!isShip) return;
        
        // Collects the sentences from all updates in order; none is sent until the loop ends.
        List<String> paths = new ArrayList<>();
        Object updatesVal = MarineUtils.optValue(json, "updates");
        JSONArray updates = updatesVal instanceof JSONArray ? (JSONArray) updatesVal : null;

        // A missing or non-array "updates" value emits nothing. Non-object entries are skipped one
        // by one.
        if (isShip && updates != null) {
            int len = updates.length();
            for (int i = 0; i < len; i++) {
                JSONObject update = updates.optJSONObject(i);
                if (update == null) continue;

                // Paths touched by this update, or the keys of a root value. Only these decide
                // which sentences are produced below.
                List<String> changed = new ArrayList<>();
                
                // Source identity used for arbitration. A non-empty "$source" wins; otherwise the
                // values of the "source" object are joined with "|" in the order keys() returns
                // them, so two values "gps" and "GP" give "gps|GP" or "GP|gps". With neither
                // present, the source is "".
                String sourceStr = "";
                Object sourceVal = MarineUtils.optValue(update, "$source");
                String dollarSource = sourceVal instanceof String ? (String) sourceVal : null;
                if (dollarSource != null && dollarSource.length() > 0) {
                    sourceStr = dollarSource;
                } else {
                    Object sourceObj = MarineUtils.optValue(update, "source");
                    if (sourceObj instanceof JSONObject) {
                        JSONObject sourceJson = (JSONObject) sourceObj;
                        Iterator<String> keys = sourceJson.keys();
                        ArrayList<String> keySet = new ArrayList<>();
                        while (keys.hasNext()) {
                            keySet.add(keys.next());
                        }
                        StringBuilder joined = new StringBuilder();
                        for (int k = 0; k < keySet.size(); k++) {
                            if (k > 0) {
                                joined.append("|");
                            }
                            Object v = MarineUtils.optValue(sourceJson, keySet.get(k));
                            joined.append(String.valueOf(v));
                        }
                        sourceStr = joined.toString();
                    }
                }

                // A missing or non-array "values" still lets the sentence stage run, but with
                // nothing in changed it produces nothing.
                Object valuesVal = MarineUtils.optValue(update, "values");
                JSONArray values = valuesVal instanceof JSONArray ? (JSONArray) valuesVal : null;

                if (values != null) {
                    int vLen = values.length();
                    for (int v = 0; v < vLen; v++) {
                        JSONObject valObj = values.optJSONObject(v);
                        if (valObj == null) continue;

                        // Entries without a string path are skipped, and their value is never
                        // stored.
                        Object pathVal = MarineUtils.optValue(valObj, "path");
                        String path = pathVal instanceof String ? (String) pathVal : null;
                        if (path == null) continue;

                        Object value = MarineUtils.optValue(valObj, "value");

                        if (isSelf) {
                            // Own-vessel arbitration drops a value from a different source when
                            // the path's last accepted value is at most 5 s old. Example: source A
                            // is accepted at 10.0 s; source B at 14.0 s is dropped (4.0 ≤ 5);
                            // source B at 15.5 s is accepted and takes over. The same source is
                            // always accepted.
                            Pair<String, Double> pending = pendingByPath.get(path);
                            boolean skip = pending != null 
                                    && !sourceStr.equals(pending.getFirst()) 
                                    && (nowSec - ((Number) pending.getSecond()).doubleValue() <= 5.0);
                            if (skip) continue;

                            // An accepted value refreshes the owner and time. latestValues then
                            // stores it with the clock time for later freshValue and recentValue
                            // lookups.
                            pendingByPath.put(path, new Pair<>(sourceStr, nowSec));
                            navDataSource.latestValues.put(path, new y7.f_2(nowSec, value));
                            changed.add(path);
                        } else {
                            // Other vessels have no arbitration. Each context gets its own map,
                            // created on first use and kept in contextValues.
                            HashMap<String, Object> shipState = lastSeenByPath.get(contextStr);
                            if (shipState == null) {
                                shipState = new HashMap<>();
                                lastSeenByPath.put(contextStr, shipState);
                            }

                            // A root path "" with an object value spreads its keys into the map.
                            // For example, the value {"name":"X","mmsi":"1"} stores name and mmsi
                            // and records both keys as changed.
                            if (path.equals("") && value instanceof JSONObject) {
                                JSONObject valueJson = (JSONObject) value;
                                Iterator<String> keys = valueJson.keys();
                                while (keys.hasNext()) {
                                    String k = keys.next();
                                    shipState.put(k, MarineUtils.optValue(valueJson, k));
                                    changed.add(k);
                                }
                            } else {
                                shipState.put(path, value);
                                changed.add(path);
                            }
                        }
                    }
                }

                // Holds the sentences for this update only; they are appended to paths after all
                // branches.
                List<String> newSentences = new ArrayList<>();
                if (isSelf) {
                    // The raw update timestamp, used only for the time and date fields of GGA and
                    // RMC.
                    Object timeVal = MarineUtils.optValue(update, "timestamp");
                    
                    // Magnetic variation must be at most 30 s old. It is null when missing or
                    // stale, and the magnetic fields below then stay empty or switch sentence
                    // types.
                    Object lookupMag = navDataSource.freshValue(nowSec, 30.0, "navigation.magneticVariation");
                    Double magVariation = MarineForecastParser.toDegrees(MarineForecastParser.toFiniteDouble(lookupMag));

                    // GGA and RMC are built only when this update changed the position and the
                    // stored position is at most 5 s old with finite latitude and longitude.
                    if (changed.contains("navigation.position")) {
                        Object posVal = navDataSource.freshValue(nowSec, 5.0, "navigation.position");
                        JSONObject pos = posVal instanceof JSONObject ? (JSONObject) posVal : null;
                        if (pos != null) {
                            Double lat = MarineForecastParser.toFiniteDouble(MarineUtils.optValue(pos, "latitude"));
                            Double lon = MarineForecastParser.toFiniteDouble(MarineUtils.optValue(pos, "longitude"));
                            if (lat != null && lon != null) {
                                // The fix quality comes from the method-quality string, lowercased
                                // and looked up in METHOD_QUALITY. With no mapping, or with a
                                // value outside validIntIds, neither sentence is sent.
                                Object methodQualityVal = navDataSource.freshValue(nowSec, 5.0, "navigation.gnss.methodQuality");
                                Integer posSystem = null;
                                if (methodQualityVal instanceof String) {
                                    posSystem = (Integer) ((Map) NavDataSource.METHOD_QUALITY).get(((String) methodQualityVal).toLowerCase(Locale.ROOT));
                                }
                                if (posSystem != null && GnssUtils.validIntIds.contains(posSystem)) {
                                    Double hdop = MarineForecastParser.toFiniteDouble(navDataSource.freshValue(nowSec, 5.0, "navigation.gnss.horizontalDilution"));
                                    Double satellites = MarineForecastParser.toFiniteDouble(navDataSource.freshValue(nowSec, 5.0, "navigation.gnss.satellites"));
                                    // Speed and course are read with recentValue rather than an
                                    // explicit window. A missing value reaches the sentence as
                                    // null.
                                    Double sog = MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, "navigation.speedOverGround", nowSec));
                                    Double cog = MarineForecastParser.toDegrees(MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, "navigation.courseOverGroundTrue", nowSec)));
                                    
                                    // The time and date fields stay empty unless the timestamp
                                    // parses.
                                    Pair<String, String> dt = new Pair<>("", "");
                                    if (timeVal instanceof String) {
                                        String ts = (String) timeVal;
                                        // The timestamp's shape is checked only by a length of at
                                        // least 19, a '-' at index 4 and a 'T' at index 10. Hours,
                                        // minutes and seconds are then taken from fixed offsets.
                                        if (ts.length() >= 19 && ts.charAt(4) == '-' && ts.charAt(10) == 'T') {
                                            String h = ts.substring(11, 13);
                                            String m = ts.substring(14, 16);
                                            String s = ts.substring(17, 19);
                                            StringBuilder fracBuf = new StringBuilder();
                                            // Fraction digits after '.' are collected up to the
                                            // first non-digit, so ".789Z" gives "789". The test c
                                            // < ':' accepts exactly '0' to '9', because ':'
                                            // follows '9' in ASCII.
                                            if (ts.length() > 19 && ts.charAt(19) == '.') {
                                                for (int ii = 20; ii < ts.length(); ii++) {
                                                    char c = ts.charAt(ii);
                                                    if ('0' <= c && c < ':') {
                                                        fracBuf.append(ts.charAt(ii));
                                                    } else break;
                                                }
                                            }
                                            String allDigits = h + m + s;
                                            if (allDigits.length() > 0) {
                                                // If any of the six time characters is not a digit,
                                                // dt stays empty.
                                                boolean allNum = true;
                                                for (int ci = 0; ci < allDigits.length(); ci++) {
                                                    char cc = allDigits.charAt(ci);
                                                    if (!('0' <= cc && cc < ':')) { allNum = false; break; }
                                                }
                                                if (allNum) {
                                                    // The fraction is padded with "00" and cut to two
                                                    // digits: "789" gives "78", "5" gives "50", and no
                                                    // fraction gives "00". So 12:34:56.789 becomes
                                                    // "123456.78".
                                                    String fracStr = (fracBuf.toString() + "00").substring(0, 2);
                                                    String tStr = h + m + s + "." + fracStr;
                                                    // The date field is day, month and two-digit year,
                                                    // read from offsets 8, 5 and 2 of the timestamp.
                                                    String dStr = ts.substring(8, 10) + ts.substring(5, 7) + ts.substring(2, 4);
                                                    dt = new Pair<>(tStr, dStr);
                                                }
                                            }
                                        }
                                    }
                                    String utcTimePart = dt.getFirst();
                                    String datePart = dt.getSecond();

                                    // Each call returns a value and its hemisphere as a pair, used
                                    // as two consecutive fields.
                                    Pair<String, String> latParts = GnssUtils.formatLatitude(lat);
                                    Pair<String, String> lonParts = GnssUtils.formatLongitude(lon);

                                    // GGA carries time, position, fix quality, satellite count and
                                    // HDOP, with the altitude and geoid fields empty. RMC adds
                                    // status "A", speed in knots (m/s × 1.9438…, so 5 m/s is about
                                    // 9.72), course, date, variation with E or W, and a mode
                                    // letter taken from "NADPRFEMS" at the fix-quality index;
                                    // quality 1 gives 'A'.
                                    newSentences.addAll(Arrays.asList(
                                            GnssUtils.buildSentence("GPGGA", "$", Arrays.asList(
                                                    utcTimePart, 
                                                    latParts.getFirst(), 
                                                    latParts.getSecond(), 
                                                    lonParts.getFirst(),
                                                    lonParts.getSecond(), 
                                                    String.valueOf(posSystem.intValue()), 
                                                    satellites != null ? StringSearch.padLeft(2, String.valueOf((int) satellites.doubleValue())) : "",
                                                    GnssUtils.scaleRoundedAngle(hdop, 2), 
                                                    "", "M", "", "M", "", "")),
                                            GnssUtils.buildSentence("GPRMC", "$", Arrays.asList(
                                                    utcTimePart, 
                                                    "A", 
                                                    latParts.getFirst(), 
                                                    latParts.getSecond(), 
                                                    lonParts.getFirst(),
                                                    lonParts.getSecond(), 
                                                    GnssUtils.scaleRoundedAngle(sog != null ? sog * 1.9438444924406046 : null, 2),
                                                    GnssUtils.formatAngle(cog), 
                                                    datePart, 
                                                    magVariation != null ? GnssUtils.scaleRoundedAngle(Math.abs(magVariation), 1) : "", 
                                                    magVariation != null ? (magVariation < 0 ? "W" : "E") : "", 
                                                    String.valueOf("NADPRFEMS".charAt(posSystem.intValue()))))
                                    ));
                                }
                            }
                        }
                    }

                    // VTG is sent when speed or course changed and at least one of them is still
                    // recent; the missing one is passed as null.
                    if (changed.contains("navigation.speedOverGround") || changed.contains("navigation.courseOverGroundTrue")) {
                        Double sog = MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, "navigation.speedOverGround", nowSec));
                        Double cog = MarineForecastParser.toDegrees(MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, "navigation.courseOverGroundTrue", nowSec)));
                        if (sog != null || cog != null) {
                            Double magNullable = magVariation; // Nullable double
                            // Magnetic course is true course minus variation: a course of 100°
                            // with variation −5 (west) gives 105°. Without variation the magnetic
                            // field is null.
                            Double cm = (cog != null && magNullable != null) ? (cog - magNullable) : null;
                            // Speed appears twice, in knots and in km/h (× 3.6, so 5 m/s gives
                            // 18).
                            newSentences.add(GnssUtils.buildSentence("GPVTG", "$", Arrays.asList(
                                    GnssUtils.formatAngle(cog), "T", 
                                    GnssUtils.formatAngle(cm), "M", 
                                    GnssUtils.scaleRoundedAngle(sog != null ? sog * 1.9438444924406046 : null, 2), "N", 
                                    GnssUtils.scaleRoundedAngle(sog != null ? sog * 3.6 : null, 2), "K", "")));
                        }
                    }

                    // HDT is sent only when the heading changed and a finite recent true heading
                    // exists.
                    if (changed.contains("navigation.headingTrue")) {
                        Double ht = MarineForecastParser.toDegrees(MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, "navigation.headingTrue", nowSec)));
                        if (ht != null) {
                            newSentences.add(GnssUtils.buildSentence("IIHDT", "$", Arrays.asList(GnssUtils.formatAngle(ht), "T")));
                        }
                    }

                    if (changed.contains("navigation.headingMagnetic")) {
                        Double hm = MarineForecastParser.toDegrees(MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, "navigation.headingMagnetic", nowSec)));
                        if (hm != null) {
                            Double magNullable = magVariation;
                            // Without variation only HDM is sent. With variation, HDG carries the
                            // magnetic heading, empty deviation fields, and the variation's
                            // magnitude with W when negative and E otherwise.
                            if (magNullable == null) {
                                newSentences.add(GnssUtils.buildSentence("IIHDM", "$", Arrays.asList(GnssUtils.formatAngle(hm), "M")));
                            } else {
                                newSentences.add(GnssUtils.buildSentence("IIHDG", "$", Arrays.asList(
                                        GnssUtils.formatAngle(hm), "", "", 
                                        GnssUtils.scaleRoundedAngle(Math.abs(magNullable), 1), 
                                        magNullable < 0 ? "W" : "E")));
                            }
                        }
                    }

                    // Each triple pairs an angle path with its speed path and the MWV reference
                    // letter: R for apparent wind, T for true wind relative to water.
                    List<Triple<String, String, String>> windTripples = Arrays.asList(
                            new Triple<>("environment.wind.angleApparent", "environment.wind.speedApparent", "R"),
                            new Triple<>("environment.wind.angleTrueWater", "environment.wind.speedTrue", "T")
                    );

                    for (Triple<String, String, String> t : windTripples) {
                        String ac = t.getFirst();
                        String sc = t.getSecond();
                        String rs = t.getThird();
                        // An MWV is triggered only by a change of the angle path, so a speed
                        // change alone sends nothing. A missing speed is passed as null and the
                        // angle is still sent.
                        if (changed.contains(ac)) {
                            Double direction = MarineForecastParser.toDegrees(MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, ac, nowSec)));
                            Double speed = MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, sc, nowSec));
                            if (direction != null) {
                                newSentences.add(GnssUtils.buildSentence("IIMWV", "$", Arrays.asList(
                                        GnssUtils.formatAngle(direction), rs, 
                                        GnssUtils.scaleRoundedAngle(speed != null ? speed * 1.9438444924406046 : null, 2), "N", "A")));
                            }
                        }
                    }

                    if (changed.contains("environment.wind.directionTrue")) {
                        Double wd = MarineForecastParser.toDegrees(MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, "environment.wind.directionTrue", nowSec)));
                        Double ws = MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, "environment.wind.speedTrue", nowSec));
                        if (wd != null) {
                            Double magNullable = magVariation;
                            // MWD magnetic direction is true direction minus variation, and null
                            // without variation. Speed is given both in knots and as the stored
                            // value with unit M.
                            Double wm = magNullable != null ? (wd - magNullable) : null;
                            newSentences.add(GnssUtils.buildSentence("IIMWD", "$", Arrays.asList(
                                    GnssUtils.formatAngle(wd), "T", GnssUtils.formatAngle(wm), "M", 
                                    GnssUtils.scaleRoundedAngle(ws != null ? ws * 1.9438444924406046 : null, 2), "N", 
                                    GnssUtils.scaleRoundedAngle(ws, 2), "M")));
                        }
                    }

                    // DPT and DBT need a recent depth. freshValue is called with null as its age
                    // limit for the two offset paths.
                    if (changed.contains("environment.depth.belowTransducer")) {
                        Double depth = MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, "environment.depth.belowTransducer", nowSec));
                        if (depth != null) {
                            Double keel = MarineForecastParser.toFiniteDouble(navDataSource.freshValue(nowSec, null, "environment.depth.surfaceToTransducer"));
                            Double draft = MarineForecastParser.toFiniteDouble(navDataSource.freshValue(nowSec, null, "environment.depth.transducerToKeel"));
                            // The DPT offset is surfaceToTransducer when known, else
                            // transducerToKeel negated, else null. For example, a
                            // transducer-to-keel distance of 0.5 gives −0.5.
                            Double offset = keel != null ? keel : (draft != null ? -draft : null);
                            newSentences.add(GnssUtils.buildSentence("SDDPT", "$", Arrays.asList(GnssUtils.scaleRoundedAngle(depth, 2), GnssUtils.scaleRoundedAngle(offset, 3), "")));
                            // DBT gives the depth in feet (× 3.2808…), metres and fathoms (×
                            // 0.5468…), so 10 m gives about 32.81 f and 5.47 F.
                            newSentences.add(GnssUtils.buildSentence("SDDBT", "$", Arrays.asList(
                                    GnssUtils.scaleRoundedAngle(depth * 3.280839895013123, 2), "f", 
                                    GnssUtils.scaleRoundedAngle(depth, 2), "M", 
                                    GnssUtils.scaleRoundedAngle(depth * 0.5468066491688539, 2), "F")));
                        }
                    }

                    // Below-keel and below-surface depths reuse the DBT field layout under their
                    // own sentence types.
                    List<Pair<String, String>> belowDepthPairs = Arrays.asList(
                            new Pair<>("environment.depth.belowKeel", "SDDBK"),
                            new Pair<>("environment.depth.belowSurface", "SDDBS")
                    );

                    for (Pair<String, String> p : belowDepthPairs) {
                        String dky = p.getFirst();
                        String typ = p.getSecond();
                        if (changed.contains(dky)) {
                            Double d_val = MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, dky, nowSec));
                            if (d_val != null) {
                                newSentences.add(GnssUtils.buildSentence(typ, "$", Arrays.asList(
                                        GnssUtils.scaleRoundedAngle(d_val * 3.280839895013123, 2), "f", 
                                        GnssUtils.scaleRoundedAngle(d_val, 2), "M", 
                                        GnssUtils.scaleRoundedAngle(d_val * 0.5468066491688539, 2), "F")));
                            }
                        }
                    }

                    // VHW fills only the speed fields, in knots and km/h, and leaves both heading
                    // fields empty.
                    if (changed.contains("navigation.speedThroughWater")) {
                        Double stw = MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, "navigation.speedThroughWater", nowSec));
                        if (stw != null) {
                            newSentences.add(GnssUtils.buildSentence("VWVHW", "$", Arrays.asList(
                                    "", "T", "", "M", 
                                    GnssUtils.scaleRoundedAngle(stw * 1.9438444924406046, 2), "N", 
                                    GnssUtils.scaleRoundedAngle(stw * 3.6, 2), "K")));
                        }
                    }

                    if (changed.contains("environment.water.temperature")) {
                        Double t_val = MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, "environment.water.temperature", nowSec));
                        if (t_val != null) {
                            // Water temperature is read as Kelvin and converted to Celsius, so
                            // 288.15 gives 15.
                            newSentences.add(GnssUtils.buildSentence("YXMTW", "$", Arrays.asList(GnssUtils.scaleRoundedAngle(t_val - 273.15, 2), "C")));
                        }
                    }

                    if (changed.contains("environment.outside.pressure")) {
                        Double p_val = MarineForecastParser.toFiniteDouble(NavDataSource.recentValue(navDataSource, "environment.outside.pressure", nowSec));
                        if (p_val != null) {
                            // Pressure passes through scaleRound(0, …) and then formatScaled with
                            // 5, tagged with unit "B" and the name "Barometer".
                            newSentences.add(GnssUtils.buildSentence("WIXDR", "$", Arrays.asList(
                                    "P", GnssUtils.formatScaled(GnssUtils.scaleRound(0, p_val), 5), "B", "Barometer")));
                        }
                    }

                } else {
                    // AIS Section
                    Set<String> shipPathSet = NavDataSource.STATIC_AIS_PATHS;
                    // Returns one or more sentence strings for each frame passed to encodeAis.
                    AisEncoder parser = navDataSource.aisEncoder;
                    HashMap<String, Object> shipState = lastSeenByPath.get(contextStr);
                    // When the context has no map yet, a temporary empty map is used and not
                    // stored; with nothing changed, no frame is built.
                    if (shipState == null) shipState = new HashMap<>();

                    // The id is extracted from the context around ':' and parsed. A non-number, or
                    // a value outside 1 to 2^30−1 (the 30-bit MMSI range), produces no AIS output.
                    String midStr = StringSearch.extract(contextStr, ':', contextStr);
                    Long mid = StringChecks.toLongOrNull(midStr);

                    if (mid != null && 0 < mid && mid < 1073741824) {
                        Object clsVal = shipState.get("sensors.ais.class");

                        // Only class A, class B or an unknown class is encoded, and an unknown
                        // class is treated like A. Any other class string yields nothing.
                        if (clsVal == null || clsVal.equals("A") || clsVal.equals("B")) {
                            boolean isClassB = "B".equals(clsVal);

                            // A position frame is built only when this update changed the position
                            // and the stored position has finite latitude and longitude.
                            if (changed.contains("navigation.position")) {
                                Object posVal = shipState.get("navigation.position");
                                JSONObject pos = posVal instanceof JSONObject ? (JSONObject) posVal : null;
                                Double lat = MarineForecastParser.toFiniteDouble(pos != null ? MarineUtils.optValue(pos, "latitude") : null);
                                Double lon = MarineForecastParser.toFiniteDouble(pos != null ? MarineUtils.optValue(pos, "longitude") : null);
                                
                                if (lat != null && lon != null) {
                                    // Degrees × 600000 gives units of 1/10000 minute, so a
                                    // latitude of 1.5 becomes 900000.
                                    long lon1 = GnssUtils.scaleRound(0, lon * 600000.0);
                                    long lat1 = GnssUtils.scaleRound(0, lat * 600000.0);
                                    
                                    Double sog = MarineForecastParser.toFiniteDouble(shipState.get("navigation.speedOverGround"));
                                    long sog1;
                                    // 1023 marks an unknown speed. A known speed in knots goes
                                    // through scaleRound(1, …) and is capped at 1022, so it never
                                    // reaches the unknown value.
                                    if (sog == null) {
                                        sog1 = 1023L;
                                    } else {
                                        sog1 = Math.min(1022L, GnssUtils.scaleRound(1, sog * 1.9438444924406046));
                                    }

                                    Double cog = MarineForecastParser.toDegrees(MarineForecastParser.toFiniteDouble(shipState.get("navigation.courseOverGroundTrue")));
                                    long cogU12;
                                    // Course is first wrapped into [0, 360), so −10° becomes 350°.
                                    // 3600 marks an unknown course, and the final % 3600 keeps a
                                    // rounded result from landing on that value.
                                    if (cog == null) {
                                        cogU12 = 3600L;
                                    } else {
                                        double nc = cog % 360.0;
                                        if (nc < 0) nc += 360.0;
                                        cogU12 = GnssUtils.scaleRound(1, nc) % 3600;
                                    }

                                    Double ht = MarineForecastParser.toDegrees(MarineForecastParser.toFiniteDouble(shipState.get("navigation.headingTrue")));
                                    long headingII;
                                    // Heading is wrapped the same way, passed through
                                    // scaleRound(0, …), and folded with % 360 so a result of 360
                                    // becomes 0. 511 marks an unknown heading.
                                    if (ht == null) {
                                        headingII = 511L;
                                    } else {
                                        double nh = ht % 360.0;
                                        if (nh < 0) nh += 360.0;
                                        headingII = GnssUtils.scaleRound(0, nh) % 360;
                                    }

                                    Object navState = shipState.get("navigation.state");
                                    // Class B uses buildFrame1, with no navigation status or turn
                                    // rate. Class A, including an unknown class, uses buildFrame2,
                                    // whose status is the index of navigation.state in NAV_STATES,
                                    // or 15 when it is absent, empty or not listed; rate of turn
                                    // goes through encodeAngleCode.
                                    BitWriter frame = isClassB ?
                                            GnssUtils.buildFrame1(0L, (long) mid, 0L, sog1, 0L, lon1, lat1, cogU12, headingII, 60L, 0L, 32L, 0L, 0L, 0L) :
                                            GnssUtils.buildFrame2(1L, 0L, (long) mid,
                                                    navState instanceof String && 
                                                            ((String) navState).length() > 0 && 
                                                            NavDataSource.NAV_STATES.contains(navState) ?
                                                            NavDataSource.NAV_STATES.indexOf(navState) : 15L,
                                                    GnssUtils.encodeAngleCode(MarineForecastParser.toFiniteDouble(shipState.get("navigation.rateOfTurn"))),
                                                    sog1, 0L, lon1, lat1, cogU12, headingII, 60L, 0L, 0L, 0L);
                                            
                                    // The encoded sentences are appended in the order encodeAis
                                    // returns them.
                                    List<String> encoded = parser.encodeAis(frame, 0);
                                    CollectionsKt.addAll(newSentences, encoded);
                                }
                            }

                            // Static data is reported at most once per update. The loop stops at
                            // the first changed path found in STATIC_AIS_PATHS, and the report then
                            // covers all static fields at once.
                            if (!changed.isEmpty()) {
                                // Only the first changed static-data path produces a report.
                                for (String p : changed) {
                                    if (!shipPathSet.contains(p)) continue;

                                    // Overall length is read from the object under design.length.
                                    // Every dimension passes clampSane and may become null.
                                    Object desVal = shipState.get("design.length");
                                    JSONObject des = desVal instanceof JSONObject ? (JSONObject) desVal : null;
                                    Double overall = MarineForecastParser.INSTANCE.clampSane(MarineForecastParser.toFiniteDouble(des != null ? MarineUtils.optValue(des, "overall") : null));
                                    Double beam = MarineForecastParser.INSTANCE.clampSane(MarineForecastParser.toFiniteDouble(shipState.get("design.beam")));
                                    Double fb = MarineForecastParser.INSTANCE.clampSane(MarineForecastParser.toFiniteDouble(shipState.get("sensors.ais.fromBow")));
                                    Double fc = MarineForecastParser.INSTANCE.clampSane(MarineForecastParser.toFiniteDouble(shipState.get("sensors.ais.fromCenter")));
                                    
                                    // The side offset is half the beam minus fromCenter, so a beam
                                    // of 10 with fromCenter 1 gives 4. Without either value it is
                                    // null.
                                    Double c = (beam != null && fc != null) ? (beam / 2.0 - fc) : null;
                                    // Length, beam, the side offset and fromBow are converted with
                                    // tenthsOf and quantized together into the four dims entries
                                    // used by both static frames.
                                    long[] dims = GnssUtils.quantizeOffsets(
                                            NavDataSource.tenthsOf(overall),
                                            NavDataSource.tenthsOf(beam),
                                            NavDataSource.tenthsOf(c),
                                            NavDataSource.tenthsOf(fb)
                                    );

                                    Object aisShipTypeObj = shipState.get("design.aisShipType");
                                    JSONObject aisShipType = aisShipTypeObj instanceof JSONObject ? (JSONObject) aisShipTypeObj : null;
                                    Object idVal = aisShipType != null ? MarineUtils.optValue(aisShipType, "id") : null;
                                    // Ship type defaults to 0. Only an Integer or Long id in
                                    // 0..255 is used, so a fractional id, a string id or 300 all
                                    // give 0.
                                    long typeInt = 0L;
                                    if (idVal instanceof Integer || idVal instanceof Long) {
                                        long num = ((Number) idVal).longValue();
                                        if (0 <= num && num < 256L) {
                                            typeInt = ((Number) idVal).longValue();
                                        }
                                    }

                                    Object nameObj = shipState.get("name");
                                    String name = nameObj instanceof String ? (String) nameObj : null;
                                    Object callsignObj = shipState.get("communication.callsignVhf");
                                    String callsign = callsignObj instanceof String ? (String) callsignObj : null;

                                    if (isClassB) {
                                        // The class B name frame is sent only when "name" itself
                                        // changed and is non-empty.
                                        if (changed.contains("name") && name != null && name.length() != 0) {
                                            BitWriter f3 = GnssUtils.buildFrame3(0L, (long) mid, name);
                                            CollectionsKt.addAll(newSentences, parser.encodeAis(f3, 0));
                                        }
                                        // The second class B frame goes out when any static path
                                        // other than name changed. A callsign change sends only
                                        // this frame; a name-only change sends only the name
                                        // frame.
                                        if (!changed.isEmpty()) {
                                            boolean match = false;
                                            for (String pathItem : changed) {
                                                if (shipPathSet.contains(pathItem) && !"name".equals(pathItem)) {
                                                    match = true;
                                                    break;
                                                }
                                            }
                                            if (match) {
                                                BitWriter f4 = GnssUtils.buildFrame4(0L, (long) mid, typeInt, null, callsign, dims, 0L);
                                                CollectionsKt.addAll(newSentences, parser.encodeAis(f4, 0));
                                            }
                                        }
                                    } else {
                                        // Draft prefers "maximum" over "current" and is sent in
                                        // tenths clamped to 0..255, so 2.34 m gives 23 and 30 m
                                        // gives 255.
                                        Object drObj = shipState.get("design.draft");
                                        JSONObject dr = drObj instanceof JSONObject ? (JSONObject) drObj : null;
                                        Double d = dr != null ? 
                                                MarineForecastParser.INSTANCE.clampSane(MarineForecastParser.toFiniteDouble(MarineUtils.optValue(dr, 
                                                        dr.has("maximum") ? "maximum" : "current"))) : null;
                                        Object desStrObj = shipState.get("navigation.destination.commonName");
                                        String destination = desStrObj instanceof String ? (String) desStrObj : null;

                                        // The class A static frame carries callsign, name, type,
                                        // the four dims, draft and destination, with its remaining
                                        // numeric fields fixed.
                                        BitWriter frame5 = GnssUtils.buildFrame5(0L, (long) mid, 0L, 0L, callsign, name, typeInt, 
                                                dims[0], dims[1], dims[2], dims[3], 0L, 0L, 0L, 24L, 60L, 
                                                d == null ? 0L : Math.min(255L, Math.max(0L, GnssUtils.scaleRound(0, d * 10.0))), 
                                                destination, 0L);
                                        CollectionsKt.addAll(newSentences, parser.encodeAis(frame5, 0));
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }

                // Appends this update's sentences after those of earlier updates, so the output
                // keeps update order.
                CollectionsKt.addAll(paths, newSentences);
            }
        }

        // Hand every generated sentence to the sink
        for (String path : paths) {
            // The sink is called once per sentence, only after every update in the message has
            // been processed. An exception raised earlier sends none of this message's sentences.
            pathSink.invoke(path);
        }
    }

    @Override
    public void onDeliver(Channel webSocket, ByteString frame) throws JSONException {
        // Binary frames are decoded as UTF-8 and handled exactly like text messages, including the
        // activity timestamp.
        String t = frame.utf8();
        this.onMessage(webSocket, t);
    }
}
