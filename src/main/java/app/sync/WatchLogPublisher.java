/*
 * Builds compact key-value messages from the phone's navigation, anchor, weather, route, point and
 * log state, sends them to connected watches through the WatchManager behind link, and takes log
 * and profile data coming back from them. sendAllUpdates is the periodic tick: it throttles each
 * stream with the elapsed-realtime stamps held in the fields, repeats anchor alarms, calls
 * updateRoute and drains the pending sender queue. Watches are chosen by connected and awake state
 * and by feature bits, which several checks OR with the value the flag store gives for the watch
 * id. A log round starts with refreshWatchCount, which fills awaitedWatches and the progress pair;
 * collectLogPart and appendWatchLog record replies, and buildWatchLogSummaries reads those maps
 * afterwards. Every map built in this file carries a "t" key naming the message kind.
 */
package app.sync;

import android.os.SystemClock;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.z0_2;

import app.anchor.AnchorController;
import app.anchor.WatchHub;
import app.flow.DispatchTask;
import app.garmin.charts.ChartDownloader;
import app.marine.AisTarget;
import app.marine.AlarmCode;
import app.marine.AlertSources;
import app.marine.AnchorUtil;
import app.marine.AppSettings;
import app.marine.AreaState;
import app.marine.WarningsState;
import app.marine.Article;
import app.marine.AutoLog;
import app.marine.AutoLogFallback;
import app.marine.BoatProfile;
import app.marine.CableChartModel;
import app.marine.ClosestApproach;
import app.marine.ConnectionState;
import app.marine.Destination;
import app.marine.DiagnosticInfo;
import app.marine.DiagnosticLog;
import compare.DistanceComparator;
import app.marine.Echo;
import app.marine.Environment;
import app.marine.CountMap;
import app.marine.Forecast;
import app.marine.ResourceState;
import app.marine.Hour;
import app.marine.Issue;
import app.marine.IssueWhenMappings;
import app.marine.ItemBatch;
import app.marine.KeyState;
import app.marine.LatLon;
import app.marine.LinkState;
import app.marine.LocationStatus2;
import app.marine.Ask;
import app.marine.FileWriteTask;
import app.marine.ChangeLog;
import app.marine.LogPartBuffer;
import app.marine.LogReceived;
import app.marine.MarinaState2;
import app.marine.MarineUtils;
import app.marine.Mode;
import app.marine.NavState;
import app.marine.NearbyWarnings;
import app.marine.NetState;
import app.marine.State2;
import app.marine.NoLogReply;
import app.marine.OfficialWarning;
import app.marine.Passage;
import app.marine.PassageLeg2;
import app.marine.PassageMode;
import app.marine.PeerStatus;
import app.marine.PlanState;
import app.marine.PointBook;
import app.marine.SignalMode;
import app.marine.RouteLeg;
import app.marine.SafetyStatus;
import app.marine.SetFilter;
import app.marine.ShipRow;
import app.marine.ShownNotice;
import app.marine.Summary;
import app.marine.TimeWindow;
import app.marine.TrackingState;
import app.marine.UiState;
import app.marine.UserPoint;
import app.marine.Vector2;
import app.marine.WarnArea;
import app.marine.WatchState;
import app.data2.ReadingState;
import app.data2.ReadyUi;
import app.text.HashHelper;
import app.tide.TideTask;
import app.marine.FieldComparator;
import app.wear.sync.WatchSyncDispatcher;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.json.JSONObject;

import kotlin.text.StringsKt;
import v8.a0_2;
import v8.k0_2;
import y8.h0_2;
import y8.s0_2;

/**
 * Most state lives in plain or volatile fields with no locking; only the night summary pair and
 * its pending flag are written under a lock on this instance, and the pending sender queue is
 * touched under a lock on the sender.
 */
public final class WatchLogPublisher {
    /**
     * When true, sendAllUpdates sends the anchor status built by MarineUtils.buildAnchorStatus to
     * awake watches at most once every 10 s.
     */
    public volatile boolean anchorStatusEnabled;
    /**
     * Elapsed-realtime milliseconds of the last anchor status send, compared with 10000 in
     * sendAllUpdates.
     */
    public volatile long lastAnchorStatusAt;
    public volatile PeerStatus peerStatus;
    public volatile boolean syncPaused;
    /**
     * Elapsed-realtime milliseconds of the last navigation packet; the tick builds a new one only
     * 1500 ms or more later.
     */
    public long lastNavSentAt;
    /**
     * Elapsed-realtime milliseconds of the last AIS target list; the tick waits at least 5000 ms
     * between lists.
     */
    public long lastAisSentAt;
    /**
     * Set on every sendActivityUpdate call, so the tick's 30 s alarm repeat counts from any alarm
     * send, including those made from updateRoute.
     */
    public long lastAlarmSentAt;
    /**
     * Elapsed-realtime milliseconds of the last position history push; the tick repeats it after
     * 30000 ms.
     */
    public long lastTrackSentAt;
    public Long lastAckAt;
    /**
     * A positive value is an elapsed-realtime time at or after which the tick broadcasts the boat
     * profile once and resets this to 0; 0 means nothing is scheduled.
     */
    public long profileSendAt;
    public volatile Triple pendingTriple;
    /**
     * Pair of (event time t, computed offset) from the last getTimeOffset call that missed the
     * cache.
     */
    public volatile Pair timeOffsetCache;
    /**
     * Five-element fingerprint of the shown notice last sent by updateRoute; it is null while no
     * alert shows, so the next alert is sent at once.
     */
    public volatile List lastAlertGeometry;
    /**
     * The now value passed to updateRoute when the fingerprint was last sent; the notice is resent
     * 30000 ms later even if unchanged.
     */
    public volatile long lastAlertGeometryAt;
    /**
     * True after an alarm or alert went to a watch with the extra flags, so updateRoute knows to
     * send one clearing alarm of level 0 once nothing is alarming.
     */
    public volatile boolean alertSent;
    /**
     * Pair of (summary map, timestamp) for the latest night summary, loaded from the cache at
     * start or set by sendNightSummary.
     */
    public volatile Pair nightSummary;
    /**
     * True while a night summary is held for delivery; set together with nightSummary in the
     * constructor and in sendNightSummary.
     */
    public boolean nightSummaryPending;
    public volatile boolean logsRequested;
    public volatile long logsRequestedAt;
    /** Asks the hub's next tick for one early warning and forecast fetch; the tick reads and clears it. */
    public volatile boolean resetRequested;
    /**
     * Every use casts this to WatchManager for sending, opening the watch app and reading the
     * watch list, so the constructor fails with a ClassCastException for any other WatchSource.
     */
    public final WatchSource link;
    public final AnchorController controller;
    /**
     * Built lazily by ServiceFactory(this, 0); getFlagStore casts it to CountMap, whose countFor
     * value is OR-ed into a watch's feature bits by the selection checks.
     */
    public final Lazy flagStore;
    /**
     * String form of the last status map broadcast by sendStatusText; starting from the map for a
     * null batch means an empty status is not broadcast on the first unforced call.
     */
    public volatile String lastStatusJson;
    /**
     * Built lazily by ServiceFactory(this, 1); the tick casts it to ChartTileLoader and skips the
     * queue and chart steps when it is null.
     */
    public final Lazy pendingSender;
    public final HashMap pendingMessages;
    // Log parts received from each watch, keyed by watch id
    public final HashMap logBuffers;
    // Pair of (watches asked for logs, watches that replied)
    public final s0_2 logProgress;
    // Names of the watches asked for logs, keyed by watch id
    public final LinkedHashMap awaitedWatches;
    // Pair of (time received, line count) per watch id
    public final HashMap receivedLogs;
    // Time of the last auto log written per watch id
    public final HashMap autoLogTimes;

    /**
     * Requires link to be a WatchManager, because it is cast at once to install the sync
     * dispatcher as the manager's helper.
     */
    public WatchLogPublisher(WatchSource link, AnchorController controller) {
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
        this.controller = controller;
        // Both lazies are only declared here and run on first getValue, so the flag store and
        // sender are not built until a send path needs them.
        this.flagStore = LazyKt.lazy(new ServiceFactory(this, 0));
        this.lastStatusJson = MarineUtils.buildRequestMap(null).toString();
        this.pendingSender = LazyKt.lazy(new ServiceFactory(this, 1));
        // The dispatcher is given 6 and this publisher and becomes the manager's helper, which
        // links the manager back to this instance.
        WatchSyncDispatcher watchSyncDispatcher = new WatchSyncDispatcher(6, this);
        WatchManager watchManager = (WatchManager) link;
        watchManager.helper = watchSyncDispatcher;
        this.pendingMessages = new HashMap<>();
        this.logBuffers = new HashMap<>();
        this.logProgress = h0_2.b(null);
        this.awaitedWatches = new LinkedHashMap<>();
        this.receivedLogs = new HashMap<>();
        this.autoLogTimes = new HashMap<>();
        // The last night's summary, as its cache kept it with its time, waits for a watch.
        this.nightSummary = controller.loadNightCache();
        // Pending starts true only when the cache returned a summary.
        this.nightSummaryPending = this.nightSummary != null;
    }

    /**
     * Sends an "nw" notice with kind, x, d and the caller's timestamp to connected watches that
     * pass wantsPosition; the count is added only for kind 1.
     */
    public static void sendWatchStatusFlags(WatchLogPublisher publisher, int kind, int x, int d, long timestamp, int c, boolean urgent, int defaultsMask) {
        // Bits 0x10 and 0x20 of the mask select the default count and urgency
        boolean urgentValue = false;
        // With bit 0x10 set the count becomes 0, and without bit 0x20 the urgency is taken from
        // the argument; e.g. a mask of 0x30 sends count 0, non-urgent.
        int count = (defaultsMask & 0x10) != 0 ? 0 : c;
        if ((defaultsMask & 0x20) == 0) {
            urgentValue = urgent;
        }
        AnchorController controller = publisher.controller;
        // Current Unix seconds go in "tx", separate from "ts", which carries the caller's
        // timestamp cast to int.
        long currentTime = AnchorController.currentUnixSeconds();
        AbstractMap mutableEntries = MapsKt.linkedMapOf(new Pair[]{
                new Pair("t", "nw"),
                new Pair("v", 2),
                new Pair("k", kind),
                new Pair("x", x),
                new Pair("d", d),
                new Pair("ts", (int) timestamp)
        });
        if (kind == 1) {
            mutableEntries.put("c", count);
        }
        // Put after the optional "c" key, so the linked map's key order is t, v, k, x, d, ts, then
        // c if present, then tx.
        mutableEntries.put("tx", (int) currentTime);
        // The same map instance is handed to each send; only watches with bit 0x80 in features or
        // flag-store value receive it.
        for (Watch watch : (List<Watch>) publisher.getWatches()) {
            if (watch.connected && publisher.wantsPosition(watch)) {
                WatchSource watchManager = publisher.link;
                ((WatchManager) watchManager).sendMessage(mutableEntries, watch.id, urgentValue);
            }
        }
    }

    /**
     * Sends an "al" alarm message for the anchor watch state to connected watches, with radius,
     * optional distance and an alarm-specific detail, and opens the app on any receiving watch
     * that is not awake.
     */
    public final void sendActivityUpdate(WatchState activity) {
        Intrinsics.checkNotNullParameter(activity, "a");
        // The stamp is stored for the tick's 30 s repeat and also used below to test each watch's
        // awake state.
        long now = this.lastAlarmSentAt = SystemClock.elapsedRealtime();
        TrackingState alarm = activity.alarm;
        // While DRAGGING the radius sent is the state's reach radius instead of radiusMeters;
        // either is rounded, e.g. 42.6 becomes 43.
        double radiusValue = alarm == TrackingState.DRAGGING ? activity.reachRadius() : activity.radiusMeters;
        // 2 is the why code that remains when the position issue's reason maps to index 2.
        int why = 2;
        Map mutableEntries = MapsKt.linkedMapOf(new Pair[]{
                new Pair("t", "al"),
                new Pair("v", 2),
                new Pair("al", alarm.ordinal()),
                new Pair("r", MathKt.roundToInt(radiusValue))
        });
        Number distance = activity.distanceMeters;
        if (distance != null) {
            mutableEntries.put("d", MathKt.roundToInt(distance.doubleValue()));
        }
        // Alarm ordinal 3 adds a battery percent from the BATTERY_CRITICAL issue, or from the
        // environment reading when that issue or its percent is missing; ordinal 2 adds a why code
        // for the NO_POSITION issue; other ordinals add neither.
        int ordinal = alarm.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                Issue batteryIssue = activity.findIssue(AlarmCode.BATTERY_CRITICAL);
                Number battery;
                if (batteryIssue == null || (battery = batteryIssue.percent) == null) {
                    battery = activity.env.battery;
                }
                if (battery != null) {
                    mutableEntries.put("bat", battery.intValue());
                }
            }
        } else {
            Issue gpsIssue = activity.findIssue(AlarmCode.NO_POSITION);
            if (gpsIssue != null) {
                LocationStatus2 gpsState = gpsIssue.reason;
                int reasonIndex;
                if (gpsState == null) {
                    reasonIndex = -1;
                } else {
                    // A null reason is treated like a mapping of -1 and falls to the source test
                    // below.
                    reasonIndex = IssueWhenMappings.reasonMapping[gpsState.ordinal()];
                }
                // Reason index 1 gives why 6, 2 keeps 2, 3 gives 3, 4 gives 4, and 5 gives 5 for a
                // PLOTTER source or 1 otherwise; any other index throws.
                if (reasonIndex != -1) {
                    if (reasonIndex == 1) {
                        why = 6;
                    } else if (reasonIndex != 2) {
                        if (reasonIndex == 3) {
                            why = 3;
                        } else {
                            why = 4;
                            if (reasonIndex != 4) {
                                if (reasonIndex != 5) {
                                    throw new f0_2();
                                }
                                why = gpsIssue.source == SignalMode.PLOTTER ? 5 : 1;
                            }
                        }
                    }
                } else {
                    // With no mapped reason, why is 5 when the issue's source is PLOTTER and 1
                    // otherwise.
                    why = gpsIssue.source == SignalMode.PLOTTER ? 5 : 1;
                }
                mutableEntries.put("why", why);
                // For JUMPS the jump distance comes from the issue, or from the state's jumpMeters
                // rounded when the issue carries none.
                if (gpsState == LocationStatus2.JUMPS) {
                    Integer jumpMeters = gpsIssue.jumpM;
                    mutableEntries.put("jm", jumpMeters != null ? jumpMeters.intValue() : MathKt.roundToInt(activity.jumpMeters));
                }
            }
        }
        // While the forecast alert is active, watches with the extra flags get the alert from
        // updateRoute instead of this alarm.
        UiState uiState = this.controller.getForecastState();
        boolean isShowingAnchorWarning = uiState != null && MarineUtils.isAlertActive(uiState, activity);
        for (Watch watch : (List<Watch>) getWatches()) {
            if (watch.connected) {
                TrackingState trackingState = activity.alarm;
                // Features OR flag-store value; e.g. features 0x01 with store value 0x20 give
                // 0x21, which passes the battery test below.
                int watchFlags = watch.features | getFlagStore().countFor(watch.id);
                Intrinsics.checkNotNullParameter(trackingState, "a");
                // BATTERY alarms skip watches lacking bit 0x20, and every alarm skips extra-flag
                // watches while the alert shows; updateRoute calls this method again for them when
                // the alert ends.
                if (trackingState == TrackingState.BATTERY && (watchFlags & 0x20) == 0 || isShowingAnchorWarning && hasExtraFlags(watch)) {
                    continue;
                }
                ((WatchManager) this.link).sendMessage(mutableEntries, watch.id, false);
                if (hasExtraFlags(watch)) {
                    // Remembers that an extra-flag watch holds an alarm, so updateRoute sends
                    // level 0 once alarming ends.
                    this.alertSent = true;
                }
                // A watch not awake at the stamp gets its app opened after the message is sent.
                if (!watch.isAwake(now)) {
                    ((WatchManager) this.link).openApp(watch.id);
                }
            }
        }
    }

    /**
     * Returns a new list of connected watches awake at the given elapsed time, in the order of the
     * manager's watch list.
     */
    public final ArrayList getActiveWatches(long time) {
        ArrayList activeWatches = new ArrayList<>();
        for (Object obj : getWatches()) {
            Watch watch = (Watch) obj;
            if (watch.connected && watch.isAwake(time)) {
                activeWatches.add(obj);
            }
        }
        return activeWatches;
    }

    /**
     * Filters the active watches by their own feature bits only; the flag-store value is not
     * consulted here, unlike hasExtraFlags and wantsPosition.
     */
    public final ArrayList getWatchesWithFlag(long time, int flag) {
        ArrayList activeWatches = getActiveWatches(time);
        ArrayList flaggedWatches = new ArrayList<>();
        int size = activeWatches.size();
        int index = 0;
        while (index < size) {
            Object obj = activeWatches.get(index);
            index++;
            if ((((Watch) obj).features & flag) != 0) {
                flaggedWatches.add(obj);
            }
        }
        return flaggedWatches;
    }

    /**
     * Starts a log collection round: forgets earlier replies, records each connected watch's name,
     * hands the progress holder the pair (asked, 0), broadcasts an "lq" request and returns the
     * number of watches asked.
     */
    public final int refreshWatchCount() {
        ArrayList activeWatches = new ArrayList<>();
        for (Object obj : getWatches()) {
            Watch watch = (Watch) obj;
            if (watch.connected) {
                activeWatches.add(obj);
            }
        }
        SystemClock.elapsedRealtime();
        LinkedHashMap names = this.awaitedWatches;
        // Both maps are cleared even when no watch is connected, so a summary after an empty round
        // lists nothing.
        names.clear();
        this.receivedLogs.clear();
        s0_2 progress = this.logProgress;
        // With no connected watch the progress holder gets null, nothing is broadcast and 0 is
        // returned; awake state is not required here, unlike getActiveWatches.
        if (activeWatches.isEmpty()) {
            progress.j(null);
            return 0;
        }
        int size = activeWatches.size();
        int index = 0;
        while (index < size) {
            Watch watch = (Watch) activeWatches.get(index);
            index++;
            // awaitedWatches is a LinkedHashMap, so buildWatchLogSummaries lists watches in this
            // order.
            names.put(watch.id, watch.displayName());
        }
        DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
        DiagnosticLog.writeLine("diag", "wait watch logs n=" + activeWatches.size());
        // E.g. 3 connected watches give (3, 0); collectLogPart raises the second value once for
        // each watch that replies.
        Pair initialProgress = new Pair<>(activeWatches.size(), 0);
        progress.k(null, initialProgress);
        // The request goes to every connected watch, the same set just recorded.
        broadcast(MapsKt.mapOf(new Pair("t", "lq")));
        return activeWatches.size();
    }

    /**
     * Reconciles a boat profile received from one watch with the phone's own by their at stamps,
     * then either adopts the watch's profile and forwards it, sends the phone's profile back to
     * that watch, or does nothing.
     */
    public final void sendSessionUpdate(BoatProfile incomingProfile, long sourceWatchId) {
        WatchHub trackingController = this.controller.app;
        BoatProfile ourProfile = trackingController.settingsStore.z().settingsSnapshot();
        Double waterlineLength = ourProfile.draftM;
        Intrinsics.checkNotNullParameter(incomingProfile, "theirs");
        Double incomingWaterlineLength = incomingProfile.draftM;
        String watchName = incomingProfile.name;
        long watchUpdatedAt = incomingProfile.at;
        long lastUpdatedAt = ourProfile.at;
        // TAKE stays when the watch's stamp is newer, or when both stamps are 0, the watch sent a
        // name and some compared field differs.
        Mode mode = Mode.TAKE;
        if (watchUpdatedAt <= lastUpdatedAt) {
            // Here the watch stamp is not newer, so a larger own stamp means the phone's profile
            // wins.
            if (lastUpdatedAt > watchUpdatedAt) {
                mode = Mode.SEND;
            } else if (lastUpdatedAt == 0L && watchName.length() > 0) {
                Double incomingBowDistance = incomingProfile.antennaBowM;
                // Name and category must match before any measurement is compared.
                if (ourProfile.name.equals(watchName) && ourProfile.cat == incomingProfile.cat) {
                    double scale = 10;
                    // Length, bow and draft are compared at tenths after rounding, with a null
                    // draft counting as 0, and chainM must be equal; e.g. 12.34 and 12.31 both
                    // give 123 and match, while 12.34 and 12.36 give 123 and 124.
                    if (MathKt.roundToInt(ourProfile.lengthM * scale) == MathKt.roundToInt(incomingProfile.lengthM * scale)
                            && MathKt.roundToInt(ourProfile.bowM * scale) == MathKt.roundToInt(incomingProfile.bowM * scale)
                            && ourProfile.chainM == incomingProfile.chainM
                            && (waterlineLength != null ? MathKt.roundToInt(waterlineLength.doubleValue() * scale) : 0)
                            == (incomingWaterlineLength != null ? MathKt.roundToInt(incomingWaterlineLength.doubleValue() * scale) : 0)) {
                        // From here on a field missing on either side counts as matching; only two
                        // present values are compared.
                        Double bowDistanceMeters = ourProfile.antennaBowM;
                        if (bowDistanceMeters == null || incomingBowDistance == null
                                || MathKt.roundToInt(bowDistanceMeters.doubleValue() * scale) == MathKt.roundToInt(incomingBowDistance.doubleValue() * scale)) {
                            Integer keelDepthMeters = ourProfile.chainMarkM;
                            Integer incomingKeelDepth;
                            if (keelDepthMeters == null || (incomingKeelDepth = incomingProfile.chainMarkM) == null || keelDepthMeters.equals(incomingKeelDepth)) {
                                Integer mastHeightMeters = ourProfile.chainMm;
                                Integer incomingMastHeight;
                                if (mastHeightMeters == null || (incomingMastHeight = incomingProfile.chainMm) == null || mastHeightMeters.equals(incomingMastHeight)) {
                                    Integer intervalMinutes = ourProfile.anchorMethod;
                                    Integer incomingInterval;
                                    if (intervalMinutes == null || (incomingInterval = incomingProfile.anchorMethod) == null || intervalMinutes.equals(incomingInterval)) {
                                        Integer radius = ourProfile.anchorRatio10;
                                        Integer incomingRadius;
                                        if (radius == null || (incomingRadius = incomingProfile.anchorRatio10) == null || radius.equals(incomingRadius)) {
                                            Integer prettyDistance = ourProfile.anchorStayH;
                                            Integer incomingPrettyDistance;
                                            if (prettyDistance == null || (incomingPrettyDistance = incomingProfile.anchorStayH) == null || prettyDistance.equals(incomingPrettyDistance)) {
                                                // Every field agrees, so nothing is sent.
                                                mode = Mode.NONE;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                mode = Mode.NONE;
            }
        }

        // Ordinal 0 adopts the watch's profile, ordinal 1 sends the phone's profile to the source
        // watch only, ordinal 2 does nothing, and any other ordinal throws.
        int ordinal = mode.ordinal();
        WatchSource watchSource = this.link;
        if (ordinal != 0) {
            if (ordinal == 1) {
                LinkedHashMap shipParams = MarineUtils.buildVesselParams(ourProfile);
                ((WatchManager) watchSource).sendMessage(shipParams, sourceWatchId, false);
                return;
            }
            if (ordinal != 2) {
                throw new f0_2();
            }
        } else {
            // The copy keeps the watch's fields, fills a missing draft from the phone's profile
            // and raises a stamp of 0 to 1, so an adopted profile never keeps stamp 0.
            BoatProfile updatedProfile = BoatProfile.copy$default(incomingProfile, null, false, 0.0, 0.0,
                    incomingWaterlineLength == null ? waterlineLength : incomingWaterlineLength, 0,
                    Math.max(watchUpdatedAt, 1L), null, null, null, null, null, null, 8111);
            z0_2 settingsStore = trackingController.settingsStore;
            // The adopted profile is handed to the settings store before being sent to watches.
            settingsStore.u(new d9.c_2(12, updatedProfile));
            LinkedHashMap shipParams = MarineUtils.buildVesselParams(updatedProfile);
            for (Watch watch : (List<Watch>) getWatches()) {
                if (watch.connected) {
                    long id = watch.id;
                    // The source watch is skipped only when the stamp is unchanged; if it sent
                    // stamp 0 the stored copy has 1, so that watch also receives it and learns the
                    // new stamp.
                    if (id == sourceWatchId && updatedProfile.at == watchUpdatedAt) {
                        continue;
                    }
                    ((WatchManager) watchSource).sendMessage(shipParams, id, false);
                }
            }
        }
    }

    /**
     * Produces one text line per watch of the current log round, in request order: the received
     * log with its time and line count, else the time of the last auto log written for it, else a
     * no-reply line.
     */
    public final ArrayList buildWatchLogSummaries() {
        LinkedHashMap nameMap = this.awaitedWatches;
        ArrayList summaryList = new ArrayList<>(nameMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) nameMap.entrySet()) {
            long key = ((Number) entry.getKey()).longValue();
            String watchName = (String) entry.getValue();
            // receivedLogs holds (epoch seconds as double, line count) written by collectLogPart.
            Pair watchLog = (Pair) this.receivedLogs.get(key);
            Object status;
            if (watchLog != null) {
                double receivedAt = ((Number) watchLog.getFirst()).doubleValue();
                int lineCount = ((Number) watchLog.getSecond()).intValue();
                status = new LogReceived(lineCount, receivedAt);
            } else {
                Long boxedKey = key;
                HashMap autoFallbackTimestamps = this.autoLogTimes;
                // autoLogTimes is written by appendWatchLog and not cleared by refreshWatchCount,
                // so an auto log written before the current round still counts as a fallback.
                if (autoFallbackTimestamps.get(boxedKey) != null) {
                    double autoLogAt = ((Number) autoFallbackTimestamps.get(boxedKey)).doubleValue();
                    status = new AutoLogFallback(autoLogAt);
                } else {
                    status = new NoLogReply();
                }
            }
            Intrinsics.checkNotNullParameter(watchName, "name");
            String line;
            if (status instanceof LogReceived) {
                LogReceived received = (LogReceived) status;
                line = y_2.q("watch ", watchName, ": log received ", AnchorUtil.formatHms(received.time, true), " UTC, ")
                        .append(received.lines).append(" lines").toString();
            } else if (status instanceof NoLogReply) {
                line = HashHelper.concat("watch ", watchName, ": no reply in 20 s");
            } else {
                // Any status other than the three built above throws.
                if (!(status instanceof AutoLogFallback)) {
                    throw new f0_2();
                }
                line = "watch " + watchName + ": no reply now, using auto log from "
                        + AnchorUtil.formatHms(((AutoLogFallback) status).time, false) + " UTC";
            }
            summaryList.add(line);
        }
        return summaryList;
    }

    /**
     * Returns the feature bits of the first watch with the id, or 0 when none matches; it ignores
     * the flag-store value, so a bit set only in the store fails the final checks in the send
     * methods.
     */
    public final int getWatchFlags(long watchKey) {
        Watch activeWatchRequest = null;
        for (Object obj : getWatches()) {
            if (((Watch) obj).id == watchKey) {
                activeWatchRequest = (Watch) obj;
                break;
            }
        }
        if (activeWatchRequest != null) {
            return activeWatchRequest.features;
        }
        return 0;
    }

    /**
     * Merges a numbered auto log from a watch into the phone's log file, keeping only lines newer
     * than the last number stored for that watch, and acknowledges the new last number to the
     * watch.
     */
    public final void appendWatchLog(long watchId, AutoLog autoLog) {
        // The last line number already taken is kept per watch id in the "watch_log_last"
        // preferences, 0 if none.
        int lastSentLine = this.controller.app.app.getSharedPreferences("watch_log_last", 0).getInt(String.valueOf(watchId), 0);
        // serial is the number of the first line in lines; each following line is numbered one
        // higher.
        int sessionStartTimestamp = autoLog.serial;
        ArrayList lines = autoLog.lines;

        List filteredLines;
        // A serial below 1 or an empty batch yields no new lines, but the stored number is still
        // written back and, if positive, acknowledged again.
        if (sessionStartTimestamp >= 1 && !lines.isEmpty()) {
            ArrayList newLines = new ArrayList<>();
            filteredLines = newLines;

            // A serial at least 300 below the stored number is taken as restarted numbering; e.g.
            // stored 1000 and serial 5 (5 + 300 ≤ 1000) add a session marker and take everything
            // from 5, while serial 900 keeps only lines after 1000.
            if (lastSentLine > 0 && sessionStartTimestamp + 300 <= lastSentLine) {
                newLines.add("# new log session from " + sessionStartTimestamp);
                lastSentLine = 0;
            }

            int lineIndex = sessionStartTimestamp;
            for (Object oLine : lines) {
                String line = (String) oLine;
                // Lines at or below the stored number were taken before and are skipped.
                if (lineIndex > lastSentLine) {
                    if (lastSentLine > 0 && lineIndex > ++lastSentLine) {
                        newLines.add("# gap " + lastSentLine + "-" + (lineIndex - 1));
                    }
                    newLines.add(line);
                    // The stored number follows each taken line, so the ack carries the last one.
                    lastSentLine = lineIndex;
                }
                lineIndex += 1;
            }
        } else {
            filteredLines = EmptyList.INSTANCE;
        }

        // Saved with apply, which writes the preferences asynchronously while the method goes on.
        this.controller.app.app.getSharedPreferences("watch_log_last", 0).edit()
                .putInt(String.valueOf(watchId), lastSentLine).apply();

        Watch watchSettings = null;
        for (Object obj : getWatches()) {
            Watch watch = (Watch) obj;
            if (watch.id == watchId) {
                watchSettings = watch;
                break;
            }
        }

        // The log name is the prefix plus the watch's display name, or the id when the watch is
        // not in the list.
        String logLabel = y_2.y("garmin-", watchSettings != null ? watchSettings.displayName() : String.valueOf(watchId));
        if (!filteredLines.isEmpty()) {
            DiagnosticLog diagLog = DiagnosticLog.INSTANCE;
            Intrinsics.checkNotNullParameter(logLabel, "name");
            File existingDir = DiagnosticLog.logFile;
            String header;
            // The header line is added only when no file of this name exists yet in the log
            // directory, so later batches carry no header.
            if (existingDir != null ? new File(existingDir, DiagnosticLog.safeFileName(logLabel)).exists() : false) {
                header = "";
            } else {
                String version = autoLog.version;
                header = "# Seamark Garmin " + (version == null ? "?" : version) + " \u00b7 "
                        + String.valueOf(watchSettings != null ? (Object) watchSettings.displayName() : (Object) Long.valueOf(watchId))
                        + " \u00b7 auto log\n";
            }

            // Lines are joined with newlines and end with one; the limit -1 joins every line.
            String content = header + CollectionsKt.joinToString(filteredLines, "\n", "", "", -1, "...", null) + "\n";
            Intrinsics.checkNotNullParameter(content, "text");
            File logDir = DiagnosticLog.logFile;
            if (logDir != null) {
                DiagnosticLog.writer.execute(new FileWriteTask(logDir, logLabel, content, 1));
            }
            // Recorded in epoch seconds for buildWatchLogSummaries, only when new lines were
            // written.
            this.autoLogTimes.put(watchId, System.currentTimeMillis() / 1000.0);
        }

        // The "la" ack carries the last number taken and is sent urgent; a stored 0 sends nothing.
        if (lastSentLine > 0) {
            WatchSource watchSource = this.link;
            Map mapOfPairs = MapsKt.mapOf(new Pair[]{
                    new Pair("t", "la"),
                    new Pair("s", lastSentLine)
            });
            ((WatchManager) watchSource).sendMessage(mapOfPairs, watchId, true);
        }

        DiagnosticLog diagnosticLog2 = DiagnosticLog.INSTANCE;
        DiagnosticLog.writeLine("diag", "garmin auto log " + logLabel + ": s0=" + autoLog.serial + " n=" + autoLog.lines.size()
                + " new=" + filteredLines.size() + " last=" + lastSentLine);
    }

    /**
     * Assembles a log sent in numbered parts by one watch; once every index below the part count
     * is held, it writes the joined lines to a file, drops the buffer and marks the watch as
     * replied in the current log round.
     */
    public final void collectLogPart(long watchId, ChangeLog logPart) {
        HashMap buffers = this.logBuffers;
        Long key = watchId;
        // A buffer is created on any call, even one whose part is then rejected as out of range.
        Object existing = buffers.get(key);
        if (existing == null) {
            existing = new LogPartBuffer();
            buffers.put(key, existing);
        }
        LogPartBuffer buffer = (LogPartBuffer) existing;
        int partIndex = logPart.index;
        int partCount = logPart.total;
        ArrayList partLines = logPart.lines;
        // Seconds since boot, used only for the 20 s staleness test.
        double value = SystemClock.elapsedRealtime() / 1000.0;
        HashMap parts = buffer.parts;
        Pair updatedValue = null;

        List textParts;
        // Parts with a count of 0 or less, or an index outside 0..count-1, are ignored; e.g. index
        // 3 of 3 is rejected.
        if (partCount > 0 && partIndex >= 0 && partIndex < partCount) {
            // A repeated part, a new part count or a stale buffer starts a new transfer
            if (parts.containsKey(partIndex) || partCount != buffer.expected || value - buffer.updatedAt > 20.0) {
                // For count 3, receiving 0, 2 and then 0 again clears the buffer and keeps only
                // the new part 0.
                parts.clear();
                buffer.expected = partCount;
            }
            buffer.updatedAt = value;
            parts.put(partIndex, partLines);
            // Every key is below the count and a count change clears the map, so reaching the
            // count means each index 0..count-1 is present.
            if (parts.size() >= partCount) {
                IntRange indices = RangesKt.until(0, partCount);
                ArrayList orderedLines = new ArrayList<>();
                IntIterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    List lines = (List) parts.get(iterator.nextInt());
                    if (lines == null) {
                        lines = EmptyList.INSTANCE;
                    }
                    CollectionsKt.addAll(orderedLines, lines);
                }
                // Clearing and zeroing expected make the next part start a fresh transfer.
                parts.clear();
                buffer.expected = 0;
                textParts = orderedLines;
            } else {
                textParts = null;
            }
        } else {
            textParts = null;
        }

        // Nothing more happens until a transfer is complete.
        if (textParts == null) {
            return;
        }

        Watch matchedWatch = null;
        for (Object obj : getWatches()) {
            Watch watch = (Watch) obj;
            if (watch.id == watchId) {
                matchedWatch = watch;
                break;
            }
        }

        String watchName = y_2.y("garmin-", matchedWatch != null ? matchedWatch.displayName() : String.valueOf(watchId));
        String version = logPart.version;
        String agent = version == null ? "?" : version;
        Object watchLabel = matchedWatch != null ? matchedWatch.displayName() : Long.valueOf(watchId);

        String logText = CollectionsKt.joinToString(textParts, "\n", "", "", -1, "...", null);
        String content = HashHelper.appendAndBuild(new StringBuilder("# Seamark Garmin ").append(agent).append(" \u00b7 ")
                .append(watchLabel).append("\n"), logText, "\n");
        DiagnosticLog diagLog = DiagnosticLog.INSTANCE;
        Intrinsics.checkNotNullParameter(watchName, "name");
        Intrinsics.checkNotNullParameter(content, "text");
        File logDir = DiagnosticLog.logFile;
        if (logDir != null) {
            // Characters other than ASCII letters, digits and '-' become '-', and the name is cut
            // to 40 characters; e.g. "a b.c" becomes "a-b-c".
            Pattern pattern = Pattern.compile("[^A-Za-z0-9-]");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            String safeName = pattern.matcher(watchName).replaceAll("-");
            Intrinsics.checkNotNullExpressionValue(safeName, "replaceAll(...)");
            String fileName = StringsKt.take(safeName, 40);
            DiagnosticLog.writer.execute(new FileWriteTask(logDir, fileName, content, 0));
        }
        // After a complete log the buffer is removed from the map, not only emptied.
        this.logBuffers.remove(Long.valueOf(watchId));

        DiagnosticLog.writeLine("diag", "garmin log " + watchName + ": " + logPart.total + " parts, " + textParts.size() + " lines");

        int lineCount = textParts.size();
        HashMap lastReplyTimes = this.receivedLogs;
        // Only watches asked in the current round are tracked; a log from any other watch is
        // written to file but not counted.
        if (this.awaitedWatches.containsKey(watchId)) {
            boolean hasExisting = lastReplyTimes.containsKey(watchId);
            Long boxedId = watchId;
            Double receivedAt = System.currentTimeMillis() / 1000.0;
            Integer boxedCount = lineCount;
            lastReplyTimes.put(boxedId, new Pair<>(receivedAt, boxedCount));
            // A second complete log from the same watch replaces its time and count without
            // raising the replied count again; e.g. (3, 1) becomes (3, 2) on the first reply from
            // another watch.
            if (!hasExisting) {
                s0_2 counterState = this.logProgress;
                Pair currentValue = (Pair) counterState.getValue();
                // When the progress holds no pair, null is passed on.
                if (currentValue != null) {
                    Object total = currentValue.getFirst();
                    Integer replied = ((Number) currentValue.getSecond()).intValue() + 1;
                    updatedValue = new Pair<>(total, replied);
                }
                counterState.j(updatedValue);
            }
        }
    }

    /**
     * The first call builds the store through the lazy.
     */
    public final CountMap getFlagStore() {
        return (CountMap) this.flagStore.getValue();
    }

    /**
     * True when bit 0x80 or 0x20 (mask 0xa0) is set in the watch's features or its flag-store
     * value; e.g. a store value of 0x20 alone qualifies.
     */
    public final boolean hasExtraFlags(Watch watch) {
        int flags = watch.features;
        return ((getFlagStore().countFor(watch.id) | flags) & 0xa0) != 0;
    }

    /**
     * Stores, persists and sends a night summary as an "ns" message, working on a copy so the
     * caller's map is not changed.
     */
    public final void sendNightSummary(Map summary, long timestamp) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Map fixedSummary = new LinkedHashMap<>();

        for (Map.Entry entry : (Set<Map.Entry>) summary.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();

            // Long values are clamped into int range, e.g. 3000000000 becomes 2147483647 and
            // -3000000000 becomes -2147483648; other value types pass unchanged.
            if (value instanceof Long) {
                value = (int) RangesKt.coerceIn(((Number) value).longValue(), (long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
            }

            fixedSummary.put(str, value);
        }

        // Set after the copy, so a "t" entry in the caller's map is overwritten.
        fixedSummary.put("t", "ns");
        // The pair and the pending flag are written together under the instance lock, so a reader
        // holding the same lock sees both.
        synchronized (this) {
            Long at = timestamp;
            this.nightSummary = new Pair<>(fixedSummary, at);
            this.nightSummaryPending = true;
        }

        // Persisted as JSON text with the timestamp in the "night_ns" preferences.
        this.controller.app.app.getSharedPreferences("night_ns", 0)
                .edit()
                .putString("ns", new JSONObject(fixedSummary).toString())
                .putLong("at", timestamp)
                .apply();

        // Sent only to connected watches with bit 0x80 in features or flag-store value.
        for (Watch watch : (List<Watch>) getWatches()) {
            if (watch.connected && wantsPosition(watch)) {
                WatchSource watchSource = this.link;
                ((WatchManager) watchSource).sendMessage(fixedSummary, watch.id, false);
            }
        }
    }

    /**
     * Keeps extra-flag watches in step with the forecast alert: sends the shown notice while the
     * alert is active, hands back to the anchor alarm or clears it when the alert ends, and then
     * refreshes the status text.
     */
    public final void updateRoute(long now, boolean force) {
        UiState uiState = this.controller.getForecastState();
        // Without forecast UI state nothing is sent, including the status text.
        if (uiState == null) {
            return;
        }

        WatchState activity = this.controller.getAnchorState();
        ShownNotice shown = uiState.shown;

        if (shown != null && MarineUtils.isAlertActive(uiState, activity)) {
            // Kind, x, d code, timestamp and title form the fingerprint compared with the last one
            // sent.
            List waypoints = CollectionsKt.listOf(shown.kind, shown.xCoord, shown.dCode, shown.timestamp, shown.title);

            // Resend on change, on request or every 30 s
            if (force || !waypoints.equals(this.lastAlertGeometry) || now - this.lastAlertGeometryAt >= 30000L) {
                this.lastAlertGeometry = waypoints;
                this.lastAlertGeometryAt = now;

                // The message also carries the current Unix seconds.
                LinkedHashMap routeData = MarineUtils.buildQueryParams(
                        shown.kind,
                        shown.xCoord,
                        shown.dCode,
                        shown.timestamp,
                        shown.title,
                        AnchorController.currentUnixSeconds()
                );

                for (Watch watch : (List<Watch>) getWatches()) {
                    // Each extra-flag watch gets the notice non-urgent and has its app opened when
                    // not awake at now.
                    if (watch.connected && hasExtraFlags(watch)) {
                        ((WatchManager) this.link).sendMessage(routeData, watch.id, false);
                        this.alertSent = true;
                        if (!watch.isAwake(now)) {
                            ((WatchManager) this.link).openApp(watch.id);
                        }
                    }
                }
            }
        } else {
            // Clearing the fingerprint lets a returning alert be sent at once.
            boolean waypointsWereSet = this.lastAlertGeometry != null;
            this.lastAlertGeometry = null;

            // An anchor alarm held back from extra-flag watches while the alert showed is sent
            // now, once, on the call where the alert disappears.
            if (waypointsWereSet && activity.active && activity.isAlarming()) {
                sendActivityUpdate(activity);
            }

            // When nothing is alarming any more, one "al" with level 0 goes to extra-flag watches
            // and alertSent is reset, so the clear is not repeated.
            if (this.alertSent && (!activity.active || !activity.isAlarming())) {
                this.alertSent = false;
                LinkedHashMap routeCleared = MapsKt.linkedMapOf(new Pair[]{
                        new Pair("t", "al"),
                        new Pair("v", 2),
                        new Pair("al", 0)
                });
                for (Watch watch : (List<Watch>) getWatches()) {
                    if (watch.connected && hasExtraFlags(watch)) {
                        ((WatchManager) this.link).sendMessage(routeCleared, watch.id, false);
                    }
                }
            }
        }

        // Not forced, so sendStatusText broadcasts only when the map changed; the plan is passed
        // only while the UI state is active.
        sendStatusText(uiState.active ? uiState.plan : null, null, false);
    }

    /**
     * Sends the same map, non-urgent, to every connected watch without checking awake state or
     * feature bits.
     */
    public final void broadcast(Map message) {
        for (Watch watch : (List<Watch>) getWatches()) {
            if (watch.connected) {
                ((WatchManager) this.link).sendMessage(message, watch.id, false);
            }
        }
    }

    /**
     * Sends the anchor track as at most 120 points relative to the anchor, to one watch or to
     * awake watches with bit 0x10, and only while the anchor watch is active with an anchor and a
     * non-empty track.
     */
    public final void sendPositionHistory(Long watchId) {
        WatchState activity = this.controller.getAnchorState();
        long now = AnchorController.currentUnixSeconds();

        Intrinsics.checkNotNullParameter(activity, "a");

        List trail = activity.track;
        LatLon anchor = activity.anchor;
        LinkedHashMap alertMessage;

        if (activity.active && anchor != null && !trail.isEmpty()) {
            // At most 120 points, taken evenly from the newest backwards
            int stepSize = Math.max(1, (int) Math.ceil((double) trail.size() / 120));
            ArrayList compactPoints = new ArrayList<>();

            for (int pointIndex = trail.size() - 1; pointIndex >= 0 && compactPoints.size() < 120; pointIndex -= stepSize) {
                compactPoints.add(trail.get(pointIndex));
            }

            ArrayList flattenedPoints = new ArrayList<>();
            // Reversed so the oldest chosen point comes first; each becomes a rounded x, y pair
            // appended flat as x0, y0, x1, y1, and so on.
            for (LatLon point : (List<LatLon>) CollectionsKt.reversed(compactPoints)) {
                Vector2 xyPos = AnchorUtil.toLocalXY(anchor, point);
                flattenedPoints.add(Integer.valueOf(MathKt.roundToInt(xyPos.x)));
                flattenedPoints.add(Integer.valueOf(MathKt.roundToInt(xyPos.y)));
            }

            // at is droppedWall divided by 1000 and st is 5 times the step, e.g. 45 for step 9.
            alertMessage = MapsKt.linkedMapOf(new Pair[]{
                    new Pair("t", "at"),
                    new Pair("v", 3),
                    new Pair("at", (int) (activity.droppedWall / 1000)),
                    new Pair("ts", (int) now),
                    new Pair("st", 5 * stepSize),
                    new Pair("p", flattenedPoints)
            });
        } else {
            alertMessage = null;
        }

        if (alertMessage != null) {
            List targetWatchIds;
            if (watchId != null) {
                targetWatchIds = CollectionsKt.listOf(watchId.longValue());
            } else {
                ArrayList activeWatches = getWatchesWithFlag(SystemClock.elapsedRealtime(), 16);
                ArrayList activeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeWatches, 10));
                int size = activeWatches.size();
                int index = 0;
                while (index < size) {
                    Object watchObj = activeWatches.get(index);
                    index++;
                    activeIds.add(Long.valueOf(((Watch) watchObj).id));
                }
                targetWatchIds = activeIds;
            }

            for (Number idObj : (List<Number>) targetWatchIds) {
                long id = idObj.longValue();
                // Even an explicitly given watch id is sent to only if its own feature bits
                // include 0x10; the send is urgent.
                if ((getWatchFlags(id) & 0x10) != 0) {
                    ((WatchManager) this.link).sendMessage(alertMessage, id, true);
                }
            }
        }
    }

    /**
     * Sends the status map built from the batch to one watch or, when no id is given, to every
     * connected watch with bit 0x80.
     */
    public final void sendStatusText(ItemBatch batch, Long watchId, boolean force) {
        LinkedHashMap statusMap = MarineUtils.buildRequestMap(batch);
        String mapString = statusMap.toString();

        // The single-watch path needs bit 0x80 in features or flag-store value, ignores force and
        // lastStatusJson and leaves the latter unchanged; without the bit nothing is sent.
        if (watchId != null) {
            if (((getWatchFlags(watchId.longValue()) | getFlagStore().countFor(watchId.longValue())) & 0x80) != 0) {
                long id = watchId;
                ((WatchManager) this.link).sendMessage(statusMap, id, false);
                return;
            }
        } else if (force || !Intrinsics.areEqual(mapString, this.lastStatusJson)) {
            // Updated before sending, so a repeat call with the same batch sends nothing.
            this.lastStatusJson = mapString;
            for (Watch watch : (List<Watch>) getWatches()) {
                if (watch.connected && wantsPosition(watch)) {
                    ((WatchManager) this.link).sendMessage(statusMap, watch.id, false);
                }
            }
        }
    }

    /**
     * Sends the user point book as a "pt" message, each point as [id, name of at most 24
     * characters, latitude and longitude scaled by 1E06, int timestamp], plus the deleted ids, to
     * one watch or to awake watches with bit 4.
     */
    public final void sendTrackPoints(Long watchId, Long excludeId) {
        PointBook book = ((app.data2.PointsState) this.controller.app.pointStore.state.getValue()).book;
        Intrinsics.checkNotNullParameter(book, "b");
        Pair typePair = new Pair("t", "pt");
        Pair versionPair = new Pair("v", 2);

        Iterable bookPoints = book.points;
        ArrayList pointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookPoints, 10));

        Iterator pointIterator = bookPoints.iterator();
        while (pointIterator.hasNext()) {
            UserPoint point = (UserPoint) pointIterator.next();
            Object[] pointData = new Object[]{
                    point.pointId,
                    StringsKt.take(point.pointName, 24),
                    HashHelper.roundScaled(point.latitude, 1E06),
                    HashHelper.roundScaled(point.longitude, 1E06),
                    (int) point.timestamp
            };
            pointList.add(CollectionsKt.listOf(pointData));
        }

        List deletedIds = book.deleted;
        LinkedHashMap mapData = MapsKt.linkedMapOf(new Pair[]{
                typePair,
                versionPair,
                new Pair("l", pointList),
                new Pair("x", deletedIds)
        });

        List targetWatchIds;
        if (watchId != null) {
            targetWatchIds = CollectionsKt.listOf(watchId.longValue());
        } else {
            ArrayList activeWatches = getWatchesWithFlag(SystemClock.elapsedRealtime(), 4);
            ArrayList activeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeWatches, 10));
            int size = activeWatches.size();
            int index = 0;
            while (index < size) {
                Object watchObj = activeWatches.get(index);
                index++;
                activeIds.add(Long.valueOf(((Watch) watchObj).id));
            }
            targetWatchIds = activeIds;
        }

        for (Number idObj : (List<Number>) targetWatchIds) {
            long id = idObj.longValue();
            // excludeId, when set, removes that watch even if it was given as watchId; each target
            // also needs bit 4 in its own features.
            if ((excludeId == null || id != excludeId.longValue()) && (getWatchFlags(id) & 4) != 0) {
                ((WatchManager) this.link).sendMessage(mapData, id, false);
            }
        }
    }

    /**
     * Sends the active passage as an "rt" message with point coordinates, per-leg bits and
     * durations, or an "off" message when no passage is usable, to one watch or to awake watches
     * with bit 8.
     */
    public final void sendRouteProgress(Long watchId) {
        PlanState planState = (PlanState) this.controller.app.routeEngine.state.getValue();
        Passage activePassage = planState.active;
        int linkedRouteId = planState.routeId;
        Destination activeDestination = planState.activeDest;
        String destinationName;
        // A missing destination or name sends an empty name.
        if (activeDestination == null || (destinationName = activeDestination.name) == null) {
            destinationName = "";
        }
        Integer version = 3;

        LinkedHashMap routeMap = null;
        if (activePassage != null) {
            double departOffset = activePassage.depart;
            List legs = activePassage.legs;
            // A passage that is not ok or has no legs is sent as "off".
            if (activePassage.ok && !legs.isEmpty()) {
                List routePoints = activePassage.waypoints();
                // Long routes are merged down to 49 legs
                if (routePoints.size() > 50) {
                    // The 49 start indices are legs.size * step / 49 in integer arithmetic; e.g.
                    // 120 legs give 0, 2, 4, 7, ... 117, and each group runs from its start up to
                    // the next start or the end.
                    IntRange range = RangesKt.until(0, 49);
                    ArrayList startIndices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                    IntIterator rangeIterator = range.iterator();
                    while (rangeIterator.hasNext()) {
                        int step = rangeIterator.nextInt();
                        startIndices.add(Integer.valueOf(legs.size() * step / 49));
                    }
                    ArrayList mergedLegs = new ArrayList<>();
                    Iterator startIterator = startIndices.iterator();
                    int position = 0;
                    while (startIterator.hasNext()) {
                        position++;
                        int from = ((Number) startIterator.next()).intValue();
                        int to;
                        if (position < startIndices.size()) {
                            to = ((Number) startIndices.get(position)).intValue();
                        } else {
                            to = legs.size();
                        }
                        // Each group becomes one leg: its first leg copied with the group's last
                        // end point and the summed duration and distance.
                        Iterable group = legs.subList(from, to);
                        PassageLeg2 firstLeg = (PassageLeg2) legs.get(from);
                        to--;
                        LatLon end = ((PassageLeg2) legs.get(to)).to;
                        double distanceSum = 0.0;
                        double durationSum = 0.0;
                        for (PassageLeg2 leg : (Iterable<PassageLeg2>) group) {
                            durationSum += leg.durS;
                        }
                        for (PassageLeg2 leg : (Iterable<PassageLeg2>) group) {
                            distanceSum += leg.distM;
                        }
                        mergedLegs.add(PassageLeg2.copy(firstLeg, end, 0.0, durationSum, distanceSum, 130973));
                    }
                    // Points are rebuilt from the first merged leg's start plus every merged end,
                    // giving 50 points.
                    List startPoint = CollectionsKt.listOf(((PassageLeg2) mergedLegs.get(0)).from);
                    ArrayList endPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mergedLegs, 10));
                    int size = mergedLegs.size();
                    int index = 0;
                    while (index < size) {
                        Object obj = mergedLegs.get(index);
                        index++;
                        endPoints.add(((PassageLeg2) obj).to);
                    }
                    routePoints = CollectionsKt.plus(startPoint, endPoints);
                    legs = mergedLegs;
                }

                ArrayList pointSummaries = new ArrayList<>();
                for (LatLon point : (List<LatLon>) routePoints) {
                    // Coordinates go as degrees times 100000, rounded; e.g. 59.43721 becomes
                    // 5943721.
                    pointSummaries.add(Integer.valueOf(MathKt.roundToInt(point.lat * 100000.0)));
                    pointSummaries.add(Integer.valueOf(MathKt.roundToInt(point.lon * 100000.0)));
                }

                ArrayList legSummaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(legs, 10));
                for (PassageLeg2 leg : (List<PassageLeg2>) legs) {
                    // Leg bits are 1 for sail, 2 for approach and 4 for a positive tack; e.g. a
                    // sailed approach leg with tack 1 gives 7.
                    int activeFlags = (leg.sail ? 1 : 0) | (leg.approach ? 2 : 0);
                    legSummaries.add(Integer.valueOf((leg.tack > 0 ? 4 : 0) | activeFlags));
                }

                ArrayList timingSummaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(legs, 10));
                Iterator legIterator = legs.iterator();
                while (legIterator.hasNext()) {
                    // Each duration is divided by 6 and rounded, e.g. 3600 becomes 600.
                    timingSummaries.add(Integer.valueOf(MathKt.roundToInt(((PassageLeg2) legIterator.next()).durS / 6)));
                }

                PassageMode passageModel = activePassage.mode;
                Intrinsics.checkNotNullParameter(passageModel, "m");
                // dep is the departure value cast to int and eta adds the passage's total time to
                // it.
                routeMap = MapsKt.linkedMapOf(new Pair[]{
                        new Pair("t", "rt"),
                        new Pair("v", version),
                        new Pair("id", linkedRouteId),
                        new Pair("n", StringsKt.take(destinationName, 24)),
                        new Pair("m", passageModel.code),
                        new Pair("p", pointSummaries),
                        new Pair("k", legSummaries),
                        new Pair("d", timingSummaries),
                        new Pair("dep", (int) departOffset),
                        new Pair("eta", (int) (activePassage.totalTime() + departOffset))
                });
            }
        }
        if (routeMap == null) {
            routeMap = MapsKt.linkedMapOf(new Pair[]{
                    new Pair("t", "rt"),
                    new Pair("v", version),
                    new Pair("off", 1)
            });
        }

        List activeIds;
        if (watchId != null) {
            activeIds = CollectionsKt.listOf(watchId.longValue());
        } else {
            ArrayList activeWatches = getWatchesWithFlag(SystemClock.elapsedRealtime(), 8);
            ArrayList activeIds2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeWatches, 10));
            int size = activeWatches.size();
            int index = 0;
            while (index < size) {
                Object obj = activeWatches.get(index);
                index++;
                activeIds2.add(Long.valueOf(((Watch) obj).id));
            }
            activeIds = activeIds2;
        }

        for (Number obj : (List<Number>) activeIds) {
            long id = obj.longValue();
            if ((getWatchFlags(id) & 8) != 0) {
                ((WatchManager) this.link).sendMessage(routeMap, id, false);
            }
        }
    }

    /**
     * Sends the current forecast as a "wx" message with current values, up to 24 hourly rows, up
     * to 8 warnings, the area name and optional good hour, low visibility, readiness and window
     * entries, to one watch or to awake watches with bit 2; nothing is sent without forecast data.
     */
    public final void sendWeather(Long watchId) {
        WatchHub trackingController = this.controller.app;
        Forecast weatherReading = ((ResourceState) ((kotlinx.coroutines.flow.StateFlow) trackingController.marinaData.variation).getValue()).data;
        if (weatherReading == null) {
            return;
        }

        // The warning store holds a WarningsState; the summary reads it as an area state, as the screen does.
        WarningsState warningsNow = (WarningsState) trackingController.warningStore.state.getValue();
        AreaState alertSummaryState = new AreaState(warningsNow.area, warningsNow.own, warningsNow.fetchedAt,
                warningsNow.nearby, warningsNow.status, null, 0x80);

        Object rawSummary;
        // A failure in readiness is caught and replaced by (null, empty list, null), which leaves
        // out the rd and gw keys.
        try {
            ReadyUi state = trackingController.readiness();
            rawSummary = new Triple(state.level, state.items, state.window);
        } catch (Throwable t) {
            rawSummary = ResultKt.createFailure(t);
        }
        Triple fallbackSummary = new Triple(null, EmptyList.INSTANCE, null);
        Triple alertSummary = (Triple) (rawSummary instanceof Result.Failure ? fallbackSummary : rawSummary);
        SafetyStatus summaryLevel = (SafetyStatus) alertSummary.getFirst();
        Iterable summaryArticles = (List) alertSummary.getSecond();
        Summary summaryWindow = (Summary) alertSummary.getThird();

        List ownBoatWarnings = alertSummaryState.list;
        List nearbyBoatWarnings = alertSummaryState.nearby;
        WarnArea alertResponseArea = alertSummaryState.area;
        String primaryAreaName;
        if (alertResponseArea != null) {
            primaryAreaName = AlertSources.joinDisplayNames(alertResponseArea);
        } else {
            primaryAreaName = null;
        }

        long updateEpoch = AnchorController.currentUnixSeconds();
        LatLon weatherPos = weatherReading.place;
        Intrinsics.checkNotNullParameter(ownBoatWarnings, "own");
        Intrinsics.checkNotNullParameter(nearbyBoatWarnings, "near");
        Intrinsics.checkNotNullParameter(summaryArticles, "readyItems");

        // Missing direction, wave height, pressure and code values become -1 here; the list has
        // twelve entries in fixed positions.
        Integer windSpeedTenths = MarineUtils.toTenthsOrMinus(weatherReading.windKn);
        Integer gustSpeedTenths = MarineUtils.toTenthsOrMinus(weatherReading.gustKn);
        Number windDirection = weatherReading.windDirDeg;
        int missing = -1;
        Integer windDirRadius = windDirection != null ? MarineUtils.normalizeHeading(windDirection.doubleValue()) : -1;
        Integer airTempTenths = MarineUtils.toTenthsOrMinus(weatherReading.airTempC);
        Number waveHeight = weatherReading.waveM;
        int waveHeightTenths;
        if (waveHeight != null) {
            waveHeightTenths = MathKt.roundToInt(waveHeight.doubleValue() * 10);
        } else {
            waveHeightTenths = -1;
        }
        Integer waveHeightValue = waveHeightTenths;
        Integer wavePeriodTenths = MarineUtils.toTenthsOrMinus(weatherReading.wavePeriodS);
        Number waveDirection = weatherReading.waveDirDeg;
        Integer waveDirRadius = waveDirection != null ? MarineUtils.normalizeHeading(waveDirection.doubleValue()) : -1;
        Integer seaTempTenths = MarineUtils.toTenthsOrMinus(weatherReading.waterTempC);
        Integer currentSpeedTenths = MarineUtils.toTenthsOrMinus(weatherReading.currentKn);
        Number currentDirection = weatherReading.currentToDeg;
        Integer currentDirRadius = currentDirection != null ? MarineUtils.normalizeHeading(currentDirection.doubleValue()) : -1;
        Number pressure = weatherReading.pressureHpa;
        int pressureHpa;
        if (pressure != null) {
            // The pressure value is divided by 100 and rounded, e.g. 101325 gives 1013.
            pressureHpa = MathKt.roundToInt(pressure.doubleValue() / 100);
        } else {
            pressureHpa = -1;
        }
        Integer pressureValue = pressureHpa;
        Integer weatherCode = weatherReading.weatherCode;
        List currentWeatherValues = CollectionsKt.listOf(new Integer[]{windSpeedTenths, gustSpeedTenths, windDirRadius,
                airTempTenths, waveHeightValue, wavePeriodTenths, waveDirRadius, seaTempTenths, currentSpeedTenths,
                currentDirRadius, pressureValue, weatherCode != null ? weatherCode.intValue() : -1});

        long minuteSeconds = 60;
        long currentMinute = updateEpoch / minuteSeconds;
        ArrayList weatherHours = weatherReading.hours;
        ArrayList filteredHours = new ArrayList<>();
        int hourCount = weatherHours.size();
        int hourIndex = 0;
        while (hourIndex < hourCount) {
            Object obj = weatherHours.get(hourIndex);
            hourIndex++;
            // currentMinute / 60 * 60 rounds down to a whole hour in minutes, e.g. 16666 gives
            // 16620, so the hour in progress is kept.
            if (((Hour) obj).epochMin >= currentMinute / minuteSeconds * minuteSeconds) {
                filteredHours.add(obj);
            }
        }

        // At most 24 rows, each holding the epoch value divided by 60, wind, gust, direction, a -1
        // placeholder, weather code and rain chance, with -1 for a missing code or chance.
        Iterable firstHours = CollectionsKt.take(filteredHours, 24);
        ArrayList hourlyForecasts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstHours, 10));
        for (Hour hour : (Iterable<Hour>) firstHours) {
            Integer hourEpoch = (int) (hour.epochMin / minuteSeconds);
            Integer windSpeed = MarineUtils.toTenths(hour.windKn);
            Integer gustSpeed = MarineUtils.toTenths(hour.gustKn);
            Integer hourWindDir = MarineUtils.normalizeHeading(hour.dirDeg);
            Integer unusedSlot = -1;
            Integer hourWeatherCode = hour.code;
            Integer weatherCodeValue = hourWeatherCode != null ? hourWeatherCode.intValue() : -1;
            Integer rainChance = hour.precipProb;
            hourlyForecasts.add(CollectionsKt.listOf(new Integer[]{hourEpoch, windSpeed, gustSpeed, hourWindDir, unusedSlot,
                    weatherCodeValue, Integer.valueOf(rainChance != null ? rainChance.intValue() : -1)}));
        }

        ArrayList warningEntries = new ArrayList<>();
        // Up to 5 own-area warnings come first, marked 1; nearby areas add at most 2 each, marked
        // 0 and named "type · area", while the list is below 8.
        Iterator ownIterator = CollectionsKt.take(ownBoatWarnings, 5).iterator();
        while (ownIterator.hasNext()) {
            Object[] entry = new Object[5];
            OfficialWarning warning = (OfficialWarning) ownIterator.next();
            entry[0] = warning.level;
            entry[1] = warning.typeRu;
            entry[2] = (int) warning.startMin;
            entry[3] = (int) warning.endMin;
            entry[4] = 1;
            warningEntries.add(CollectionsKt.listOf(entry));
        }
        for (NearbyWarnings nearby : (List<NearbyWarnings>) nearbyBoatWarnings) {
            for (OfficialWarning warning : (List<OfficialWarning>) CollectionsKt.take(nearby.warnings, 2)) {
                // E.g. 5 own warnings and two nearby areas with 2 each give 5 + 2 + 1 = 8 entries;
                // the second area's last warning is dropped.
                if (warningEntries.size() < 8) {
                    Object[] entry = new Object[5];
                    entry[0] = warning.level;
                    entry[1] = y_2.m(warning.typeRu, " \u00b7 ", nearby.area.name);
                    entry[2] = (int) warning.startMin;
                    entry[3] = (int) warning.endMin;
                    entry[4] = 0;
                    warningEntries.add(CollectionsKt.listOf(entry));
                }
            }
        }

        Map weatherUpdate = MapsKt.linkedMapOf(new Pair[]{
                new Pair("t", "wx"),
                new Pair("v", 2),
                new Pair("ft", (int) (weatherReading.fetchedWall / 1000)),
                new Pair("lat", MarineUtils.toMicroDegrees(weatherPos.lat)),
                new Pair("lon", MarineUtils.toMicroDegrees(weatherPos.lon)),
                new Pair("c", currentWeatherValues),
                new Pair("h", hourlyForecasts),
                new Pair("w", warningEntries),
                new Pair("a", primaryAreaName == null ? "" : primaryAreaName)
        });

        // th is the epoch value of a good hour from the current minute on, when Forecast finds
        // one.
        Hour ideaHour = Forecast.goodHourInWindow(weatherReading, currentMinute);
        if (ideaHour != null) {
            weatherUpdate.put("th", (int) ideaHour.epochMin);
        }
        Hour worstHour = Forecast.lowestInWindow(weatherReading, currentMinute);
        if (worstHour != null) {
            Number visMeters = worstHour.visM;
            if (visMeters != null) {
                // Visibility is sent only below 2000, e.g. 1500 is sent and 2500 is not.
                if (!(visMeters.doubleValue() < 2000.0)) {
                    visMeters = null;
                }
                if (visMeters != null) {
                    weatherUpdate.put("vis", MathKt.roundToInt(visMeters.doubleValue()));
                }
            }
        }
        if (summaryLevel != null) {
            Integer safetyLevelIndex = summaryLevel.ordinal();
            ArrayList issues = new ArrayList<>();
            // Only items whose status is not OK are listed, at most 4, with titles cut to 90
            // characters.
            for (Object obj : summaryArticles) {
                if (((Article) obj).status != SafetyStatus.OK) {
                    issues.add(obj);
                }
            }

            Iterable firstIssues = CollectionsKt.take(issues, 4);
            ArrayList issueSummaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstIssues, 10));
            Iterator issueIterator = firstIssues.iterator();
            while (issueIterator.hasNext()) {
                Object[] issueData = new Object[2];
                Article issueItem = (Article) issueIterator.next();
                issueData[0] = issueItem.status.ordinal();
                issueData[1] = StringsKt.take(issueItem.title, 90);
                issueSummaries.add(CollectionsKt.listOf(issueData));
            }

            weatherUpdate.put("rd", CollectionsKt.listOf(safetyLevelIndex, issueSummaries));
        }
        if (summaryWindow != null) {
            TimeWindow managedWindow = summaryWindow.window;
            // The window's start and end are divided by 60, with -1 for a missing window; the text
            // is cut to 90 characters.
            weatherUpdate.put("gw", CollectionsKt.listOf(summaryWindow.level,
                    managedWindow != null ? (int) (managedWindow.start / minuteSeconds) : -1,
                    managedWindow != null ? (int) (managedWindow.end / minuteSeconds) : missing,
                    StringsKt.take(summaryWindow.text, 90)));
        }

        List targetWatchIds;
        if (watchId != null) {
            targetWatchIds = CollectionsKt.listOf(watchId.longValue());
        } else {
            ArrayList activeWatches = getWatchesWithFlag(SystemClock.elapsedRealtime(), 2);
            ArrayList activeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeWatches, 10));
            int size = activeWatches.size();
            int index = 0;
            while (index < size) {
                Object watchObj = activeWatches.get(index);
                index++;
                activeIds.add(Long.valueOf(((Watch) watchObj).id));
            }
            targetWatchIds = activeIds;
        }

        for (Number idObj : (List<Number>) targetWatchIds) {
            long id = idObj.longValue();
            // Each target, including an explicitly given one, needs bit 2 in its own features.
            if ((getWatchFlags(id) & 2) != 0) {
                ((WatchManager) this.link).sendMessage(weatherUpdate, id, false);
            }
        }
    }

    /**
     * Periodic tick: each block checks its own interval against the elapsed-realtime stamp taken
     * once at the start, so a block that is not due is skipped without affecting the others.
     */
    public final void sendAllUpdates() {
        // One boxed 1 shared by the flag keys that are present only when true.
        Integer one = 1;
        long updateTimestamp = SystemClock.elapsedRealtime();

        // Navigation data, at most every 1.5 s
        if (this.controller.app.settingsStore.z().relayToWatch && updateTimestamp - this.lastNavSentAt >= 1500L
                && !getActiveWatches(updateTimestamp).isEmpty()) {
            this.lastNavSentAt = updateTimestamp;
            NavState navState = (NavState) this.controller.app.positionFlow.state.getValue();
            AppSettings settings = this.controller.app.settingsStore.z();
            Double boatDraft = settings.boatDraftM();
            Double transducerOffset = settings.transducerM();
            CableChartModel model = navState.instruments;
            long updateEpoch = AnchorController.currentUnixSeconds();

            WatchHub currentApp = this.controller.app;
            State2 nmeaState = (State2) currentApp.sensorHub.state.getValue();
            long nowElapsed = SystemClock.elapsedRealtime();

            LinkState linkState;
            ConnectionState connection;
            // Link state is OFF when NMEA is disabled or its status is OFF, DATA when connected
            // with data within 5000 ms, CONNECTED when connected but quiet, and SEARCHING
            // otherwise.
            if (currentApp.settingsStore.z().nmeaEnabled && (connection = nmeaState.status) != ConnectionState.OFF) {
                ConnectionState connected = ConnectionState.CONNECTED;
                linkState = connection == connected && nowElapsed - nmeaState.lastAt < 5000L ? LinkState.DATA
                        : connection == connected ? LinkState.CONNECTED : LinkState.SEARCHING;
            } else {
                linkState = LinkState.OFF;
            }

            List aisTargets = WatchHub.targets(this.controller.app);
            Integer aisCount = aisTargets.size();
            int attentionCount = 0;
            // aisd counts danger targets among all targets, not only those within range of the AIS
            // list.
            if (!aisTargets.isEmpty()) {
                Iterator targetIterator = aisTargets.iterator();
                while (targetIterator.hasNext()) {
                    if (((ShipRow) targetIterator.next()).danger) {
                        attentionCount++;
                    }
                }
            }

            WatchState activity = this.controller.getAnchorState();
            MarinaState2 mooring = (MarinaState2) ((s0_2) this.controller.app.shipWatch.cache).getValue();
            double accuracy = navState.instruments.accuracyAt(updateTimestamp);
            boolean isDemo = this.controller.app.settingsStore.z().demo;
            Number trueWindSpeed = model.tws;
            LatLon instrumentPosition = model.position;

            LinkedHashMap updatePayload = MapsKt.linkedMapOf(new Pair[]{
                    new Pair("t", "n"),
                    new Pair("v", 2),
                    new Pair("ts", (int) updateEpoch),
                    new Pair("pl", linkState.code)
            });
            updatePayload.put("pf", one);
            // In demo mode dm is set and the position block below is skipped.
            if (isDemo) {
                updatePayload.put("dm", one);
            }

            // Apparent wind is sent only when CableChartModel.isFresh accepts its stamp, speed in
            // tenths and angle normalized.
            boolean hasFreshWind = CableChartModel.isFresh(model, model.windAt, updateTimestamp, 4);
            if (hasFreshWind) {
                Number awsValue = model.aws;
                if (awsValue != null) {
                    updatePayload.put("aws", MarineUtils.toTenths(awsValue.doubleValue()));
                }
                Number awaValue = model.awa;
                if (awaValue != null) {
                    updatePayload.put("awa", MarineUtils.normalizeHeading(awaValue.doubleValue()));
                }
            }

            boolean hasFreshTrueWind = CableChartModel.isFresh(model, model.trueWindAt, updateTimestamp, 4);
            // True wind speed without fresh true wind data is marked as calculated
            boolean canCalculateTrueWind = !hasFreshTrueWind && hasFreshWind && trueWindSpeed != null;
            // tws, twa and twd are sent when true wind is fresh, or when only apparent wind is
            // fresh and a true wind speed exists, in which case twc marks them.
            if (hasFreshTrueWind || canCalculateTrueWind) {
                if (trueWindSpeed != null) {
                    updatePayload.put("tws", MarineUtils.toTenths(trueWindSpeed.doubleValue()));
                }
                Number twaValue = model.twa;
                if (twaValue != null) {
                    updatePayload.put("twa", MarineUtils.normalizeHeading(twaValue.doubleValue()));
                }
                Number twdValue = model.twd;
                if (twdValue != null) {
                    updatePayload.put("twd", MarineUtils.normalizeHeading(twdValue.doubleValue()));
                }
                if (canCalculateTrueWind) {
                    updatePayload.put("twc", one);
                }
            }

            // A depth result that needs a draft is dropped; otherwise its surface value is sent in
            // tenths.
            Echo bottomContact = AnchorUtil.chainScope(model, updateTimestamp, boatDraft, transducerOffset);
            Number depthValue;
            if (bottomContact != null) {
                if (bottomContact.needsDraft) {
                    bottomContact = null;
                }
                if (bottomContact != null) {
                    depthValue = bottomContact.surfaceM;
                } else {
                    depthValue = null;
                }
            } else {
                depthValue = null;
            }
            if (depthValue != null) {
                updatePayload.put("dep", MarineUtils.toTenths(depthValue.doubleValue()));
            }

            if (CableChartModel.isFresh(model, model.stwAt, updateTimestamp, 4)) {
                Number stwValue = model.stw;
                if (stwValue != null) {
                    updatePayload.put("stw", MarineUtils.toTenths(stwValue.doubleValue()));
                }
            }

            // The Double.MAX_VALUE bounds reject NaN and infinite coordinates; speed and course go
            // with the position, and accuracy only when finite.
            if (!isDemo && instrumentPosition != null && Math.abs(instrumentPosition.lat) <= Double.MAX_VALUE
                    && Math.abs(instrumentPosition.lon) <= Double.MAX_VALUE
                    && CableChartModel.isFresh(model, model.positionAt, updateTimestamp, 4)) {
                updatePayload.put("lat", HashHelper.roundScaled(instrumentPosition.lat, 1E06));
                updatePayload.put("lon", HashHelper.roundScaled(instrumentPosition.lon, 1E06));
                if (Math.abs(accuracy) <= Double.MAX_VALUE) {
                    updatePayload.put("acc", MathKt.roundToInt(accuracy));
                }
                Number sogValue = model.sog;
                if (sogValue != null) {
                    updatePayload.put("sog", MarineUtils.toTenths(sogValue.doubleValue()));
                }
                Number cogValue = model.cog;
                if (cogValue != null) {
                    updatePayload.put("cog", MarineUtils.normalizeHeading(cogValue.doubleValue()));
                }
            }

            if (CableChartModel.isFresh(model, model.headingAt, updateTimestamp, 4)) {
                Number headingValue = model.heading;
                if (headingValue != null) {
                    updatePayload.put("hdg", MarineUtils.normalizeHeading(headingValue.doubleValue()));
                }
            }

            // Water temperature uses a 60000 ms age limit instead of the freshness test.
            if (CableChartModel.withinAge(model.waterTempAt, updateTimestamp, 60000L)) {
                Number waterTemp = model.waterTemp;
                if (waterTemp != null) {
                    updatePayload.put("wt", MarineUtils.toTenths(waterTemp.doubleValue()));
                }
            }

            // AIS counts go in every navigation packet, even when no target list is due.
            updatePayload.put("ais", aisCount);
            updatePayload.put("aisd", attentionCount);
            // Marina state, when present, sends mar as 1 or 0 and its change time as an int.
            if (mooring != null) {
                updatePayload.put("mar", mooring.on ? 1 : 0);
                updatePayload.put("mat", (int) mooring.changedAt);
            }

            // Anchor fields are added only while the anchor watch is active: distance, alarm
            // ordinal as aal, phone battery, charging and a bit mask of issue kinds.
            if (activity != null) {
                Environment battery = activity.env;
                if (activity.active) {
                    Number observedDistanceMeters = activity.distanceMeters;
                    if (observedDistanceMeters != null) {
                        updatePayload.put("ad", MathKt.roundToInt(observedDistanceMeters.doubleValue()));
                    }
                    updatePayload.put("aal", activity.alarm.ordinal());
                    Number percentValue = battery.battery;
                    if (percentValue != null) {
                        updatePayload.put("pb", percentValue.intValue());
                    }
                    if (battery.charging) {
                        updatePayload.put("pc", one);
                    }

                    List trackingIssues = activity.issues;
                    Intrinsics.checkNotNullParameter(trackingIssues, "issues");
                    int degradationMask = 0;
                    for (Issue issue : (List<Issue>) trackingIssues) {
                        int maskBit = 0;
                        // Issue kind ordinals map to bits 0→1, 1→4, 3→2 and 6→8; e.g. issues of
                        // ordinals 0 and 6 give 9, and other kinds add nothing.
                        switch (issue.kind.ordinal()) {
                            case 0: maskBit = 1; break;
                            case 1: maskBit = 4; break;
                            case 3: maskBit = 2; break;
                            case 6: maskBit = 8; break;
                        }
                        degradationMask |= maskBit;
                    }
                    updatePayload.put("pw", degradationMask);
                }
            }

            // Waypoint data older than 15000 ms is not sent.
            RouteLeg waypointLeg = CableChartModel.withinAge(model.waypointAt, updateTimestamp, 15000L) ? model.route : null;
            if (waypointLeg != null) {
                updatePayload.put("wn", StringsKt.take(waypointLeg.toId, 12));
                LatLon destination = waypointLeg.dest;
                if (destination != null) {
                    updatePayload.put("wla", MarineUtils.toMicroDegrees(destination.lat));
                    updatePayload.put("wlo", MarineUtils.toMicroDegrees(destination.lon));
                }
                Number distanceNm = waypointLeg.rangeNm;
                if (distanceNm != null) {
                    // Nautical miles become metres at 1852 per mile, e.g. 0.5 becomes 926.
                    updatePayload.put("wd", MathKt.roundToInt(distanceNm.doubleValue() * 1852.0));
                }
                Number bearing = waypointLeg.bearingDeg;
                if (bearing != null) {
                    updatePayload.put("wb", MarineUtils.normalizeHeading(bearing.doubleValue()));
                }
                Number speed = waypointLeg.vmgKn;
                if (speed != null) {
                    updatePayload.put("wv", MarineUtils.toTenths(speed.doubleValue()));
                }
                Number offTrackNm = waypointLeg.xteNm;
                // Cross-track error is negative when steer is "L", e.g. 0.1 to the left gives
                // -185.
                if (offTrackNm != null) {
                    updatePayload.put("xte", MathKt.roundToInt(offTrackNm.doubleValue() * 1852.0)
                            * (Intrinsics.areEqual(waypointLeg.steer, "L") ? -1 : 1));
                }
                if (waypointLeg.arrived) {
                    updatePayload.put("war", one);
                }
            }

            UiState uiState = this.controller.getForecastState();
            // A missing UI state is replaced by a new UiState so alarmState still yields a level.
            int alertLevel = MarineUtils.alarmState(uiState == null ? new UiState() : uiState, this.controller.getAnchorState(), true);

            ArrayList watchSnapshot = getActiveWatches(updateTimestamp);
            int size = watchSnapshot.size();
            int index = 0;
            while (index < size) {
                Watch watch = (Watch) watchSnapshot.get(index);
                index++;
                // Features OR flag-store value decide per watch whether levels 3 and 5 are kept.
                int watchFlags = watch.features | getFlagStore().countFor(watch.id);
                Object previousLevel = updatePayload.get("aal");
                AbstractMap packetData;
                // aal exists only while the anchor watch is active; otherwise every watch gets the
                // shared map as built.
                if (previousLevel != null) {
                    // Levels 3 and 5 go only to watches with the alert flags
                    int effectiveLevel;
                    if ((watchFlags & 0xa0) != 0 || alertLevel != 5 && alertLevel != 3) {
                        effectiveLevel = alertLevel;
                    } else {
                        effectiveLevel = 0;
                    }
                    // The shared map is copied only when this watch's level differs from the alarm
                    // ordinal in it, so the map sent to other watches stays as built; e.g. level 5
                    // for a watch without 0xa0 becomes 0.
                    if (!previousLevel.equals(effectiveLevel)) {
                        packetData = new LinkedHashMap<>(updatePayload);
                        packetData.put("aal", effectiveLevel);
                    } else {
                        packetData = updatePayload;
                    }
                } else {
                    packetData = updatePayload;
                }
                ((WatchManager) this.link).sendMessage(packetData, watch.id, true);
            }
        }

        WatchState watchState = this.controller.getAnchorState();
        // While alarming, the alarm is repeated once 30000 ms have passed since the last
        // sendActivityUpdate.
        if (watchState.active && watchState.isAlarming() && updateTimestamp - this.lastAlarmSentAt >= 30000L) {
            sendActivityUpdate(watchState);
        }

        // Nearby AIS targets, at most every 5 s
        if (this.controller.app.settingsStore.z().relayToWatch && updateTimestamp - this.lastAisSentAt >= 5000L
                && !getWatchesWithFlag(updateTimestamp, 1).isEmpty()) {
            this.lastAisSentAt = updateTimestamp;
            WatchHub watchController = this.controller.app;
            Iterable aisTargets = WatchHub.targets(watchController);
            LatLon ownPosition = ((NavState) watchController.positionFlow.state.getValue()).position;
            // src bit 1 means the anchor watch is active and bit 2 that the route planner's net
            // state is LIVE.
            int ownSource = ((WatchState) watchController.anchorTracker.state.getValue()).active ? 1 : 0;
            int updateSource = (((NetState) watchController.routePlanner.getStateFlowView().getValue()).net == KeyState.LIVE ? 2 : 0) | ownSource;

            if (ownPosition != null) {
                long updateEpoch = AnchorController.currentUnixSeconds();
                ArrayList nearbyTargets = new ArrayList<>();
                for (Object targetObj : aisTargets) {
                    ClosestApproach approach = ((ShipRow) targetObj).cpa;
                    // Targets whose closest approach distance exceeds 22224, which is 12 times
                    // 1852, are left out.
                    if (approach.distM <= 22224.0) {
                        nearbyTargets.add(targetObj);
                    }
                }

                FieldComparator dangerFirst = new FieldComparator(0);
                // Sorted by DistanceComparator wrapping FieldComparator(0), then cut to 15;
                // targets without a position are skipped below, so fewer rows can be sent.
                List visibleTargets = CollectionsKt.take(CollectionsKt.sortedWith(nearbyTargets, new DistanceComparator(3, dangerFirst)), 15);

                ArrayList watchRows = new ArrayList<>();
                Iterator targetIterator = visibleTargets.iterator();
                while (targetIterator.hasNext()) {
                    ShipRow shipRow = (ShipRow) targetIterator.next();
                    AisTarget vessel = shipRow.target;
                    ClosestApproach approach = shipRow.cpa;
                    LatLon targetPosition = vessel.pos;
                    if (targetPosition == null) {
                        continue;
                    }
                    Vector2 localPos = AnchorUtil.toLocalXY(ownPosition, targetPosition);

                    // Row flags are 1 for danger, 2 for classB and 4 for fromBoat.
                    int alertFlags = shipRow.danger ? 1 : 0;
                    if (vessel.classB) {
                        alertFlags |= 2;
                    }
                    if (vessel.fromBoat) {
                        alertFlags |= 4;
                    }
                    Integer mmsi = vessel.mmsi;
                    String truncatedName = StringsKt.take(vessel.displayName(), 18);
                    int shipTypeCode = vessel.shipType;
                    boolean isAtoN = vessel.classB;

                    // Groups AIS ship type codes into the watch's symbol classes
                    int specificType;
                    // E.g. type 72 gives 3, 65 gives 5, 31 gives 7, and 99 gives 10 if classB is
                    // set or 0 otherwise.
                    if (shipTypeCode == 36) {
                        specificType = 1;
                    } else if (shipTypeCode == 37) {
                        specificType = 2;
                    } else if (70 <= shipTypeCode && shipTypeCode < 80) {
                        specificType = 3;
                    } else if (80 <= shipTypeCode && shipTypeCode < 90) {
                        specificType = 4;
                    } else if (60 <= shipTypeCode && shipTypeCode < 70) {
                        specificType = 5;
                    } else if (shipTypeCode == 30) {
                        specificType = 6;
                    } else if (shipTypeCode == 31 || shipTypeCode == 32 || shipTypeCode == 52) {
                        specificType = 7;
                    } else if (40 <= shipTypeCode && shipTypeCode < 50) {
                        specificType = 8;
                    } else if (shipTypeCode == 33 || shipTypeCode == 35 || shipTypeCode == 50 || shipTypeCode == 51
                            || shipTypeCode == 53 || shipTypeCode == 55 || shipTypeCode == 58) {
                        specificType = 9;
                    } else if (isAtoN) {
                        specificType = 10;
                    } else {
                        specificType = 0;
                    }

                    Integer shipTypeLabel = specificType;
                    Integer roundedXPosition = MathKt.roundToInt(localPos.x);
                    Integer roundedYPosition = MathKt.roundToInt(localPos.y);
                    // Course is wrapped into 0..359: -10 gives 350, and 359.6 rounds to 360, which
                    // the last % 360 turns into 0; a missing course is -1.
                    Number courseOverGround = vessel.cogDeg;
                    Integer roundedCourse = courseOverGround != null
                            ? MathKt.roundToInt((courseOverGround.doubleValue() % 360.0 + 360.0) % 360.0) % 360 : -1;
                    Number speedOverGround = vessel.sogKn;
                    Integer roundedSpeedTenths = speedOverGround != null ? MathKt.roundToInt(10 * speedOverGround.doubleValue()) : -1;
                    // CPA distance and time in tenths are sent only when the time is not negative,
                    // else -1 each; e.g. tcpa 3.26 gives 33.
                    Integer roundedCloseApproach = approach.tcpaMin >= 0.0 ? MathKt.roundToInt(approach.cpaM) : -1;
                    double timeToApproach = approach.tcpaMin;

                    watchRows.add(CollectionsKt.listOf(mmsi, truncatedName, shipTypeLabel, roundedXPosition, roundedYPosition,
                            roundedCourse, roundedSpeedTenths, roundedCloseApproach,
                            Integer.valueOf(timeToApproach >= 0.0 ? MathKt.roundToInt(timeToApproach * 10) : -1),
                            Integer.valueOf(alertFlags)));
                }

                LinkedHashMap trackingPacket = MapsKt.linkedMapOf(new Pair[]{
                        new Pair("t", "s"),
                        new Pair("v", 2),
                        new Pair("ts", (int) updateEpoch),
                        new Pair("lat", HashHelper.roundScaled(ownPosition.lat, 1E06)),
                        new Pair("lon", HashHelper.roundScaled(ownPosition.lon, 1E06)),
                        new Pair("src", updateSource),
                        new Pair("l", watchRows)
                });
                // The targets are chosen again with a fresh elapsed time, and each gets the packet
                // urgent.
                ArrayList updateTargets = getWatchesWithFlag(SystemClock.elapsedRealtime(), 1);
                ArrayList updateTargetIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(updateTargets, 10));
                int size = updateTargets.size();
                int index = 0;
                while (index < size) {
                    Object obj = updateTargets.get(index);
                    index++;
                    updateTargetIds.add(Long.valueOf(((Watch) obj).id));
                }
                int idCount = updateTargetIds.size();
                int idIndex = 0;
                while (idIndex < idCount) {
                    Object obj = updateTargetIds.get(idIndex);
                    idIndex++;
                    long updateTargetId = ((Number) obj).longValue();
                    ((WatchManager) this.link).sendMessage(trackingPacket, updateTargetId, true);
                }
            }
        }

        // Position history is pushed every 30000 ms while anchored and relaying, if an awake watch
        // has bit 0x10.
        if (watchState.active && this.controller.app.settingsStore.z().relayToWatch
                && updateTimestamp - this.lastTrackSentAt >= 30000L && !getWatchesWithFlag(updateTimestamp, 16).isEmpty()) {
            this.lastTrackSentAt = updateTimestamp;
            sendPositionHistory(null);
        }

        long pendingFlush = this.profileSendAt;
        // The due time is cleared before broadcasting, so the profile goes out once.
        if (pendingFlush > 0L && updateTimestamp >= pendingFlush) {
            this.profileSendAt = 0L;
            broadcast(MarineUtils.buildVesselParams(this.controller.app.settingsStore.z().settingsSnapshot()));
        }

        // Anchor status goes urgent to every awake connected watch, whatever its feature bits.
        if (this.anchorStatusEnabled && updateTimestamp - this.lastAnchorStatusAt >= 10000L
                && !getActiveWatches(updateTimestamp).isEmpty()) {
            this.lastAnchorStatusAt = updateTimestamp;
            LinkedHashMap pollMessage = MarineUtils.buildAnchorStatus(watchState);
            ArrayList pollWatches = getActiveWatches(updateTimestamp);
            int size = pollWatches.size();
            int index = 0;
            while (index < size) {
                Object pollWatch = pollWatches.get(index);
                index++;
                ((WatchManager) this.link).sendMessage(pollMessage, ((Watch) pollWatch).id, true);
            }
        }

        // updateRoute runs on every tick, relying on its own 30 s resend and change checks.
        updateRoute(updateTimestamp, false);

        // A null sender skips the queue and chart steps.
        ChartTileLoader sender = (ChartTileLoader) this.pendingSender.getValue();
        if (sender != null) {
            Iterable connectedSource = ((State) ((WatchManager) sender.link).state.getValue()).watches;
            ArrayList connectedWatches = new ArrayList<>();
            for (Object obj : connectedSource) {
                if (((Watch) obj).connected) {
                    connectedWatches.add(obj);
                }
            }
            ArrayList connectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(connectedWatches, 10));
            int size = connectedWatches.size();
            int index = 0;
            while (index < size) {
                Object obj = connectedWatches.get(index);
                index++;
                connectedIds.add(Long.valueOf(((Watch) obj).id));
            }
            Set connectedIdSet = CollectionsKt.toSet(connectedIds);

            // Deliver up to two queued messages to watches that are still connected
            for (int attempt = 0; attempt < 2; attempt++) {
                Pair pendingMessage;
                // Entries are filtered and one is taken under the sender's lock, while the send
                // itself happens outside it.
                synchronized (sender) {
                    CollectionsKt.removeAll(sender.pending, (kotlin.jvm.functions.Function1) new SetFilter(connectedIdSet, 1));
                    java.util.ArrayDeque queue = sender.pending;
                    pendingMessage = (Pair) (queue.isEmpty() ? null : queue.removeFirst());
                }
                if (pendingMessage == null) {
                    break;
                }
                WatchSource watchSource = sender.link;
                Map message = (Map) pendingMessage.getSecond();
                long targetId = ((Number) pendingMessage.getFirst()).longValue();
                ((WatchManager) watchSource).sendMessage(message, targetId, false);
            }

            // The chart step uses the sender's own clock and per-watch value: connected, awake
            // watches whose value has bit 0x100.
            long now = ((Number) sender.clock.a()).longValue();
            Iterable currentWatches = ((State) ((WatchManager) sender.link).state.getValue()).watches;
            ArrayList flaggedWatches = new ArrayList<>();
            for (Object obj : currentWatches) {
                Watch watch = (Watch) obj;
                if (watch.connected && watch.isAwake(now)
                        && (((Number) sender.executor.e(Long.valueOf(watch.id))).intValue() & 0x100) != 0) {
                    flaggedWatches.add(obj);
                }
            }
            ArrayList flaggedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flaggedWatches, 10));
            int flaggedCount = flaggedWatches.size();
            int flaggedIndex = 0;
            while (flaggedIndex < flaggedCount) {
                Object obj = flaggedWatches.get(flaggedIndex);
                flaggedIndex++;
                flaggedIds.add(Long.valueOf(((Watch) obj).id));
            }
            // With no such watch the tick ends here.
            if (flaggedIds.isEmpty()) {
                return;
            }

            ChartDownloader downloader = sender.dataSource;
            // The ids go into a DispatchTask, wrapped in a TideTask, which is passed with the
            // downloader's coroutine scope to a0_2.u.
            DispatchTask dispatchTask = new DispatchTask(21, sender, flaggedIds);
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) downloader.getScope();
            c9.e_2 defaultDispatcher = k0_2.a;
            a0_2.u(coroutineScope, c9.d_2.f, null, new TideTask(dispatchTask, null, 3), 2);
        }
    }

    /**
     * Broadcasts a "td" message with text cut to 40 characters and the current Unix seconds, plus,
     * when info is given, its start, data state, samples, timezone offset, event groups and
     * position.
     */
    public final void sendDiagnostic(String text, DiagnosticInfo info) {
        Intrinsics.checkNotNullParameter(text, "text");

        Pair[] diagnosticPayload = new Pair[4];

        long updateEpoch = AnchorController.currentUnixSeconds();
        diagnosticPayload[0] = new Pair("t", "td");
        diagnosticPayload[1] = new Pair("v", 2);
        String truncatedText = StringsKt.take(text, 40);
        diagnosticPayload[2] = new Pair("l", truncatedText);
        diagnosticPayload[3] = new Pair("ts", (int) updateEpoch);

        AbstractMap diagnosticMessage = MapsKt.linkedMapOf(diagnosticPayload);

        if (info != null) {
            diagnosticMessage.put("s0", (int) info.start);
            diagnosticMessage.put("ds", info.dataState);
            diagnosticMessage.put("s", info.samples);
            diagnosticMessage.put("tzo", info.timezoneOffset);

            Iterable validEventsResult = info.extras;
            ArrayList validEventGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validEventsResult, 10));

            Iterator validEventsIterator = validEventsResult.iterator();
            while (validEventsIterator.hasNext()) {
                Iterable eventGroup = (List) validEventsIterator.next();
                ArrayList eventGroupUnix = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventGroup, 10));
                for (Number eventTimestamp : (Iterable<Number>) eventGroup) {
                    // Each event time is cast from long to int, keeping the group nesting.
                    eventGroupUnix.add(Integer.valueOf((int) eventTimestamp.longValue()));
                }
                validEventGroups.add(eventGroupUnix);
            }

            diagnosticMessage.put("ex", validEventGroups);

            LatLon geographicPoint = info.position;
            if (geographicPoint != null) {
                diagnosticMessage.put("lat", HashHelper.roundScaled(geographicPoint.lat, 1E06));
                diagnosticMessage.put("lon", HashHelper.roundScaled(geographicPoint.lon, 1E06));
            }
        }

        broadcast(diagnosticMessage);
    }

    /**
     * Broadcasts a "td" message with empty text and an empty sample list and no info fields.
     */
    public final void sendEmptyDiagnostic() {
        long updateEpoch = AnchorController.currentUnixSeconds();

        Map diagnosticMessage = MapsKt.linkedMapOf(new Pair[]{
                new Pair("t", "td"),
                new Pair("v", 2),
                new Pair("l", ""),
                new Pair("ts", (int) updateEpoch),
                new Pair("s", EmptyList.INSTANCE)
        });

        broadcast(diagnosticMessage);
    }

    /**
     * Returns current Unix seconds minus the event's age, where age is timestampMs/1000 minus
     * event.t, floored at 0 and rounded.
     */
    public final long getTimeOffset(Ask event, long timestampMs) {
        Pair cached = this.timeOffsetCache;
        if (cached != null) {
            double cachedTime = ((Number) cached.getFirst()).doubleValue();
            long cachedOffset = ((Number) cached.getSecond()).longValue();
            // A call with the same event.t returns the cached offset even if timestampMs changed.
            if (cachedTime == event.t) {
                return cachedOffset;
            }
        }
        // E.g. timestampMs 5000000 and t 4990 give age 10 and offset now − 10; t 5005 gives a
        // negative age that becomes 0, so the offset is now.
        long offset = AnchorController.currentUnixSeconds() - MathKt.roundToLong(Math.max(0.0, timestampMs / 1000.0 - event.t));
        Double eventTime = event.t;
        Long boxedOffset = offset;
        this.timeOffsetCache = new Pair<>(eventTime, boxedOffset);
        return offset;
    }

    /**
     * True when bit 0x80 is set in features or in the flag-store value; sendStatusText,
     * sendNightSummary and sendWatchStatusFlags pick watches with it.
     */
    public final boolean wantsPosition(Watch watch) {
        int flags = watch.features;
        return ((getFlagStore().countFor(watch.id) | flags) & 0x80) != 0;
    }

    /**
     * Reads the current watch list from the manager's state on each call; every selection in this
     * class starts from it.
     */
    public final List getWatches() {
        return ((State) ((WatchManager) this.link).state.getValue()).watches;
    }
}
