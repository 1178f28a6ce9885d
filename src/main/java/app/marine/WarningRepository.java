package app.marine;

import android.os.SystemClock;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.device.DeviceTask;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONObject;

/**
 * The official weather warnings (IPMA, Meteoalarm and the other national centres) for the boat's
 * position. A refresh runs RefreshTask kind 14: the national centre's own feed for the point
 * (AlertSources.sourceFor), read into the card's state (capState) and kept in a file so the
 * warnings show before the first fetch; the screen and the readiness list read it as a
 * WarningsState (state).
 */
public final class WarningRepository {
    /** The host of IPMA's open data (Portugal's warnings), set like the app's other service hosts. */
    public static volatile String ipmaBaseUrl = "https://api.ipma.pt";
    /** The host of Meteoalarm's feeds (Spain's warnings), set like the app's other service hosts. */
    public static volatile String meteoalarmBaseUrl = "https://feeds.meteoalarm.org";
    /** A feed is fetched again after this long, or when the boat moved farther than MOVE_M. */
    private static final long MAX_AGE_MS = 30 * 60 * 1000L;
    private static final double MOVE_M = 10000.0;

    public final CoroutineScope scope;
    public final DeviceTask file;
    public final y8.s0_2 mutableState;
    /** The same flow as mutableState (a WarningsState). */
    public final y8.s0_2 state;
    /** The last server capture, which the warnings are built again from in another language. */
    public volatile CapFeed feed;
    private volatile LatLon lastPosition;
    private volatile long lastAttempt;
    private volatile boolean fetching;

    public WarningRepository(CoroutineScope scope, DeviceTask file) {
        this.scope = scope;
        this.file = file;
        WarningsState initial = new WarningsState(null, null, Collections.emptyList(), Collections.emptyList(), 0L);
        // The file holds what RefreshTask kind 14 wrote: a server capture ("cap") or a national
        // centre's feed ("raw"), with the point and the time it was fetched for.
        JSONObject saved = file.readJsonFile();
        if (saved != null) {
            try {
                LatLon at = new LatLon(saved.getDouble("lat"), saved.getDouble("lon"));
                CapState restored = null;
                if (saved.has("cap")) {
                    CapFeed capture = AlertSources.INSTANCE.parseFeedBytes(saved.getString("cap").getBytes(StandardCharsets.UTF_8));
                    feed = capture;
                    restored = capture == null ? null : fromCapture(capture, at, saved.getLong("t"));
                } else if (AlertSources.INSTANCE.sourceFor(at) != null) {
                    restored = fromSource(AlertSources.INSTANCE.sourceFor(at), at, saved.getString("raw"), saved.getLong("t"));
                }
                if (restored != null) {
                    capState.setValue(restored);
                    lastPosition = at;
                    initial = restored.content;
                }
            } catch (org.json.JSONException | RuntimeException ignored) {
                // An unreadable file starts with no warnings.
            }
        }
        this.mutableState = y8.h0_2.b(initial);
        this.state = this.mutableState;
    }

    /** Fetches again when the feed is older than 30 minutes or the boat moved 10 km from it. */
    public static void maybeRefresh(WarningRepository repo, LatLon position) {
        if (position == null) {
            return;
        }
        LatLon last = repo.lastPosition;
        long fetchedAt = ((WarningsState) repo.mutableState.getValue()).fetchedAt;
        boolean moved = last == null || distanceM(last, position) > MOVE_M;
        boolean old = System.currentTimeMillis() - fetchedAt > MAX_AGE_MS;
        // Failed attempts are not retried more often than every 5 minutes.
        boolean retryDue = SystemClock.elapsedRealtime() - repo.lastAttempt > 5 * 60 * 1000L || repo.lastAttempt == 0L;
        if ((moved || old) && retryDue) {
            repo.lastPosition = position;
            repo.refresh();
        }
    }

    /** Fetches the warnings for the last known position in the background (RefreshTask kind 14). */
    public void refresh() {
        LatLon position = lastPosition;
        if (position == null || fetching) {
            return;
        }
        fetching = true;
        lastAttempt = SystemClock.elapsedRealtime();
        kotlinx.coroutines.Job job = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) new app.renlenor.tasks.RefreshTask(this, position, null, 14));
        job.invokeOnCompletion(cause -> {
            publish();
            fetching = false;
            return Unit.INSTANCE;
        });
    }

    /**
     * The card's state as the screen and the readiness list read it: its warnings, marked
     * unavailable while the card shows a failure (a feed that could not be fetched or read).
     */
    private void publish() {
        CapState cap = capState.getValue();
        WarningsState content = cap.content != null ? cap.content : (WarningsState) mutableState.getValue();
        if (cap.message != null) {
            content = new WarningsState(StatusMarker.UNAVAILABLE, content.area, content.own, content.nearby, content.fetchedAt);
        }
        mutableState.setValue(content);
    }

    /**
     * The warnings server's capture for the point. This build has no warnings server (its address
     * stays empty, so RefreshTask kind 14 goes to the national centres' feeds): there is none.
     */
    public static String fetchNearRaw(WarningRepository repo, GeoPoint point) {
        return null;
    }

    /**
     * The warnings of the feed's alerts: those whose zone contains the feed's position are the
     * boat's own, the others are grouped by zone as nearby. A feed whose status is neither "ok" nor
     * "none" shows as not connected to its national centre.
     */
    public static WarningsState buildState(CapFeed feed, List alerts, long fetchedAt) {
        LatLon at = feed.position;
        String language = Locale.getDefault().getLanguage();
        Map<String, CapZone> zones = new HashMap<>();
        for (Object z : feed.zones) {
            CapZone zone = (CapZone) z;
            zones.put(zone.zoneId, zone);
        }
        ArrayList own = new ArrayList();
        Map<String, ArrayList> near = new LinkedHashMap<>();
        CapZone ownZone = null;
        for (Object a : alerts) {
            CapAlert alert = (CapAlert) a;
            for (Object id : alert.zones) {
                CapZone zone = zones.get((String) id);
                if (zone == null) {
                    continue;
                }
                OfficialWarning warning = AlertSources.INSTANCE.buildWarning(alert, zone.zoneName, language, feed);
                if (at != null && contains(zone, at)) {
                    ownZone = zone;
                    own.add(warning);
                } else {
                    near.computeIfAbsent(zone.zoneId, k -> new ArrayList()).add(warning);
                }
            }
        }
        ArrayList nearby = new ArrayList();
        for (Map.Entry<String, ArrayList> entry : near.entrySet()) {
            CapZone zone = zones.get(entry.getKey());
            nearby.add(new NearbyWarnings(areaOf(zone, alerts, feed), entry.getValue()));
        }
        if (ownZone == null && at != null) {
            for (CapZone zone : zones.values()) {
                if (contains(zone, at)) {
                    ownZone = zone;
                    break;
                }
            }
        }
        AnchorUtil status = "ok".equals(feed.status) || "none".equals(feed.status)
                ? null : new NotConnected(feed.ncName, feed.ncWeb);
        return new WarningsState(status, ownZone == null ? null : areaOf(ownZone, alerts, feed), own, nearby, fetchedAt);
    }

    /** The zone as an area, its source named as the warnings card and the watch show it (AlertSources.resolveSourceLabel). */
    private static WarnArea areaOf(CapZone zone, List alerts, CapFeed feed) {
        ArrayList points = new ArrayList();
        for (Object ring : zone.rings) {
            points.addAll((List) ring);
        }
        return new WarnArea(AlertSources.INSTANCE.resolveSourceLabel(alerts, feed, zone.source), zone.zoneName,
                Collections.singleton(zone.zoneId), points);
    }

    /** Great-circle distance in metres. */
    private static double distanceM(LatLon a, LatLon b) {
        double dLat = Math.toRadians(b.lat - a.lat);
        double dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** Whether the point lies inside any ring of the zone (even-odd rule, lat/lon as plane). */
    private static boolean contains(CapZone zone, LatLon p) {
        for (Object r : zone.rings) {
            List ring = (List) r;
            boolean inside = false;
            for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
                LatLon a = (LatLon) ring.get(i);
                LatLon b = (LatLon) ring.get(j);
                if ((a.lat > p.lat) != (b.lat > p.lat)
                        && p.lon < (b.lon - a.lon) * (p.lat - a.lat) / (b.lat - a.lat) + a.lon) {
                    inside = !inside;
                }
            }
            if (inside) {
                return true;
            }
        }
        return false;
    }

    /** How long after a server capture with warnings in force the capture is fetched again. */
    public long retryDelayMs = 15 * 60 * 1000L;
    /** The server capture last shown; a newer one, or none, stops the follow-up of an older one. */
    public volatile CapFeed pendingCapture;
    /** The time stamp of the capture whose follow-up refresh is scheduled, so each is scheduled once. */
    public volatile long lastCaptureId;
    /** What the warnings card shows of the CAP service. */
    public final kotlinx.coroutines.flow.MutableStateFlow<CapState> capState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new CapState(null, false, null));

    /** The warnings server's address: none in this build. */
    public String getServerAddress() {
        return "";
    }

    /** Fetches the feed again for the point. */
    public void refresh(LatLon position) {
        if (position == null) {
            return;
        }
        lastPosition = position;
        refresh();
    }

    /** The card's state for a server capture, with the zones placed around the boat's position. */
    public static CapState fromCapture(CapFeed capture, LatLon point, long now) {
        CapFeed at = new CapFeed(capture.timestamp, point, capture.status, capture.cover, capture.stale, capture.ncName,
                capture.ncWeb, capture.zones, capture.alerts, capture.sources, capture.ncCode, capture.trv);
        return new CapState(buildState(at, capture.alerts, now), false, null);
    }

    /**
     * The card's state from a national centre's own feed: IPMA's warnings list (JSON) or Meteoalarm's
     * Atom feed. The warnings of the boat's own zone (WarningZones.nearestZone) head the card; those of
     * the table's zones within its 80 km are listed as nearby under the zone's name. Outside the table's
     * zones every warning is listed as nearby under its feed's zone. A type is named by its label
     * (WarningZones.labels, Meteoalarm's type code found in the event), and repeats are dropped (dedupe).
     */
    public static CapState fromSource(WarnArea source, LatLon point, String body, long now) throws org.json.JSONException {
        WarnArea own = WarningZones.nearestZone(point);
        if (own != null && !own.source.equals(source.source)) {
            own = null;
        }
        ArrayList<OfficialWarning> ownList = new ArrayList<>();
        Map<WarnArea, ArrayList<OfficialWarning>> byZone = new LinkedHashMap<>();
        if (source.source.equals(WarnSource.IPMA)) {
            org.json.JSONArray items = new org.json.JSONArray(body);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                int level = levelOf(item.optString("awarenessLevelID"));
                if (level == 0) {
                    continue;
                }
                String zone = item.optString("idAreaAviso");
                String type = item.optString("awarenessTypeName");
                file(new OfficialWarning(type, level,
                        lisbonMinutes(item.optString("startTime")), lisbonMinutes(item.optString("endTime")),
                        item.optString("text"), 0, zone, "pt", now / 60000L, source.source.name, source.source.label,
                        type, "", 0), zone, zone, source, own, point, ownList, byZone);
            }
        } else {
            java.util.regex.Matcher entries = java.util.regex.Pattern.compile("<entry>(.*?)</entry>", java.util.regex.Pattern.DOTALL)
                    .matcher(body);
            while (entries.find()) {
                String entry = entries.group(1);
                int level = levelOf(tag(entry, "cap:severity"));
                if (level == 0) {
                    continue;
                }
                String zone = tag(entry, "cap:areaDesc");
                String event = tag(entry, "cap:event");
                // The zone's code (EMMA_ID) in its geocode, as the zone table names it.
                java.util.regex.Matcher code = java.util.regex.Pattern.compile("<value>([^<]*)</value>").matcher(entry);
                String type = event;
                for (int t = 0; t < WarningZones.typeCodes.size(); t++) {
                    if (event.toLowerCase(Locale.ROOT).replace(" ", "").contains(WarningZones.typeCodes.get(t))) {
                        type = WarningZones.labels.get(t);
                    }
                }
                file(new OfficialWarning(type, level,
                        isoMinutes(tag(entry, "cap:onset")), isoMinutes(tag(entry, "cap:expires")), tag(entry, "title"), 0,
                        zone, "es", now / 60000L, source.source.name, source.source.label, event, "", 0),
                        code.find() ? code.group(1).trim() : zone, zone, source, own, point, ownList, byZone);
            }
        }
        ArrayList nearby = new ArrayList();
        for (Map.Entry<WarnArea, ArrayList<OfficialWarning>> zone : byZone.entrySet()) {
            nearby.add(new NearbyWarnings(zone.getKey(), WarningZones.dedupe(zone.getValue())));
        }
        return new CapState(new WarningsState(null, own != null ? own : source, WarningZones.dedupe(ownList), nearby, now),
                false, null);
    }

    /**
     * Files a warning of the feed's zone (code, name) under the boat's own zone, under a zone of the
     * table within 80 km of the boat, or, with no zone of the boat's own, under the feed's zone.
     */
    private static void file(OfficialWarning warning, String code, String name, WarnArea source, WarnArea own,
            LatLon point, ArrayList<OfficialWarning> ownList, Map<WarnArea, ArrayList<OfficialWarning>> byZone) {
        WarnArea zone = null;
        for (WarnArea z : WarningZones.zones) {
            if (z.codes.contains(code)) {
                zone = z;
            }
        }
        if (own != null && own == zone) {
            ownList.add(warning);
            return;
        }
        if (own != null && (zone == null || !withinZoneReach(zone, point))) {
            return;
        }
        WarnArea area = zone != null ? zone : new WarnArea(source.source, name, Collections.singleton(code), new ArrayList());
        byZone.computeIfAbsent(area, k -> new ArrayList<>()).add(warning);
    }

    /** Whether a reference point of the zone lies within nearestZone's 80 km of the point. */
    private static boolean withinZoneReach(WarnArea zone, LatLon point) {
        for (Object p : zone.pts) {
            if (AnchorUtil.haversineDistance(point, (LatLon) p) <= 80.0 * 1000) {
                return true;
            }
        }
        return false;
    }

    /** Colour or severity as a level: 1 yellow, 2 orange, 3 red; 0 for none. */
    private static int levelOf(String value) {
        switch (value.toLowerCase(Locale.ROOT)) {
            case "yellow":
            case "moderate":
                return 1;
            case "orange":
            case "severe":
                return 2;
            case "red":
            case "extreme":
                return 3;
            default:
                return 0;
        }
    }

    private static String tag(String entry, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<" + name + "[^>]*>(.*?)</" + name + ">",
                java.util.regex.Pattern.DOTALL).matcher(entry);
        return m.find() ? m.group(1).trim() : "";
    }

    /** An IPMA local time (Lisbon) as epoch minutes; 0 when missing. */
    private static long lisbonMinutes(String time) {
        if (time.isEmpty()) {
            return 0L;
        }
        return java.time.LocalDateTime.parse(time).atZone(java.time.ZoneId.of("Europe/Lisbon")).toEpochSecond() / 60L;
    }

    /** An ISO time with its offset as epoch minutes; 0 when missing. */
    private static long isoMinutes(String time) {
        if (time.isEmpty()) {
            return 0L;
        }
        return java.time.OffsetDateTime.parse(time).toEpochSecond() / 60L;
    }
}
