/*
 * Runs one of WatchHub's jobs on demand, chosen by kind. The jobs include ticking the night-watch
 * engine and running its actions, sampling wave and keel readings, and assembling the Environment
 * snapshot of device, battery and watch state. Others reply to a pending route-options request,
 * parse the bundled boat list, and build helpers such as ArchiveManager, AlarmSoundPlayer and
 * GcNotifController. Both a() and invoke() reach the same switch. Kinds 13 to 16 are also handed
 * to GcNotifController as its callbacks, and every throwable raised in the switch is rethrown
 * unchanged through sneakyThrow.
 */
package app.anchor;

import android.content.Context;
import android.os.SystemClock;

import app.synotro.R;

import anchor.GcNotifController;

import app.data2.ArchiveManager;
import app.dispatch.TaskHolder;
import app.dispatch3.TextFunction;

import app.marine.AlarmMode;
import app.marine.AlarmSoundPlayer;
import app.marine.BoatBrands;
import app.marine.BoatModel;
import app.marine.Destination;
import app.marine.DeviceStatusMonitor;
import app.marine.DiagnosticLog;
import app.marine.Environment;
import app.marine.GeoPoint;
import app.marine.KeelPressure;
import app.marine.Localizer;
import app.marine.NavState;
import app.marine.NightWatchEngine;
import app.marine.Passage;
import app.marine.PassageMode;
import app.marine.LatLon;
import app.marine.LocationStatus;
import app.marine.PlanState;
import app.marine.SignalMode;
import app.marine.PositionFix;
import app.marine.Route;
import app.marine.RouteSettings;
import app.marine.ServiceCategories;
import app.marine.TrackHistory;
import app.marine.WatchState;
import app.marine.WaveTracker;

import app.numeric.HashHelper;

import kotlin.io.CloseableKt;
import app.support.CoroutineResults;
import app.support.Lists;
import kotlin.io.TextStreamsKt;

import app.sync.AwakeTracker;
import app.sync.Snapshot;
import app.sync.State;
import app.sync.Watch;
import app.sync.WatchLogPublisher;
import app.sync.WatchManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

// Function0 that runs one of several WatchHub tasks, chosen by kind.
public final class WatchHubTask implements l8.a_2 {
    public final WatchHub owner;
    /**
     * Selects the switch branch; any value outside 0 to 17 returns the current position from
     * positionFlow.
     */
    public final int kind;

    public WatchHubTask(WatchHub owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    NightWatchEngine engine = this.owner.nightMonitor;
                    ArrayList actions = new ArrayList();
                    synchronized (engine.outputLock) {
                        Route session = engine.session;
                        // Without a session the tick is skipped entirely, so neither evaluate nor
                        // finishTick is called.
                        if (session == null) {
                            return Unit.INSTANCE;
                        }
                        // The pending configuration is made active at the start of each tick,
                        // inside the lock, so evaluate and finishTick for this tick run with the
                        // configuration that was pending when it began.
                        engine.activeConfig = engine.pendingConfig;
                        double time = engine.tickTime();
                        engine.evaluate(time, session, actions);
                        engine.finishTick(time);
                    }
                    // Collected actions run after outputLock is released, each in its own try. A
                    // failing action is logged under "night"/"act" and the remaining actions still
                    // run.
                    for (Object action : actions) {
                        Object result;
                        try {
                            ((Function0) action).invoke();
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = CoroutineResults.failure(th);
                        }
                        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                        if (error != null) {
                            DiagnosticLog.writeError("night", "act", error);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    NightWatchEngine engine = this.owner.nightMonitor;
                    Double wave;
                    Double keel;
                    synchronized (engine.outputLock) {
                        double time = engine.currentTime();
                        Route session = engine.session;
                        WaveTracker historyTracker;
                        RouteSettings settings;
                        // Wave history comes from the session's route settings, falling back to
                        // the engine's watchState history when the session, its settings or their
                        // history is null.
                        if (session == null || (settings = session.settings) == null || (historyTracker = settings.history) == null) {
                            historyTracker = engine.watchState.history;
                        }
                        wave = historyTracker.medianSince(time, 10.0);
                        TrackHistory track;
                        // The last track sample counts only if its age is no more than windowSec.
                        // For example, time 100, lastSampleTime 80 and windowSec 30 give age 20
                        // and a keel value, while lastSampleTime 60 gives age 40 and null. An age
                        // exactly equal to windowSec is kept.
                        if (session != null && !(track = session.track).samples.isEmpty() && !(time - track.lastSampleTime > track.windowSec)) {
                            ArrayList samples = track.samples;
                            // Index 1 of the newest sample array is taken as the keel reading.
                            keel = ((double[]) samples.get(samples.size() - 1))[1];
                        } else {
                            keel = null;
                        }
                    }
                    // Both values were read during the same hold of outputLock, so they come from
                    // one consistent view of the engine's state.
                    return new KeelPressure(wave, keel);
                }
                case 2:
                    WatchHub hub3 = this.owner;
                    // Inverts hasRecentTarget.
                    return !hub3.hasRecentTarget();
                case 3:
                    WatchHub hub4 = this.owner;
                    return hub4.settingsStore.snapshot().legal.aisInternet;
                case 4: {
                    WatchHub hub5 = this.owner;
                    // now is on the elapsedRealtime clock, which the status cache, the watch awake
                    // checks and awakeUntil are compared against; wall-clock time is read
                    // separately, only for the anchor drop time.
                    long now = SystemClock.elapsedRealtime();
                    DeviceStatusMonitor monitor = hub5.batteryMonitor;
                    // Device status is re-read at most every 5 seconds.
                    if (monitor.lastCheck == 0L || now - monitor.lastCheck >= 5000L) {
                        monitor.cachedStatus = monitor.getLocationStatus();
                        monitor.alarmsBlocked = monitor.getDndState() == AlarmMode.ALARMS_BLOCKED;
                        monitor.lastCheck = now;
                    }
                    LocationStatus status = monitor.cachedStatus;
                    boolean alarmsBlocked = monitor.alarmsBlocked;
                    // Battery level and charging are queried on every call, unlike the cached
                    // location and DND state above.
                    Pair battery = hub5.batteryMonitor.getBatteryStatus();
                    Integer batteryLevel = (Integer) battery.getFirst();
                    boolean charging = (Boolean) battery.getSecond();
                    AwakeTracker tracker = hub5.awakeTracker;
                    List watches = ((State) hub5.watchManager.stateAlias.getValue()).watches;
                    WatchState anchor = (WatchState) hub5.anchorTracker.state.getValue();
                    long currentTimeMillis = System.currentTimeMillis();
                    boolean watchOnline = false;
                    // A watch counts as online when it is connected or is awake at now.
                    for (Watch w : (List<Watch>) watches) {
                        if (w.connected || w.isAwake(now)) {
                            watchOnline = true;
                            break;
                        }
                    }
                    boolean expectDrop = true;
                    // updateAwake runs before tracker.awakeUntil is read below, so the drop checks
                    // see its value after this update.
                    tracker.updateAwake(watches, now);
                    if (anchor.active) {
                        long droppedAt = anchor.droppedWall;
                        // Both flags compare stored preference values with this drop's wall-clock
                        // time, so they apply only to the drop they were recorded for; a new drop
                        // time makes both false until new values are written.
                        boolean alreadyExpected = tracker.prefs.getLong("expected_dropped", 0L) == droppedAt;
                        boolean skipped = tracker.prefs.getLong("skip_dropped", 0L) == droppedAt;
                        long sinceDrop = currentTimeMillis - droppedAt;
                        // The drop's wall-clock age is mapped onto the elapsedRealtime scale so it
                        // can be compared with awakeUntil, and a negative age (drop time ahead of
                        // the clock) is clamped to 0. For example, now 1,000,000 and age 900,000
                        // give 100,000; with lastSeen 50,000 the gap is 50,000 ms, within 600,000,
                        // so the drop is expected.
                        long droppedAtElapsed = now - (sinceDrop < 0L ? 0L : sinceDrop);
                        boolean covered = alreadyExpected || watchOnline;
                        long lastSeen = tracker.awakeUntil;
                        // A drop is expected unless skipped, or no watch covered it within 10 minutes of it.
                        if (skipped || !covered && (lastSeen <= 0L || droppedAtElapsed - lastSeen > 600000L)) {
                            expectDrop = false;
                        }
                        if (expectDrop && !alreadyExpected) {
                            // Recording the drop as expected makes alreadyExpected true on later
                            // calls, which keeps the drop covered even after every watch goes
                            // offline.
                            tracker.prefs.edit().putLong("expected_dropped", droppedAt).apply();
                        }
                    } else {
                        expectDrop = false;
                    }
                    // since falls back to the tracker's createdAt while awakeUntil is 0 or
                    // negative.
                    long since = tracker.awakeUntil > 0L ? tracker.awakeUntil : tracker.createdAt;
                    // Most recently seen active watch that reports a battery level.
                    Watch newest = null;
                    long newestSeen = 0L;
                    for (Watch w : (List<Watch>) watches) {
                        if (w.isAwake(now) && w.battery != null) {
                            // The strict comparison keeps the first watch found when awakeAt
                            // values tie.
                            if (newest == null || newestSeen < w.awakeAt) {
                                newest = w;
                                newestSeen = w.awakeAt;
                            }
                        }
                    }
                    Integer watchBattery = newest != null ? newest.battery : null;
                    boolean watchCharging = newest != null ? newest.charging : false;
                    // The snapshot is stored on the tracker as a side effect, and the same values
                    // go into the returned Environment.
                    tracker.lastSnapshot = new Snapshot(watchOnline, expectDrop, since, watchBattery, watchCharging);
                    SignalMode navState = WatchHub.signalMode(hub5);
                    boolean restricted = hub5.batteryMonitor.backgroundRestricted;
                    return new Environment(navState, status, batteryLevel, charging, alarmsBlocked, expectDrop, since, watchBattery, watchCharging, restricted);
                }
                case 5:
                    WatchHub hub6 = this.owner;
                    hub6.getTrip().sendTrackPoints(null, null);
                    return Unit.INSTANCE;
                case 6:
                    WatchHub hub7 = this.owner;
                    return new WatchLogPublisher(hub7.watchManager, new AnchorController(hub7));
                case 7:
                    WatchHub hub8 = this.owner;
                    hub8.getTrip().sendRouteProgress(null);
                    return Unit.INSTANCE;
                case 8: {
                    WatchHub hub9 = this.owner;
                    WatchLogPublisher publisher = hub9.getTrip();
                    // lastAckAt holds the id of a pending route request. It is cleared before the
                    // reply is built, so each request is answered at most once, and it is dropped
                    // without a reply when the plan has no destination.
                    Long id = publisher.lastAckAt;
                    if (id != null) {
                        long requestId = id.longValue();
                        publisher.lastAckAt = null;
                        // The plan's destination, options, id and error are all taken from a
                        // single read of the route engine's state.
                        PlanState planState = (PlanState) publisher.controller.app.routeEngine.state.getValue();
                        Destination dest = planState.dest;
                        List options = planState.options;
                        if (dest != null) {
                            int planId = planState.planId;
                            String name = dest.name;
                            LatLon pos = dest.pos;
                            // Builds one row of nine values per passage option, in this order:
                            // mode id, ok as 1 or 0, distance, duration, stops, fraction, min
                            // depth, max depth and label.
                            ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                            for (Passage option : (List<Passage>) options) {
                                PassageMode mode = option.mode;
                                Integer modeId = mode.id;
                                Integer ok = option.ok ? 1 : 0;
                                double scale = 10;
                                // Distance is divided by 10 and duration by 60 before rounding.
                                // For example, 12,340 gives 1,234, and 5,430 gives 90.5, which
                                // rounds to 91.
                                Integer distance = MathKt.roundToInt(option.totalDistance() / scale);
                                Integer duration = MathKt.roundToInt(option.totalTime() / 60);
                                Integer stops = option.countTransitions();
                                Integer fraction = HashHelper.scaledInt(option.cleanShare(), 100);
                                Number minDepth = option.legMinDepth();
                                int maxScaled = -1;
                                // Depths are multiplied by 10 and rounded, so 2.34 becomes 23; a
                                // missing depth is sent as -1.
                                Integer minScaled = minDepth != null ? MathKt.roundToInt(minDepth.doubleValue() * scale) : -1;
                                Number maxDepth = option.legMaxDepth();
                                if (maxDepth != null) {
                                    maxScaled = MathKt.roundToInt(maxDepth.doubleValue() * scale);
                                }
                                Integer maxValue = maxScaled;
                                String label = option.note;
                                if (label == null) {
                                    label = "";
                                }
                                Object[] row = new Object[9];
                                row[0] = modeId;
                                row[1] = ok;
                                row[2] = distance;
                                row[3] = duration;
                                row[4] = stops;
                                String shortLabel = u8.g_2.Q(40, label);
                                row[5] = fraction;
                                row[6] = minScaled;
                                row[7] = maxValue;
                                row[8] = shortLabel;
                                rows.add(Lists.listOf(row));
                            }
                            // The map is made mutable so the "e" entry can be added below.
                            // Latitude and longitude go through HashHelper.scaledInt with 1E06.
                            Map msg = MapsKt.toMutableMap(MapsKt.mapOf(new Pair[] {
                                    new Pair("t", "ro"),
                                    new Pair("v", 3),
                                    new Pair("id", planId),
                                    new Pair("n", u8.g_2.Q(24, name)),
                                    new Pair("la", HashHelper.scaledInt(pos.lat, 1E06)),
                                    new Pair("lo", HashHelper.scaledInt(pos.lon, 1E06)),
                                    new Pair("o", rows)
                            }));
                            // When no option is ok, including when options is empty, the message
                            // carries the plan's error under "e", or a localized fallback string
                            // when the error is null.
                            boolean anyOk = false;
                            for (Passage option : (List<Passage>) options) {
                                if (option.ok) {
                                    anyOk = true;
                                    break;
                                }
                            }
                            if (!anyOk) {
                                String err = planState.error;
                                msg.put("e", err == null ? Localizer.getString("phone.watch_hub.marshrut_ne_nayden") : err);
                            }
                            ((WatchManager) publisher.link).sendMessage(msg, requestId, false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 9:
                    WatchHub watch_hub2 = this.owner;
                    return new ServiceCategories(new TaskHolder(20, watch_hub2.app));
                case 10: {
                    WatchHub hub12 = this.owner;
                    // The bundled boats resource is read whole as UTF-8. If reading throws,
                    // closeFinally closes the reader and the throwable propagates; otherwise the
                    // reader is closed explicitly afterwards.
                    InputStream stream = hub12.app.getResources().openRawResource(R.raw.boats);
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                    String text;
                    try {
                        text = TextStreamsKt.readText(reader);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(reader, th);
                        }
                    }
                    reader.close();
                    ArrayList boats = new ArrayList();
                    j8.i mapped = t8.j_2.c(new j8.m_2(2, text), new TextFunction(26));
                    t8.g_2 filtered = new t8.g_2(mapped, true, new TextFunction(27));
                    t8.f_2 lines = new t8.f_2(filtered);
                    // Lines starting with "@" open a group; the others describe boats of that group.
                    boolean category = false;
                    // Lines before any header get group "" and category false.
                    String group = "";
                    while (lines.hasNext()) {
                        String line = (String) lines.next();
                        List parts = u8.g_2.J(line, new char[] {'|'});
                        if (StringsKt.startsWith(line, "@", false)) {
                            group = u8.g_2.R(u8.g_2.G((String) parts.get(0), "@")).toString();
                            String groupKind = (String) CollectionsKt.getOrNull(parts, 1);
                            // category is true only when the second field, passed through
                            // u8.g_2.R, equals "cat". For example, "@Sails|cat" sets it, and
                            // "@Motor" clears it because the missing field compares as null.
                            category = Intrinsics.areEqual(groupKind != null ? u8.g_2.R(groupKind).toString() : null, "cat");
                            continue;
                        }
                        String lengthText = (String) CollectionsKt.getOrNull(parts, 1);
                        // A boat line is skipped silently when field 1 is missing or does not
                        // parse as a number.
                        if (lengthText != null) {
                            Double length = StringsKt.toDoubleOrNull(lengthText);
                            if (length != null) {
                                double lengthValue = length;
                                String model = u8.g_2.R((String) parts.get(0)).toString();
                                String beamText = (String) CollectionsKt.getOrNull(parts, 2);
                                // Beam, draft and displacement are optional, and each is null when
                                // its field is absent or not numeric.
                                Double beam = beamText != null ? StringsKt.toDoubleOrNull(beamText) : null;
                                String draftText = (String) CollectionsKt.getOrNull(parts, 3);
                                Double draftDepth = draftText != null ? StringsKt.toDoubleOrNull(draftText) : null;
                                String displacementText = (String) CollectionsKt.getOrNull(parts, 4);
                                Double displacement = displacementText != null ? StringsKt.toDoubleOrNull(displacementText) : null;
                                String noteText = (String) CollectionsKt.getOrNull(parts, 5);
                                String trimmedNote;
                                if (noteText != null) {
                                    trimmedNote = u8.g_2.R(noteText).toString();
                                } else {
                                    trimmedNote = null;
                                }
                                String note = trimmedNote == null ? "" : trimmedNote;
                                String markText = (String) CollectionsKt.getOrNull(parts, 6);
                                // A seventh field equal to "?" marks the entry uncertain. For
                                // example, "M|9.5|3.2||4100|note|?" gives length 9.5, beam 3.2, no
                                // draft, displacement 4100, note "note" and uncertain true.
                                boolean uncertain = Intrinsics.areEqual(markText != null ? u8.g_2.R(markText).toString() : null, "?");
                                boats.add(new BoatModel(group, model, category, lengthValue, beam, draftDepth, displacement, note, uncertain));
                            }
                        }
                    }
                    return new BoatBrands(boats);
                }
                case 11:
                    WatchHub hub11 = this.owner;
                    Context ctx = hub11.app;
                    File filesDir = ctx.getFilesDir();
                    File cacheDir = ctx.getCacheDir();
                    return new ArchiveManager(filesDir, cacheDir, hub11.scope, new WatchHubAction(hub11));
                case 12:
                    WatchHub hub13 = this.owner;
                    return new AlarmSoundPlayer(hub13.app, hub13.appPrefs);
                case 13:
                    List list = ((State) this.owner.watchManager.stateAlias.getValue()).watches;
                    // Returns true as soon as one connected watch is found; an empty list, or one
                    // with no connected watch, gives false.
                    boolean anyConnected = false;
                    if (!list.isEmpty()) {
                        Iterator iter = list.iterator();
                        do {
                            if (!iter.hasNext()) {
                                return anyConnected;
                            }
                        } while (!((Watch) iter.next()).connected);
                        anyConnected = true;
                    }
                    return anyConnected;
                case 14:
                    // Logs a "test" event to the night store; this kind is one of the callbacks
                    // given to GcNotifController below.
                    this.owner.nightStore.logEvent("test");
                    return Unit.INSTANCE;
                case 15:
                    WatchState watch = (WatchState) this.owner.anchorTracker.state.getValue();
                    return watch.active && watch.isAlarming();
                case 16:
                    List watches = ((State) this.owner.watchManager.stateAlias.getValue()).watches;
                    // Each watch id is converted with String.valueOf, keeping the order of the
                    // watch list.
                    List iter2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(watches, 10));
                    Iterator iter3 = watches.iterator();
                    while (iter3.hasNext()) {
                        iter2.add(String.valueOf(((Watch) iter3.next()).id));
                    }
                    return iter2;
                case 17:
                    WatchHub hub14 = this.owner;
                    // The controller receives kinds 13 to 16 of this class: any watch connected,
                    // log a test event, anchor alarming, and the list of watch ids.
                    return new GcNotifController(hub14.app, hub14.getTides(), hub14.scope, new NightAnchorAction(hub14, 4), new WatchHubTask(hub14, 13), new WatchHubTask(hub14, 14), new WatchHubTask(hub14, 15), new WatchHubTask(hub14, 16));
                default:
                    WatchHub hub15 = this.owner;
                    return ((NavState) hub15.positionFlow.state.getValue()).position;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from closing the reader) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
