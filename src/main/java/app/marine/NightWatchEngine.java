package app.marine;

import android.os.SystemClock;

import app.device.DeviceTask;
import app.flow.DispatchTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The night watch. While the anchor watch is active it runs a session (Route): the shallow-water
 * alarm (watchState) fed by depth readings, the depth track, the AIS neighbours around the boat and
 * the session alarm. Around it the engine keeps the forecast hours of the night ahead, the tide
 * curve and its extremes, and the watch timer, and publishes a UiState after each change.
 *
 * Every field is read and written under outputLock (lock is the same object). Callbacks are only
 * collected under it, as Function0 actions, and the callers run them after releasing it. Times are
 * monotonic seconds (monotonicTime()); the state file stores wall seconds.
 */
public final class NightWatchEngine {
    public final Object outputLock = new Object();
    /** outputLock under the name the hub uses. */
    public final Object lock = outputLock;
    /** Held while one write of the state file runs. */
    public final Object stateLock = new Object();
    public final DeviceTask store;
    /** Gets each event of the watch as (what, value, threshold), a session's as (what, its values, null), for the night log. */
    public final Function3<Object, Object, Object, Object> fixSource;
    /** Called with a WarnEvent when an alarm starts. */
    public Function1<Object, Object> onAlert;
    /** Called with the ShownNotice of an alarm that has ended or been acknowledged. */
    public Function1<Object, Object> onAlertCleared;
    /** Called with the ItemBatch of a changed plan. */
    public Function1<Object, Object> onStateChanged;
    /** Called with (message, null, null) for each event, for the diagnostic log. */
    public Function3<Object, Object, Object, Object> onEvent;
    public final MutableStateFlow<UiState> state;
    public final RouteSettings watchState;
    public final WatchTimer watchTimer;
    public Route session;
    public PassageConfig pendingConfig;
    public PassageConfig activeConfig;
    public NightInput lastInput;
    public Double lastSpeed;
    public double lastMonotonic;
    /** The anchor position the last coastline search was made for, and its result. */
    public LatLon anchorPoint;
    public Object pendingArea;
    /**
     * The phone's barometer (the median hPa the watch service's probe read) and when it was read.
     * It is air pressure, not a depth: the depth under the keel comes from the sounder alone.
     */
    public Double cachedDepth;
    public double lastDraftTime;
    /** The inputs the night plan was built from, and the night's tide extremes; the plan is rebuilt when null. */
    public Object cachedResult;
    public List cachedSummary;
    /** The depth at the drop, for the low water when no sounder reads. */
    public Double dropDepth;
    /** Forecast hours (HourSample) and the wall time in seconds they were fetched. */
    public List pendingWindows;
    public double pendingSpan;
    /** Tide curve and extremes of the prediction, the forecast's own curve, and the pair in use. */
    public ArrayList tideCurve;
    public ArrayList tideMarks;
    public ArrayList defaultCurve;
    public ArrayList activeCurve;
    public ArrayList activeMarks;
    /** Raised by each save; a queued write whose token is no longer the revision is dropped. */
    public volatile int revision;
    public ItemBatch plan;
    private ItemBatch publishedPlan;
    private final ExecutorService saver = Executors.newSingleThreadExecutor();
    private double lastSaveAt = -1.0E9d;
    private ShownNotice shownAlarm;
    private int alarmCount;
    private String alarmTitle = "";
    private String alarmText = "";

    public NightWatchEngine(DeviceTask store, Function3<Object, Object, Object, Object> fixSource) {
        this.store = store;
        this.fixSource = fixSource;
        PassageConfig defaults = new PassageConfig(false, false, false, false, null, null, 0.0, 0.0, false, 0x1FF);
        this.pendingConfig = defaults;
        this.activeConfig = defaults;
        this.lastInput = NightInput.NONE;
        this.lastDraftTime = -1.0E9d;
        this.watchState = new RouteSettings(defaults.runM);
        this.watchTimer = new WatchTimer("watch");
        this.state = StateFlowKt.MutableStateFlow(new UiState());
        restore();
    }

    public final double monotonicTime() {
        return SystemClock.elapsedRealtime() / 1000.0;
    }

    public final double now() {
        return monotonicTime();
    }

    public final double tickTime() {
        return monotonicTime();
    }

    public final double currentTime() {
        return monotonicTime();
    }

    /** Wall seconds minus monotonic seconds, to turn one into the other. */
    private double wallOffset() {
        return System.currentTimeMillis() / 1000.0 - monotonicTime();
    }

    /**
     * Takes the hub's state once a second. A session starts when the anchor watch becomes active
     * and ends when it stops; the new config takes effect at the next tick.
     */
    public final void update(WatchState watch, NavState nav, PassageConfig config) {
        ArrayList actions = new ArrayList();
        synchronized (outputLock) {
            double t = monotonicTime();
            lastMonotonic = t;
            lastInput = new NightInput(watch.active, watch.anchor, nav != null ? nav.position : null);
            dropDepth = watch.depthMeters;
            pendingConfig = config;
            if (watch.active == (session != null)) {
                // A running night is published each tick, so the card follows the sounder's readings;
                // a rebuilt plan goes on as at the start.
                if (session != null) {
                    summarizeNight(t);
                    if (plan != publishedPlan) {
                        collectActions(actions);
                    }
                    publish(t);
                }
            } else {
                if (watch.active) {
                    session = new Route(config);
                    cachedResult = null;
                    summarizeNight(t);
                    watchState.setMode(t, "anchor");
                    watchState.events.add(new PathSummary(new ArrayList(), t, "night_start"));
                } else {
                    watchState.setMode(t, "off");
                    watchState.events.add(new PathSummary(new ArrayList(), t, "night_end"));
                    session = null;
                }
                collectActions(actions);
                saveState(t, true);
                publish(t);
            }
        }
        runActions(actions);
    }

    /**
     * The last tick of a session, run by the hub's lift action before the anchor watch closes its
     * night log: repeats a sounding shallow alarm, keeps the night ahead and ends the night, so its
     * night_end row still reaches the log.
     */
    public final void evaluate(double t, Route route, ArrayList actions) {
        watchState.beepRepeat(t);
        summarizeNight(t);
        drain(route.pending, actions);
        watchState.setMode(t, "off");
        watchState.events.add(new PathSummary(new ArrayList(), t, "night_end"));
        session = null;
        collectActions(actions);
        saveState(t, true);
    }

    /** Re-evaluates after an acknowledgement; force also saves straight away. */
    public final void evaluate(double t, boolean force) {
        summarizeNight(t);
        if (force) {
            saveState(t, true);
        }
    }

    public final void finishTick(double t) {
        saveState(t, false);
        publish(t);
    }

    /**
     * Moves the pending events of the shallow alarm and the session into actions: each goes to
     * fixSource and onEvent. An alarm that started gets a WarnEvent, one that ended its notice.
     */
    public final void collectActions(ArrayList actions) {
        drain(watchState.events, actions);
        if (session != null) {
            drain(session.pending, actions);
        }
        boolean alarming = (session != null && session.alarm.isActive()) || soundingShallow();
        long wall = System.currentTimeMillis();
        if (alarming && shownAlarm == null) {
            alarmCount++;
            shownAlarm = new ShownNotice(1, 0, alarmCount, wall, alarmTitle, alarmText, alarmCount);
            actions.add(new DispatchTask(14, this, new WarnEvent(1, 2, alarmCount, wall, alarmTitle, alarmText, true, 1)));
        } else if (!alarming && shownAlarm != null) {
            actions.add(new DispatchTask(17, this, shownAlarm));
            shownAlarm = null;
        }
        if (plan != publishedPlan && plan != null) {
            actions.add(new DispatchTask(15, this, plan));
        }
        publishedPlan = plan;
    }

    public final void collectEvents(ArrayList actions) {
        collectActions(actions);
    }

    private boolean soundingShallow() {
        return watchState.on && watchState.silenced == null;
    }

    private void drain(ArrayList events, ArrayList actions) {
        for (Object next : events) {
            PathSummary event = (PathSummary) next;
            List args = event.segments;
            StringBuilder message = new StringBuilder(event.label);
            for (Object arg : args) {
                message.append(' ').append(arg);
            }
            if (event.label.equals("shallow")) {
                alarmTitle = event.label;
                alarmText = message.toString();
            }
            if (events == watchState.events) {
                actions.add(new ActionTask(this, event.label, number(args, 0), number(args, 1), 0));
            } else {
                // A session's events (its neighbours') reach the night log with all their values.
                actions.add((kotlin.jvm.functions.Function0) () -> fixSource.invoke(event.label, args, null));
            }
            actions.add(new DispatchTask(16, this, message.toString()));
        }
        events.clear();
    }

    private static Double number(List args, int index) {
        if (args.size() <= index) {
            return null;
        }
        Object value = args.get(index);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.valueOf(String.valueOf(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Builds the night plan from the forecast hours of the night window (from this hour on), the shelter scan at the
     * anchor (none: from the forecast alone) and the tide marks, through AnchorUtils.buildEvents; again when one of
     * them changes, when cachedResult is cleared and at each hour. No forecast hour in the night: no plan.
     */
    private void summarizeNight(double t) {
        long wall = System.currentTimeMillis() / 1000L;
        double[] newest = newestDepth(t);
        Double draft = pendingConfig.draftM;
        Object[] inputs = {pendingWindows, pendingArea, activeCurve, activeMarks, wall / 3600, newest == null, draft, dropDepth};
        if (cachedResult != null && Arrays.equals(inputs, (Object[]) cachedResult)) {
            return;
        }
        cachedResult = inputs;
        cachedSummary = null;
        plan = null;
        LatLon anchor = lastInput.anchor;
        if (pendingWindows == null || anchor == null) {
            return;
        }
        kotlin.Pair window = MarineForecastParser.INSTANCE.nightWindow(wall, TimeZone.getDefault());
        long lo = (Long) window.getFirst();
        long hi = (Long) window.getSecond();
        SectorScan scan = (SectorScan) pendingArea;
        HourSample current = null;
        ArrayList samples = new ArrayList();
        ArrayList history = new ArrayList();
        for (Object next : pendingWindows) {
            HourSample hour = (HourSample) next;
            if (hour.time <= wall && wall < hour.time + 3600) {
                current = hour;
            }
            if (hour.time >= lo && hour.time < hi && hour.time + 3600 > wall) {
                RiskResult risk = MarineForecastParser.INSTANCE.assessRisk(scan, hour.wind, hour.dir, hour.gust, hour.wave,
                        hour.waveDir, MarineForecastParser.INSTANCE.hasDeepFetch(scan, hour.dir));
                samples.add(new TrackSample(hour, risk.getSwell(), hour.peak(), hour.wave != null ? hour.wave : 0.0,
                        risk.getExposed(), risk.getCaution()));
                history.add(new model.NightEntry((long) hour.time * 1000L, hour.dir, hour.wind, hour.peak(),
                        risk.getSwell() ? 1 : 0, risk.getCaution() ? 1 : 0, risk.getLevel()));
            }
        }
        if (samples.isEmpty()) {
            return;
        }
        // The night's tide extremes, its lowest water still to come, and the tide height now.
        ArrayList night = new ArrayList();
        TideExtreme low = null;
        for (Object next : activeMarks != null ? activeMarks : Collections.emptyList()) {
            TideExtreme mark = (TideExtreme) next;
            if (mark.time >= lo && mark.time < hi) {
                night.add(mark);
                low = !mark.high && mark.time >= wall && (low == null || mark.height < low.height) ? mark : low;
            }
        }
        Double height = null;
        for (Object next : activeCurve != null ? activeCurve : Collections.emptyList()) {
            height = ((Sample) next).time <= wall ? Double.valueOf(((Sample) next).height) : height;
        }
        // The low water: the depth under the keel then (the sounder's depth, else the drop's), and the level then.
        Double depth = newest != null ? Double.valueOf(newest[1]) : dropDepth;
        SummaryStats lowWater = null;
        if (low != null && depth != null && draft != null && height != null) {
            double under = depth - (height - low.height) - draft;
            Double limit = watchState.threshold;
            lowWater = new SummaryStats(low.time, under, low.height, under < (limit != null ? limit : 0.0), null, null,
                    newest != null ? null : "drop");
        }
        kotlin.Pair result = AnchorUtils.INSTANCE.buildEvents(lo, hi, samples, anchor.lat, scan,
                current != null ? Double.valueOf(current.wind) : null, current != null ? Double.valueOf(current.dir) : null,
                activeCurve, lowWater, activeMarks);
        cachedSummary = night;
        plan = new ItemBatch(lo, hi, (Integer) result.getFirst(), (List) result.getSecond(), history,
                scan != null ? scan.depthLimit : 0.0, 0, null, (long) pendingSpan);
    }

    /** The sounder's newest reading of the session (time, depth, flag), or null when none is recent. */
    private double[] newestDepth(double t) {
        Route route = session;
        if (route != null && !route.track.samples.isEmpty() && t - route.track.lastSampleTime <= route.track.windowSec) {
            return route.track.samples.get(route.track.samples.size() - 1);
        }
        return null;
    }

    /** Publishes the UiState of time t. */
    public final void publish(double t) {
        Route route = session;
        double[] newest = newestDepth(t);
        Double depthM = newest != null ? Double.valueOf(newest[1]) : null;
        // The draft of the settings' last tick: the night's config is only taken at the lift.
        Double draft = pendingConfig.draftM;
        String depth = newest == null ? "no_depth" : draft == null ? "no_draft" : "ok";
        Double ukM = depthM != null && draft != null ? Double.valueOf(depthM - draft) : depthM;
        boolean runOn = "run".equals(watchState.mode);
        boolean ringing = (route != null && route.alarm.isActive()) || soundingShallow();
        List lines = cachedSummary != null ? cachedSummary : Collections.emptyList();
        List marks = activeMarks != null ? activeMarks : Collections.emptyList();
        state.setValue(new UiState(route != null, plan, lines, shownAlarm, ringing, route != null && route.alarm.raisedAt != null,
                ukM, watchState.threshold, depth, runOn, runOn && watchState.on, runOn && soundingShallow(),
                route != null && !route.neighbours.entries.isEmpty(), true, activeConfig.wakeEnabled,
                newest != null && newest[2] == 1.0, watchState.on, activeCurve != null, marks));
    }

    public final void publishState(double t) {
        publish(t);
    }

    /**
     * Queues a write of the state file. Without force, writes come at most every 10 s; a queued
     * write is dropped when a newer one follows it.
     */
    public final void saveState(double t, boolean force) {
        if (!force && t - lastSaveAt < 10.0) {
            return;
        }
        lastSaveAt = t;
        int token = ++revision;
        JSONObject json;
        try {
            json = toJson();
        } catch (JSONException e) {
            AnchorLog.logError("night", "save", e);
            return;
        }
        saver.execute(new OverlayTask(token, 0, this, store, json));
    }

    private JSONObject toJson() throws JSONException {
        final double offset = wallOffset();
        l8.c_2 toWall = new l8.c_2() {
            @Override
            public Object e(Object t) {
                return ((Number) t).doubleValue() + offset;
            }
        };
        JSONObject json = new JSONObject().put("session", session != null).put("timer", watchTimer.toJson(offset))
                .put("shallow", watchState.toJson(toWall));
        if (session != null) {
            json.put("run", session.timer.toJson(offset));
        }
        return json;
    }

    /** Reads the state file the last run left; a missing or broken file leaves the defaults. */
    private void restore() {
        JSONObject json = store.readJsonFile();
        if (json == null) {
            return;
        }
        final double offset = wallOffset();
        l8.c_2 toMonotonic = new l8.c_2() {
            @Override
            public Object e(Object t) {
                return ((Number) t).doubleValue() - offset;
            }
        };
        try {
            JSONObject timer = json.optJSONObject("timer");
            if (timer != null) {
                watchTimer.fromJson(timer, offset);
            }
            JSONObject shallow = json.optJSONObject("shallow");
            if (shallow != null) {
                watchState.fromJson(shallow, toMonotonic);
            }
            if (json.optBoolean("session", false)) {
                session = new Route(activeConfig);
                JSONObject run = json.optJSONObject("run");
                if (run != null) {
                    session.timer.fromJson(run, offset);
                }
            }
        } catch (JSONException e) {
            AnchorLog.logError("night", "load", e);
        }
    }

    private static void runActions(ArrayList actions) {
        for (Object action : actions) {
            try {
                ((kotlin.jvm.functions.Function0) action).invoke();
            } catch (Throwable e) {
                AnchorLog.logError("night", "act", e);
            }
        }
    }
}
