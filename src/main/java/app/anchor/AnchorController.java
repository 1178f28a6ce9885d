/*
 * Keeps the anchor-watch state in a state flow, restores it from the saved JSON when built, and
 * changes it under `lock` from answers, ticks, drops, lifts, resume and shared anchors. Each
 * change drains the tracker's pending events into `handleEvents`, which turns them into night-log
 * events and diagnostic lines. `saveState` writes the state back, and `notifyChanges` compares it
 * with the last seen state to log alarm changes, issue changes and moved centers. A second
 * constructor takes a `WatchHub` and builds a thin reader. Its methods reach the hub's
 * `anchorTracker`, `nightMonitor`, `routeEngine` and app instead of fields of their own.
 */
package app.anchor;

import android.content.SharedPreferences;
import android.os.SystemClock;

import app.device.DeviceTask;
import app.dispatch.TaskHolder;
import app.dispatch3.TextFunction;
import app.flow.BackgroundJob;
import app.filters.ItemPredicate;
import app.map.render.DefaultValueProvider;

import app.support.CoroutineResults;
import app.marine.AnchorShare;
import app.marine.AnchorUtil;
import app.marine.Destination;
import app.marine.DiagnosticLog;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.Passage;
import app.marine.PlanState;
import app.marine.PositionFix;
import app.marine.UiState;
import app.marine.WatchState;
import app.marine.*;
import app.data2.Route;
import app.renlenor.tasks.RefreshTask;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.service.WatchService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Owns the anchor-watch state: restores it from the JSON file at construction, applies every
 * change through update() under lock, persists it with saveState() and turns state changes into
 * analytics and diagnostic lines in notifyChanges().
 * <p>Made from a WatchHub instead, it is what the next line says, and app holds that hub.
 * Thin access layer over WatchHub for the anchor watch, night forecast and active route.
 */
public final class AnchorController {
    public final a9.c_2 scope;
    public final NavigationViewModel prefs;
    public final androidx.lifecycle.z0_2 settings;
    /**
     * Source of the persisted watch JSON, read once in the constructor and written by `saveState`.
     * The file is deleted when a restored watch is inactive or when the anchor is lifted.
     */
    public final DeviceTask storage;
    /**
     * Night log. `rotateFile` runs when a watch starts, `onLift` when one ends, and `logEvent` for
     * each handled event and transition. Center records are queued through `submit` in
     * `notifyChanges`.
     */
    public final LogWriter analytics;

    public volatile l8.c_2 updater = new TextFunction(22);
    /**
     * `locationSource` supplies the `Environment` read on every `onTick`. `depthSource` supplies
     * the bow offset read when the anchor is dropped or a share is applied. `answerRecorder` is
     * called after each non-silent answer, and `liftAction` runs before a lift is logged.
     */
    public volatile l8.a_2 locationSource = new DefaultValueProvider(17);
    public volatile TaskHolder depthSource = new TaskHolder(18, this);
    public volatile l8.f_2 answerRecorder = new AnswerCallback(0);
    public volatile l8.a_2 liftAction;
    /** Whether a drop at a shared anchor's position may take it over: one with a radius. */
    public volatile l8.c_2 accepts = shared -> ((SharedAnchor) shared).radius > 0.0;
    /** The anchor the watch last shared switched on. */
    public final SharedAnchor.Slot share = new SharedAnchor.Slot();
    /**
     * Elapsed milliseconds of the last time-driven save in `onTick`. It starts at 0, so the first
     * tick at 60000 ms of uptime or later saves.
     */
    public volatile long lastCheckTime;
    /**
     * Written only while `lock` is held, so each read-modify-write of the watch sees the previous
     * writer's result. `state` is the same object, used by readers.
     */
    public final y8.s0_2 stateFlow;
    public final y8.s0_2 state;
    /**
     * `lock` guards the state flow, the tracker's event list and serialization in `saveState`.
     * `valueLock` separately guards `previous` and `lastAlarmPos`, so `notifyChanges` never waits
     * on a state update.
     */
    public final Object lock = new Object();
    public final Object valueLock = new Object();
    /**
     * The state `notifyChanges` saw last. It is null until the first call, which only records it
     * and logs nothing.
     */
    public WatchState previous;
    /**
     * Anchor and radius last written as a center record or seeded on drop or restore.
     * `notifyChanges` writes a new record only when the active anchor or radius differs from it.
     */
    public y7.f_2 lastAlarmPos;
    /**
     * Alert list as of the last save. `onTick` saves early when the current list differs from it,
     * and a lift resets it to null.
     */
    public volatile List lastSnapshot;
    /**
     * Set when a rules "reset" event carries the tag "restart". It is reported as restart=1 on the
     * next "settled" line and then cleared.
     */
    public volatile boolean restarted;
    /**
     * Null for controllers built from their parts. Only the hub-based constructor fills it.
     */
    public final WatchHub app;

    public AnchorController(a9.c_2 scope, NavigationViewModel prefs, androidx.lifecycle.z0_2 settings, DeviceTask storage, LogWriter analytics) {
        try {
            this.scope = scope;
            this.prefs = prefs;
            this.settings = settings;
            this.storage = storage;
            this.analytics = analytics;
            // Made by the hub itself, this controller keeps no hub of its own.
            this.app = null;
            // Three restore cases. With no saved JSON, the state is inactive with a 35.0 radius.
            // With JSON lacking "lat", it is inactive with a 0.0 radius. Otherwise every saved
            // field below is read back. `now` stamps the restored state on the elapsed clock, and
            // `wallNow` moves saved wall-clock times onto that clock.
            JSONObject json = storage.readJsonFile();
            long now = SystemClock.elapsedRealtime();
            long wallNow = System.currentTimeMillis();
            WatchState restored;
            if (json == null) {
                restored = new WatchState(null, 35.0, 0L, 0.0, null, 0L, null, null, null, 0L, null, null, null, false, false,
                        null, null, null, 0.0, null, null, false, -5, 1048575);
            } else if (!json.has("lat")) {
                restored = new WatchState(null, 0.0, 0L, 0.0, null, 0L, null, null, null, 0L, null, null, null, false, false, null,
                        null, null, 0.0, null, null, false, -1, 1048575);
            } else {
                // "track" is optional, and each of its elements must be an array whose first two
                // numbers are lat and lon. A missing "track" restores an empty track.
                JSONArray arr3 = json.optJSONArray("track");
                if (arr3 == null) arr3 = new JSONArray();
                java.util.ArrayList track = new java.util.ArrayList(arr3.length());
                {
                    r8.b_2 indices = g6.vc.g(0, arr3.length());
                    Iterator indexIter = indices.iterator();
                    while (true) {
                        r8.c_2 iter = (r8.c_2) indexIter;
                        if (!iter.f) {
                            break;
                        }
                        JSONArray el = arr3.getJSONArray(iter.nextInt());
                        track.add(new LatLon(el.getDouble(0), el.getDouble(1)));
                    }
                }
                LatLon pos = new LatLon(json.getDouble("lat"), json.getDouble("lon"));
                // The drag position falls back to the anchor position unless both "dlat" and
                // "dlon" are present.
                LatLon dragPos = (json.has("dlat") && json.has("dlon"))
                        ? new LatLon(json.getDouble("dlat"), json.getDouble("dlon")) : pos;
                JSONArray poArr = json.optJSONArray("po");
                LatLon setPos = null;
                // "po" needs at least two numbers; a shorter or missing array leaves `setPos`
                // null.
                if (poArr != null && poArr.length() >= 2) setPos = new LatLon(poArr.getDouble(0), poArr.getDouble(1));
                // Missing fields take defaults: radius 35.0, time 0, max distance 0.0. Depth, risk
                // and chain stay null unless present.
                double binR = json.optDouble("r", 35.0);
                long binT = json.optLong("t");
                double maxD = json.optDouble("max", 0.0);
                Double sDepth = json.has("depth") ? Double.valueOf(json.getDouble("depth")) : null;
                // "depthLow" is restored only together with "depth". A file with "depthLow" alone
                // restores no risk value.
                Double sRisk = (json.has("depth") && json.has("depthLow"))
                        ? Double.valueOf(json.getDouble("depthLow"))
                        : null;
                Integer sChain = json.has("chain") ? Integer.valueOf(json.getInt("chain")) : null;
                // Without "rev", the revision is derived from "t" by integer division. For
                // example, t=5000 gives rev 5, and no "t" gives 0.
                long sRev = json.optLong("rev", json.optLong("t") / 1000);
                JSONObject warnedJson = json.optJSONObject("warned");
                Map warned;
                if (warnedJson == null) {
                    // A missing "warned" object restores an empty map. Otherwise only the entries
                    // that pass ItemPredicate 23 (not null) are kept, in key order.
                    warned = z7.u_2.d;
                } else {
                    Iterator<String> keys = warnedJson.keys();
                    t8.h_2 keySequence = t8.j_2.b(keys);
                    j8.i entries = new j8.i(keySequence, new JsonEntryConverter(warnedJson, 0));
                    t8.g_2 kept = new t8.g_2(entries, false, new ItemPredicate(23));
                    LinkedHashMap map = new LinkedHashMap();
                    t8.f_2 entryIter = new t8.f_2(kept);
                    while (entryIter.hasNext()) {
                        y7.f_2 entry = (y7.f_2) entryIter.next();
                        map.put(entry.d, entry.e);
                    }
                    warned = z7.x_2.g(map);
                }
                Double limit = json.has("swing") ? Double.valueOf(json.getDouble("swing")) : null;
                boolean swingFlag = json.optBoolean("swingDone");
                boolean arcFlag = json.optBoolean("arcDone");
                // Here and for "bsrc" below, an empty string is treated as absent and stored as
                // null.
                String centerLabel = json.optString("cs", "");
                if (centerLabel.length() == 0) centerLabel = null;
                Double scopeM = json.has("reach") ? Double.valueOf(json.getDouble("reach")) : null;
                double bowSub = json.optDouble("bow", 0.0);
                String bowSrc = json.optString("bsrc", "");
                if (bowSrc.length() == 0) bowSrc = null;
                Integer sRch = json.has("rch") ? Integer.valueOf(json.getInt("rch")) : null;
                boolean sRuntime = json.optBoolean("rc");
                restored = new WatchState(pos, binR, binT, maxD, track, now, sDepth, sRisk, sChain, sRev, warned, dragPos, limit, swingFlag, arcFlag, centerLabel, setPos, scopeM, bowSub, bowSrc, sRch, sRuntime, -133202224, 851480);
            }
            // Only an active restored watch gets its trail, out-of-radius time, setup and fit
            // filter rebuilt. An inactive one keeps the plain state built above.
            if (restored.active && json != null) {
                long relNow = now;
                // Both clocks are in seconds. A saved wall time w maps to `dragNow - (wallSec -
                // w)` on the elapsed scale.
                double dragNow = (double) relNow / 1000d;
                double wallSec = (double) wallNow / 1000d;
                java.util.ArrayList trail = new java.util.ArrayList();
                JSONArray trailArr = json.optJSONArray("trail");
                if (trailArr != null) {
                    int ti = 0;
                    for (int tn = trailArr.length(); ti < tn; ti = ti + 1) {
                        JSONArray sample = trailArr.optJSONArray(ti);
                        // Samples with fewer than three numbers are skipped. The optional fourth
                        // element is a source tag, with empty read as null.
                        if (sample == null || sample.length() < 3) continue;
                        double tWall = sample.getDouble(0);
                        // For example, with `dragNow` 1000, `wallSec` 5000 and a sample saved at
                        // wall 4700, the sample lands at elapsed 700.
                        double tRel = dragNow - (wallSec - tWall);
                        double tDx = sample.getDouble(1);
                        double tDy = sample.getDouble(2);
                        String tSrc = sample.optString(3, "");
                        if (tSrc.length() == 0) tSrc = null;
                        trail.add(new FitPoint(tRel, tDx, tDy, tSrc));
                    }
                }
                boolean dragFlag = json.optBoolean("drag");
                double outAt = json.optDouble("out", Double.NaN);
                // A missing, NaN or infinite "out" means no out-of-radius start was saved.
                Number savedOut = Double.isFinite(outAt) ? Double.valueOf(outAt) : null;
                Double outRel = null;
                if (savedOut != null) {
                    // Saved wall-clock time moved onto the elapsed-time scale, never later than now.
                    Double outRel2 = Double.valueOf(dragNow - (wallSec - savedOut.doubleValue()));
                    // For example, with `dragNow` 1000, `wallSec` 5000 and a saved out time of
                    // 5100 (ahead of the wall clock), the mapped value 1100 is clipped to 1000.
                    outRel = Double.valueOf(Math.min(dragNow, outRel2.doubleValue()));
                }
                // Built from the same two clock readings, `toRelative` is applied to every saved
                // time inside "setup" and "flt" as well as "flat".
                TimeOffsetMapper toRelative = new TimeOffsetMapper(wallNow, relNow);
                JSONObject setupJson = json.optJSONObject("setup");
                SetupState setup;
                if (setupJson == null) {
                    setup = null;
                } else {
                    // The pause point needs at least two numbers in "pp"; otherwise it stays null.
                    JSONArray pauseArr = setupJson.optJSONArray("pp");
                    PlanePoint pausePoint;
                    if (pauseArr != null) {
                        if (pauseArr.length() >= 2) {
                            pausePoint = new PlanePoint(pauseArr.getDouble(0), pauseArr.getDouble(1));
                        } else {
                            pausePoint = null;
                        }
                    } else {
                        pausePoint = null;
                    }
                    // A missing "far" or "near" becomes -1E09, and a missing "t0" is mapped from
                    // 0.0.
                    setup = new SetupState(setupJson.optBoolean("st"),
                            ((Number) toRelative.e(setupJson.optDouble("t0", 0.0))).doubleValue(), setupJson.optBoolean("pa"), pausePoint,
                            setupJson.optBoolean("arm"), MarineForecastParser.readTimes(setupJson.optJSONArray("q"), toRelative),
                            MarineForecastParser.readTimes(setupJson.optJSONArray("qa"), toRelative), setupJson.optBoolean("end"),
                            setupJson.has("far")
                            ? ((Number) toRelative.e(Double.valueOf(setupJson.getDouble("far")))).doubleValue() : -1E09,
                            setupJson.has("near")
                            ? ((Number) toRelative.e(Double.valueOf(setupJson.getDouble("near")))).doubleValue() : -1E09);
                }
                // A setup marked ended drops the restored watch. The result is inactive and keeps
                // only the radius and rev, so the saved file is deleted below.
                if (setup != null && setup.ended) {
                    restored = new WatchState(null, restored.radiusMeters, 0L, 0.0, null, 0L, null, null, null, restored.rev, null, null, null, false,
                            false, null, null, null, 0.0, null, null, false, -8388613, 1048575);
                } else {
                    AnchorDrag tracker = MarineForecastParser.restoreTracker(restored, now);
                    ArrayList recent = tracker.pointSamples;
                    // The rebuilt tracker starts from an empty sample list and takes back only
                    // trail points from the last 3600 s.
                    recent.clear();
                    int size = trail.size();
                    int pi = 0;
                    while (pi < size) {
                        FitPoint point = (FitPoint) trail.get(pi);
                        pi++;
                        // For example, with `dragNow` 10000, a point at 6000 is 4000 s old and is
                        // dropped, while one at 7000 is kept.
                        if (dragNow - point.t <= 3600.0) {
                            recent.add(point);
                        }
                    }
                    // The drag flag is set before the reset and the out-time fields after it, so
                    // the saved out-of-radius start is what the tracker holds once the restore
                    // ends.
                    tracker.dragging = dragFlag;
                    tracker.reset(dragNow, "restart");
                    tracker.dragStart = outRel;
                    tracker.outsideRadius = outRel != null;
                    String resetSrc = json.optString("rsrc", "");
                    tracker.home = resetSrc.length() == 0 ? null : resetSrc;
                    JSONObject fitJson = json.optJSONObject("flt");
                    FilterState filter;
                    if (fitJson == null) {
                        filter = null;
                    } else {
                        JSONArray refArr = fitJson.optJSONArray("ref");
                        // The reference point needs three numbers, and its first is a saved time
                        // mapped through `toRelative`. The suspect point needs two numbers; either
                        // stays null otherwise.
                        TimePoint reference = refArr != null
                                ? refArr.length() >= 3
                                ? new TimePoint(((Number) toRelative.e(Double.valueOf(refArr.getDouble(0)))).doubleValue(),
                                refArr.getDouble(1), refArr.getDouble(2)) : null : null;
                        JSONArray suspArr = fitJson.optJSONArray("susp");
                        PlanePoint suspectPoint = suspArr != null
                                ? suspArr.length() >= 2 ? new PlanePoint(suspArr.getDouble(0), suspArr.getDouble(1)) : null
                                : null;
                        String fitSrc = fitJson.optString("src", "");
                        String fitSource = fitSrc.length() == 0 ? null : fitSrc;
                        boolean suspect = fitJson.optBoolean("sus");
                        double fitStart = ((Number) toRelative.e(fitJson.optDouble("s0", 0.0))).doubleValue();
                        double jumpDistance = fitJson.optDouble("jd", 0.0);
                        boolean outside = fitJson.optBoolean("out");
                        filter = new FilterState(fitSource, suspect, fitStart, reference, suspectPoint, jumpDistance, outside);
                    }
                    // The "flat" time is only used together with a restored filter. Without "flt"
                    // there is no pending fit restore at all.
                    double flatSince = ((Number) toRelative.e(json.optDouble("flat", 0.0))).doubleValue();
                    y7.f_2 fit;
                    if (filter != null) {
                        fit = new y7.f_2(filter, Double.valueOf(flatSince));
                    } else {
                        fit = null;
                    }
                    tracker.pendingRestore = fit;
                    // With no "setup" object, the tracker keeps the values `restoreTracker` gave
                    // it.
                    if (setup != null) {
                        tracker.trackingMode = setup.setting;
                        tracker.sessionStart = setup.setT0;
                        tracker.paused = setup.paused;
                        tracker.backAnchor = setup.pausePt;
                        tracker.backChecked = setup.pauseArmed;
                        tracker.pendingAsk = setup.ask;
                        tracker.previousAsk = setup.asked;
                        tracker.disabled = setup.ended;
                        tracker.lastNearTime = setup.farAt;
                        tracker.lastLeavingTime = setup.nearAt;
                    }
                    // The restored alarm becomes DRAGGING when the saved drag flag is set. The out
                    // time is passed in milliseconds, or 0 when none was saved, and the tracker's
                    // mode, ask and pause fields are copied into the state.
                    restored = WatchState.copy(restored, null, 0.0, null, 0.0, null, null, null, dragFlag ? TrackingState.DRAGGING : restored.alarm, 0L,
                            null, outRel != null ? o8.a_2.c(outRel.doubleValue() * 1000) : 0L, 0L, 0L, 0L, null, null, 0L, null,
                            null, null, null, 0L, null, null, null, 0.0, false, 0.0, 0L, false, false, false, null,
                            null, tracker, null, null, 0.0, null, tracker.trackingMode, tracker.pendingAsk, tracker.previousAsk, tracker.paused, false, tracker.home, 0L, null, false,
                            null, null, -4609, 1024495);
                }
            }
            // A file that held a position but restored to an inactive watch (an ended setup) is
            // removed. A failing delete is caught and does not stop construction.
            if (!restored.active && json != null && json.has("lat")) {
                try {
                    storage.deleteFile();
                } catch (Throwable e) {
                    g6.ye.a(e);
                }
            }
            this.stateFlow = y8.h0_2.b(restored);
            this.state = this.stateFlow;
            WatchState stNow = (WatchState) this.state.getValue();
            // Only an active restored watch reopens the night-log file under its drop time in
            // seconds. It also seeds `lastAlarmPos`, so the first `notifyChanges` does not log the
            // unchanged center again.
            if (!stNow.active) stNow = null;
            if (stNow != null) {
                long d = stNow.droppedWall / 1000;
                ExecutorService executor = LogWriter.io;
                this.analytics.rotateFile(d, null, null);
                y7.f_2 pair = stNow.anchor != null ? new y7.f_2(stNow.anchor, Double.valueOf(stNow.radiusMeters)) : null;
                this.lastAlarmPos = pair;
            }
            v8.a0_2.u(this.scope, null, null, new BackgroundJob(this, null, 4), 3);
            v8.a0_2.u(this.scope, null, null, new androidx.lifecycle.i0_2(this, null, 16), 3);
            this.liftAction = new DefaultValueProvider(16);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Applies an answer from the user or a peer. It returns false, changing and logging nothing,
     * when `applyAnswer` yields null.
     */
    public final boolean onAnswer(String id, String fromPeer, boolean silent, Integer askedR) {
        long now = SystemClock.elapsedRealtime();
        java.util.ArrayList events = new java.util.ArrayList();
        WatchState called;
        synchronized (this.lock) {
            WatchState st = (WatchState) this.stateFlow.getValue();
            long now2 = nowSeconds();
            // `now` is elapsed milliseconds and `now2` is wall-clock seconds; `applyAnswer` gets
            // both.
            called = MarineForecastParser.applyAnswer(st, id, fromPeer, silent, askedR, now, now2);
            if (called == null) return false;
            AnchorDrag tt = called.rules;
            if (tt != null) {
                z7.r_2.p(events, tt.events);
                // The tracker's event list is emptied before `lock` is released, so no other
                // caller draining under `lock` handles these events again.
                tt.events.clear();
            }
            this.stateFlow.k(null, called);
        }
        DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
        String from = fromPeer == null ? "-" : fromPeer;
        // The radius is truncated for the log line; for example, 35.9 prints as 35.
        int betterInt = (int) called.radiusMeters;
        StringBuilder diag = new StringBuilder();
        diag.append("answer ");
        diag.append(id);
        diag.append(" kind=");
        diag.append(from);
        diag.append(" remote=");
        diag.append(silent);
        diag.append(" r=");
        diag.append(betterInt);
        DiagnosticLog.writeLine("anchor", diag.toString());
        if (!events.isEmpty()) handleEvents(events, called);
        TimedEvent found = null;
        // Scanning from the end picks the latest "answer" event. Its tag becomes the kind passed
        // to `answerRecorder`; otherwise `fromPeer`, or "" when that is null.
        for (ListIterator iter = events.listIterator(events.size()); iter.hasPrevious(); ) {
            Object el = iter.previous();
            TimedEvent it = (TimedEvent) el;
            if (it.kind.equals("answer")) {
                found = it;
                break;
            }
        }
        String kind = found != null ? found.tag : (fromPeer == null ? "" : fromPeer);
        // Only non-silent answers reach `answerRecorder`. Its failures are written as an
        // "onAnswered" error and never stop the answer.
        if (!silent) {
            Object ok;
            try {
                this.answerRecorder.c(called, id, kind);
                ok = Unit.INSTANCE;
            } catch (Throwable e) {
                ok = g6.ye.a(e);
            }
            Throwable recordErr = y7.i.a(ok);
            if (recordErr != null) {
                DiagnosticLog diagnosticLog2 = DiagnosticLog.INSTANCE;
                DiagnosticLog.logError("anchor", "onAnswered", recordErr);
            }
        }
        AnchorDrag tt = called.rules;
        // An answer that disables the tracker ends the watch through `deleteIfLifted`, which
        // removes the file. It therefore skips the save and the extra `notifyChanges` below.
        if (tt != null && tt.disabled) {
            deleteIfLifted();
            return true;
        }
        saveState();
        notifyChanges();
        return true;
    }

    /**
     * Advances the watch by one tick at the given elapsed time. When reading `locationSource`
     * throws, the tick falls back to the env already in the state.
     */
    public final void onTick(long nowElapsedMs) {
        Object env;
        try {
            env = (Environment) this.locationSource.a();
        } catch (Throwable e) {
            env = g6.ye.a(e);
        }
        Throwable envErr = y7.i.a(env);
        Environment environment = (Environment) (envErr != null ? ((WatchState) this.stateFlow.getValue()).env : env);
        java.util.ArrayList events = new java.util.ArrayList();
        // `ChartTask` runs inside `update` and so under `lock`. It fills `events`, which are
        // handled after the lock is released.
        WatchState called = update(new ChartTask(nowElapsedMs, this, environment, events, 0));
        if (!events.isEmpty()) handleEvents(events, called);
        notifyChanges();
        // Saves when 60 s have passed since the last time-driven save, or sooner when the alert
        // list differs from the one last saved. For example, with `lastCheckTime` 120000 and now
        // 170000, it saves only if the list changed.
        if (nowElapsedMs - this.lastCheckTime >= 60000L || !Intrinsics.areEqual(MarineForecastParser.buildAlertList(called), this.lastSnapshot)) {
            this.lastCheckTime = nowElapsedMs;
            saveState();
        }
    }

    /**
     * Starts a new watch at `realCenter` with radius `scope`.
     */
    public final void dropAnchor(LatLon realCenter, double scope, Double chain, Integer boatRaw, Double resolvedBoat) {
        long now = SystemClock.elapsedRealtime();
        Boat3 boat = this.settings.z().anchorLimits();
        // The resolved value only counts when a chain value is given. Chain 5.0 with
        // `resolvedBoat` 6.2 uses 6.2, and chain null makes `shot` null whatever `resolvedBoat`
        // is.
        Double resolved = chain == null ? null : resolvedBoat;
        Double shot = (resolved == null ? chain : resolved);
        Double reach = MarineForecastParser.computeClearance(shot, boatRaw, scope, boat);
        // The watch delay setting is in seconds; for example, 30 becomes 30000 ms for the reducer.
        long watchMs = this.settings.z().anchorDelayS * 1000L;
        Double shotDrop = MarineForecastParser.computeDistance(boatRaw, shot, boat);
        Object val;
        try {
            val = Double.valueOf(((Number) this.depthSource.a()).doubleValue());
        } catch (Throwable e) {
            val = g6.ye.a(e);
        }
        double bow = ((Number) (val instanceof y7.h_2 ? 0.0 : val)).doubleValue();
        Object val2;
        try {
            val2 = "p";
        } catch (Throwable e) {
            val2 = g6.ye.a(e);
        }
        String bSrc = (String) (val2 instanceof y7.h_2 ? null : val2);
        // The new state is stored and saved before anything is logged, so a crash in logging still
        // leaves the drop on disk.
        update(new StateReducer(this, realCenter, scope, now, chain, resolved, boatRaw, reach, shotDrop, bow, bSrc, watchMs));
        androidx.lifecycle.z0_2 settingsStore = this.settings;
        // Truncated radius in whole metres, used for the stored setting and the log line. For
        // example, 35.9 gives 35.
        int betterInt = (int) scope;
        settingsStore.u(new SettingApplier(betterInt, 2));
        saveState();
        DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
        String p = DiagnosticLog.formatPosition(realCenter);
        Object depthText = chain == null ? "-" : chain;
        Object mk = reach != null ? Integer.valueOf(o8.a_2.a(reach.doubleValue())) : "-";
        Object reachText = shotDrop != null ? Integer.valueOf(o8.a_2.a(shotDrop.doubleValue())) : "-";
        String bW = formatDistance(bow);
        Object bd = bSrc == null ? "-" : bSrc;
        StringBuilder diag = new StringBuilder();
        diag.append("drop pos=");
        diag.append(p);
        diag.append(" r=");
        diag.append(betterInt);
        diag.append(" depth=");
        diag.append(depthText);
        diag.append(" chain=");
        diag.append(boatRaw);
        diag.append(" swing=");
        diag.append(mk);
        diag.append(" setting=");
        diag.append(true);
        diag.append(" reach=");
        diag.append(reachText);
        diag.append(" bow=");
        diag.append(bW);
        diag.append(" bsrc=");
        diag.append(bd);
        DiagnosticLog.writeLine("anchor", diag.toString());
        WatchState called = (WatchState) this.stateFlow.getValue();
        // Seeding `lastAlarmPos` with the new anchor and radius means the `notifyChanges` below
        // writes no separate center record for the drop.
        synchronized (this.valueLock) {
            y7.f_2 pair = called.anchor != null ? new y7.f_2(called.anchor, Double.valueOf(called.radiusMeters)) : null;
            this.lastAlarmPos = pair;
        }
        // The night-log file is rotated to this drop, with the drop wall time in seconds, the
        // radius and the anchor position.
        this.analytics.rotateFile(called.droppedWall / 1000, o8.a_2.a(scope), called.anchor);
        java.util.ArrayList events = new java.util.ArrayList();
        // Pending tracker events are copied and cleared under `lock`, then handled against the
        // latest state.
        synchronized (this.lock) {
            AnchorDrag tt = ((WatchState) this.stateFlow.getValue()).rules;
            if (tt != null) {
                events.addAll(tt.events);
                tt.events.clear();
            }
        }
        if (!events.isEmpty()) handleEvents(events, (WatchState) this.stateFlow.getValue());
        notifyChanges();
    }

    /**
     * Ends the watch. `called` is captured first, so the "lift" line and `onLift` use the maximum
     * distance and alarm from before the lift.
     */
    public final void deleteIfLifted() {
        WatchState called = (WatchState) this.stateFlow.getValue();
        DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
        DiagnosticLog.writeLine("anchor", "lift max=" + ((int) called.maxDistanceMeters) + " alarm=" + called.alarm);
        Object call;
        try {
            this.liftAction.a();
            call = Unit.INSTANCE;
        } catch (Throwable e) {
            call = g6.ye.a(e);
        }
        // A failing `liftAction` is written as a "beforeLift" error and does not stop the lift.
        Throwable liftErr = y7.i.a(call);
        if (liftErr != null) {
            DiagnosticLog diagnosticLog2 = DiagnosticLog.INSTANCE;
            DiagnosticLog.logError("anchor", "beforeLift", liftErr);
        }
        LogWriter.onLift(this.analytics, called.maxDistanceMeters);
        // The state change, file removal and snapshot reset happen under one lock hold, so a
        // concurrent `saveState` cannot write the old watch back. With `lastSnapshot` null, the
        // next `onTick` comparison no longer matches a pre-lift list.
        synchronized (this.lock) {
            update(new TextFunction(this));
            this.storage.deleteFile();
            this.lastSnapshot = null;
        }
        notifyChanges();
    }

    /**
     * Runs `function1` on the current state and stores its result as one step under `lock`, then
     * returns what it stored. The lock is reentrant, so the function may call back into methods
     * that take `lock` on the same thread.
     */
    public final WatchState update(kotlin.jvm.functions.Function1 function1) {
        WatchState value;
        synchronized (this.lock) {
            Object obj = function1.invoke(this.stateFlow.getValue());
            WatchState updated = (WatchState) obj;
            this.stateFlow.j(updated);
            value = (WatchState) obj;
        }
        return value;
    }

    /**
     * Reacts to the difference between the state now and the state seen on the previous call. It
     * is safe to call after every change, because an unchanged state logs nothing.
     */
    public final void notifyChanges() {
        Object called;
        WatchState previous;
        y7.f_2 moved;
        synchronized (this.valueLock) {
            called = this.stateFlow.getValue();
            previous = this.previous;
            this.previous = (WatchState) called;
            // A center record is due only for an active watch with an anchor whose position or
            // radius differs from `lastAlarmPos`. The field is updated inside `valueLock`, so two
            // concurrent calls cannot both record the same move.
            moved = (((WatchState) called).anchor == null || !((WatchState) called).active) ? null : new y7.f_2(((WatchState) called).anchor, Double.valueOf(((WatchState) called).radiusMeters));
            if (moved == null || moved.equals(this.lastAlarmPos)) {
                moved = null;
            } else {
                this.lastAlarmPos = moved;
            }
        }
        if (moved != null) {
            LatLon c = (LatLon) moved.d;
            double r = ((Number) moved.e).doubleValue();
            LogWriter writer = this.analytics;
            ExecutorService executor = LogWriter.io;
            long stamp = MarineForecastParser.wallSeconds();
            File file = writer.file;
            // Without an open night-log file, no record is queued, yet `lastAlarmPos` has already
            // moved on, so that center is not retried. Coordinates are written with six decimals
            // and the radius rounded half up.
            if (file != null) {
                List sources = NightLogKt.fuelSources;
                String[] fields = new String[3];
                fields[0] = NightLogKt.formatFixed(6, c.lat);
                fields[1] = NightLogKt.formatFixed(6, c.lon);
                fields[2] = String.valueOf(NightLogKt.roundHalfUp(r));
                String line = NightLogKt.formatRecord(stamp, "center", g6.ff.g(fields));
                writer.submit(new FileWriterTask(file, line, 1));
            }
        }
        if (previous == null) return;
        // Alarm and issue changes are compared only within one watch: both states must be active
        // with the same drop time. A new drop or a lift therefore logs no transition.
        if (!previous.active || !((WatchState) called).active || previous.droppedWall != ((WatchState) called).droppedWall) {
            return;
        }
        if (previous.alarm != ((WatchState) called).alarm) {
            DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
            Double dist = ((WatchState) called).distanceMeters;
            Integer ai = (dist != null ? Integer.valueOf((int) dist.doubleValue()) : null);
            Double accuracy = ((WatchState) called).accuracyMeters;
            Integer bi = (accuracy != null ? Integer.valueOf((int) accuracy.doubleValue()) : null);
            int ri = (int) ((WatchState) called).radiusMeters;
            Object why = "";
            Issue noPos = ((WatchState) called).findIssue(AlarmCode.NO_POSITION);
            if (noPos != null) {
                why = " why=" + noPos.reason + "/" + noPos.source;
            }
            StringBuilder diag = new StringBuilder();
            diag.append("alarm ");
            diag.append(previous.alarm);
            diag.append("->");
            diag.append(((WatchState) called).alarm);
            diag.append(" dist=");
            diag.append(ai);
            diag.append(" acc=");
            diag.append(bi);
            diag.append(" r=");
            diag.append(ri);
            diag.append(why);
            DiagnosticLog.writeLine("anchor", diag.toString());
            this.analytics.logEvent("alarm", String.valueOf(((WatchState) called).alarm.ordinal()));
            // Any change into or out of DRAGGING also starts `AlarmRunner` on `scope`.
            if (previous.alarm == TrackingState.DRAGGING || ((WatchState) called).alarm == TrackingState.DRAGGING) {
                a9.c_2 appScope = this.scope;
                c9.e_2 dispatcher = v8.k0_2.a;
                v8.a0_2.u(appScope, c9.d_2.f, null, new AlarmRunner(this, null, 0), 2);
            }
        }
        Iterable prevIssues = previous.issues;
        Iterable curIssues = ((WatchState) called).issues;
        // The same issues object on both sides means nothing changed, so the set comparison is
        // skipped.
        if (prevIssues == curIssues) return;
        HashSet prevSet = new HashSet();
        Iterator iter = prevIssues.iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            prevSet.add(((Issue) element).kind);
        }
        Iterable curIssues2 = ((WatchState) called).issues;
        HashSet curSet = new HashSet();
        Iterator iter2 = curIssues2.iterator();
        while (iter2.hasNext()) {
            Object element = iter2.next();
            curSet.add(((Issue) element).kind);
        }
        // Issues are compared by kind only. Each kind from the first comparison is logged as
        // "issue+" and each from the second as "issue-". Diagnostic lines are written only for
        // kinds whose alarm level is not STATUS, while the night log gets every kind.
        Iterator iter3 = z7.a0_2.b(curSet, prevSet).iterator();
        while (iter3.hasNext()) {
            Object issue = iter3.next();
            this.analytics.logEvent("issue+", ((AlarmCode) issue).name());
            if (((AlarmCode) issue).alarmLevel != AlarmLevel.STATUS) {
                DiagnosticLog diagnosticLog2 = DiagnosticLog.INSTANCE;
                DiagnosticLog.writeLine("anchor", "issue+ " + issue);
            }
        }
        Iterator iter4 = z7.a0_2.b(prevSet, curSet).iterator();
        while (iter4.hasNext()) {
            Object issue = iter4.next();
            this.analytics.logEvent("issue-", ((AlarmCode) issue).name());
            if (((AlarmCode) issue).alarmLevel != AlarmLevel.STATUS) {
                DiagnosticLog diagnosticLog3 = DiagnosticLog.INSTANCE;
                DiagnosticLog.writeLine("anchor", "issue- " + issue);
            }
        }
    }

    /**
     * Turns each drained tracker event into night-log events and, for most kinds, a diagnostic
     * line. Kinds not listed are ignored. `state` supplies the anchor and drop time for the
     * "center", "recenter" and "settled" lines.
     */
    public final void handleEvents(java.util.ArrayList events, WatchState state) {
        Iterator iter = events.iterator();
        while (iter.hasNext()) {
            TimedEvent event = (TimedEvent) iter.next();
            switch (event.kind) {
                case "jump": {
                    this.analytics.logEvent("jump", formatDistance(event.value));
                    DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
                    StringBuilder diag = new StringBuilder();
                    diag.append("jump ");
                    diag.append(formatDistance(event.value));
                    diag.append(" m");
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    break;
                }
                case "jump_back_inside": {
                    this.analytics.logEvent("jump_back_inside");
                    DiagnosticLog diagnosticLog2 = DiagnosticLog.INSTANCE;
                    StringBuilder diag = new StringBuilder();
                    diag.append("jump back inside ");
                    diag.append(formatDistance(event.value));
                    diag.append(" m");
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    break;
                }
                case "jump_back": {
                    // "jump_back" and "jump_gap" values are logged with an "s" unit, unlike the
                    // metre distances of the other jump events.
                    this.analytics.logEvent("jump_back", String.valueOf(o8.a_2.a(event.value)));
                    DiagnosticLog diagnosticLog3 = DiagnosticLog.INSTANCE;
                    StringBuilder diag = new StringBuilder();
                    diag.append("jump back after ");
                    diag.append(o8.a_2.a(event.value));
                    diag.append(" s");
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    break;
                }
                case "jump_gap": {
                    this.analytics.logEvent("jump_gap", String.valueOf(o8.a_2.a(event.value)));
                    DiagnosticLog diagnosticLog4 = DiagnosticLog.INSTANCE;
                    StringBuilder diag = new StringBuilder();
                    diag.append("jump gap ");
                    diag.append(o8.a_2.a(event.value));
                    diag.append(" s");
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    break;
                }
                case "jump_kept": {
                    // Any tag other than "outside" is reported as "in".
                    String insideLabel = event.tag.equals("outside") ? "out" : "in";
                    this.analytics.logEvent("jump_kept", formatDistance(event.value), insideLabel);
                    DiagnosticLog diagnosticLog5 = DiagnosticLog.INSTANCE;
                    StringBuilder diag = new StringBuilder();
                    diag.append("jump kept ");
                    diag.append(formatDistance(event.value));
                    diag.append(" m ");
                    diag.append(insideLabel);
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    break;
                }
                case "jump_restored": {
                    this.analytics.logEvent("jump_restored", event.tag);
                    DiagnosticLog diagnosticLog6 = DiagnosticLog.INSTANCE;
                    StringBuilder diag = new StringBuilder();
                    diag.append("jump restored ");
                    diag.append(event.tag);
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    break;
                }
                case "spike": {
                    this.analytics.logEvent("spike", formatDistance(event.value));
                    break;
                }
                case "paused": {
                    this.analytics.logEvent("paused", event.tag);
                    DiagnosticLog diagnosticLog7 = DiagnosticLog.INSTANCE;
                    StringBuilder diag = new StringBuilder();
                    diag.append("paused ");
                    diag.append(event.tag);
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    break;
                }
                case "resume": {
                    // A NaN value logs an empty distance to the night log and "-" in the
                    // diagnostic line.
                    String str2 = !Double.isNaN(event.value) ? formatDistance(event.value) : "";
                    this.analytics.logEvent("resume", str2);
                    DiagnosticLog diagnosticLog8 = DiagnosticLog.INSTANCE;
                    StringBuilder diag = new StringBuilder();
                    diag.append("resume ");
                    diag.append(!Double.isNaN(event.value) ? formatDistance(event.value) : "-");
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    break;
                }
                case "dragging": {
                    // A "dragging" event with an empty tag is skipped entirely.
                    if (!(event.tag.length() > 0)) break;
                    this.analytics.logEvent("dragging", event.tag);
                    DiagnosticLog diagnosticLog9 = DiagnosticLog.INSTANCE;
                    StringBuilder diag = new StringBuilder();
                    diag.append("dragging after ");
                    diag.append(event.tag);
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    break;
                }
                case "center": {
                    String width = u8.g_2.H(event.tag, "!");
                    this.analytics.logEvent("recenter", width, formatDistance(event.value));
                    DiagnosticLog diagnosticLog10 = DiagnosticLog.INSTANCE;
                    String shift = formatDistance(event.value);
                    boolean urgent = u8.n_2.f(event.tag, "!");
                    int span = o8.a_2.a(event.span);
                    String rms = formatDistance(event.rms);
                    String fix = (state.anchor != null ? DiagnosticLog.formatPosition(state.anchor) : null);
                    String dropd = formatDistance(state.anchorDistance());
                    StringBuilder diag = new StringBuilder();
                    diag.append("center ");
                    diag.append(width);
                    diag.append(" shift=");
                    diag.append(shift);
                    diag.append(" urgent=");
                    diag.append(urgent);
                    diag.append(" span=");
                    diag.append(span);
                    diag.append(" rms=");
                    diag.append(rms);
                    diag.append(" pos=");
                    diag.append(fix);
                    diag.append(" fromDrop=");
                    diag.append(dropd);
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    break;
                }
                // Only "manual" and "peer" recenters are logged; any other reason is silently
                // dropped.
                case "recenter": {
                    String reason = event.tag;
                    switch (reason) {
                        case "manual": {
                            this.analytics.logEvent("recenter", "manual");
                            break;
                        }
                        case "peer": {
                            this.analytics.logEvent("recenter", "peer");
                            DiagnosticLog diagnosticLog11 = DiagnosticLog.INSTANCE;
                            String fromDrop2 = DiagnosticLog.formatPosition(state.anchor);
                            String kind2 = formatDistance(state.anchorDistance());
                            // Center flags as bits: `swingDone` gives 1 and `arcDone` gives 2, so
                            // both done prints cf=3.
                            int cf = (state.swingDone ? 1 : 0) | (state.arcDone ? 2 : 0);
                            String cs = state.centerSrc;
                            StringBuilder diag = new StringBuilder();
                            diag.append("recenter peer pos=");
                            diag.append(fromDrop2);
                            diag.append(" fromDrop=");
                            diag.append(kind2);
                            diag.append(" cf=");
                            diag.append(cf);
                            diag.append(" cs=");
                            diag.append(cs == null ? "-" : cs);
                            DiagnosticLog.writeLine("anchor", diag.toString());
                            break;
                        }
                    }
                    break;
                }
                case "recenter_ignored": {
                    this.analytics.logEvent("recenter_ignored", event.tag);
                    DiagnosticLog diagnosticLog12 = DiagnosticLog.INSTANCE;
                    StringBuilder diag = new StringBuilder();
                    diag.append("recenter ignored ");
                    diag.append(event.tag);
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    break;
                }
                case "reset": {
                    if (event.tag.equals("restart")) this.restarted = true;
                    this.analytics.logEvent("reset", event.tag);
                    DiagnosticLog diagnosticLog13 = DiagnosticLog.INSTANCE;
                    StringBuilder diag = new StringBuilder();
                    diag.append("rules reset ");
                    diag.append(event.tag);
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    break;
                }
                case "settled": {
                    String fmt = Double.isNaN(event.value) ? "" : formatDistance(event.value);
                    this.analytics.logEvent("settled", event.tag, fmt);
                    DiagnosticLog diagnosticLog14 = DiagnosticLog.INSTANCE;
                    String reason = event.tag;
                    int restarted = this.restarted ? 1 : 0;
                    long dropAt = state.droppedWall;
                    long nowMs = System.currentTimeMillis();
                    // Whole seconds since the drop. It is 0 when there is no drop time or the wall
                    // clock now reads earlier than the drop. For example, a drop at 1000000 ms
                    // with now 1125000 ms gives 125.
                    long sinceSec = (dropAt > 0 && (nowMs - dropAt) / 1000 >= 0) ? (nowMs - dropAt) / 1000 : 0;
                    // The " d=" part appears only for a finite value, while the night log gets ""
                    // only for NaN.
                    String d2 = !Double.isFinite(event.value) ? "" : androidx.fragment.app.y_2.y(" d=", formatDistance(event.value));
                    StringBuilder diag = new StringBuilder();
                    diag.append("settled why=");
                    diag.append(reason);
                    diag.append(" restart=");
                    diag.append(restarted);
                    diag.append(" since_drop=");
                    diag.append(sinceSec);
                    diag.append("s");
                    diag.append(d2);
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    this.restarted = false;
                    break;
                }
                case "swing": {
                    String kind3 = Double.isNaN(event.value) ? "" : formatDistance(event.value);
                    this.analytics.logEvent("swing", kind3);
                    break;
                }
                case "radius": {
                    this.analytics.logEvent("radius", String.valueOf(o8.a_2.a(event.value)));
                    break;
                }
                case "answer": {
                    this.analytics.logEvent("answer", event.tag, event.tag2);
                    break;
                }
                // Both kinds share one format, with the kind itself as the label.
                case "ask_timeout":
                case "ask_clear": {
                    this.analytics.logEvent(event.kind, event.tag);
                    DiagnosticLog diagnosticLog15 = DiagnosticLog.INSTANCE;
                    StringBuilder diag = new StringBuilder();
                    diag.append(event.kind);
                    diag.append(" ");
                    diag.append(event.tag);
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    break;
                }
                case "ask": {
                    this.analytics.logEvent("ask", event.tag, formatDistance(event.value));
                    DiagnosticLog diagnosticLog17 = DiagnosticLog.INSTANCE;
                    StringBuilder diag = new StringBuilder();
                    diag.append("ask ");
                    diag.append(event.tag);
                    diag.append(" d=");
                    diag.append(formatDistance(event.value));
                    DiagnosticLog.writeLine("anchor", diag.toString());
                    break;
                }
            }
        }
        // A batch holding one or more "center" events triggers exactly one save.
        if (events.isEmpty()) return;
        Iterator centerIter = events.iterator();
        while (centerIter.hasNext()) {
            TimedEvent event = (TimedEvent) centerIter.next();
            if (event.kind.equals("center")) {
                saveState();
                break;
            }
        }
    }

    /**
     * Resumes a paused watch. When the watch is not active and paused, the state is still stored
     * unchanged, and nothing is logged or saved unless the tracker had pending events.
     */
    public final void resumeAnchor() {
        long now = SystemClock.elapsedRealtime();
        java.util.ArrayList events = new java.util.ArrayList();
        WatchState called;
        synchronized (this.lock) {
            called = (WatchState) this.stateFlow.getValue();
            long now2 = nowSeconds();
            AnchorDrag tt = called.rules;
            if (tt != null && called.active && tt.paused) {
                // Resume time is in elapsed seconds. Clearing `pendingAsk` first drops any open
                // question, so it is not carried past the resume.
                double now3 = (double) now / 1000d;
                if (tt.paused) {
                    tt.pendingAsk = null;
                    tt.resume(now3, null);
                }
                called = MarineForecastParser.rebuildState(called, tt, now, now2);
            }
            AnchorDrag tt2 = called.rules;
            if (tt2 != null) {
                z7.r_2.p(events, tt2.events);
                tt2.events.clear();
            }
            this.stateFlow.k(null, called);
        }
        // The "resume button" line, event handling, save and change check all depend on events
        // having been drained.
        if (events.isEmpty()) return;
        DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
        DiagnosticLog.writeLine("anchor", "resume button");
        handleEvents(events, called);
        saveState();
        notifyChanges();
    }

    /**
     * When `toJsonObject` returns null, nothing is written, but `lastSnapshot` is still updated,
     * so `onTick` does not retry the save until the alert list or the 60 s window changes.
     */
    public final void saveState() {
        synchronized (this.lock) {
            WatchState st = (WatchState) this.stateFlow.getValue();
            JSONObject json = MarineForecastParser.toJsonObject(st);
            if (json != null) this.storage.writeJsonFile(json);
            this.lastSnapshot = MarineForecastParser.buildAlertList(st);
        }
    }

    /**
     * NaN and both infinities fail the comparison and give "". Finite values are formatted with
     * one decimal place.
     */
    public static String formatDistance(double metres) {
        if (Math.abs(metres) <= Double.MAX_VALUE) {
            List list = NightLogKt.fuelSources;
            return NightLogKt.formatFixed(1, metres);
        }
        return "";
    }

    /**
     * Wall-clock seconds, truncated; for example, 1999 ms gives 1.
     */
    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    // Rethrows checked exceptions (JSON parsing) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable leave without being wrapped or declared.
        throw (T) thrown;
    }

    /**
     * Every field of its own stays null here, so methods that touch the state flow, storage,
     * settings or analytics need a controller built by the other constructor. The methods below
     * read through the hub's `anchorTracker`.
     */
    public AnchorController(WatchHub watchHub) {
        this.app = watchHub;
        this.scope = null;
        this.prefs = null;
        this.settings = null;
        this.storage = null;
        this.analytics = null;
        this.stateFlow = null;
        this.state = null;
    }

    public WatchState getAnchorState() {
        return (WatchState) this.app.anchorTracker.state.getValue();
    }

    /**
     * Applies a shared anchor to the hub's tracker and returns whether it changed the state.
     * `advanceState` returning null makes it return false with nothing logged or saved.
     */
    public boolean updateAnchor(AnchorShare share) {
        WatchHub hub = this.app;
        AnchorController tracker = hub.anchorTracker;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ArrayList events = new ArrayList<>();
        Object suppliedValue;
        try {
            suppliedValue = ((Number) tracker.depthSource.a()).doubleValue();
        } catch (Throwable th) {
            suppliedValue = CoroutineResults.failureOf(th);
        }
        Double fallback = 0.0;
        // When `depthSource` throws, the bow offset falls back to 0.0.
        double value = ((Number) (suppliedValue instanceof Result.Failure ? fallback : suppliedValue)).doubleValue();
        Object sourceResult;
        try {
            sourceResult = "p";
        } catch (Throwable th) {
            sourceResult = CoroutineResults.failureOf(th);
        }
        String source = (String) (sourceResult instanceof Result.Failure ? null : sourceResult);
        Object lock;
        lock = tracker.lock;
        boolean changed;
        applied: {
            Object previous;
            long millisPerSecond;
            WatchState next;
            synchronized (lock) {
                previous = tracker.stateFlow.getValue();
                WatchState current = (WatchState) previous;
                // The boat's chain and geometry, the watch delay (the swing model's dwell time, s)
                // and the chain-mark spacing (how far a counted chain length may fall short).
                AppSettings snapshot = tracker.settings.snapshot();
                Boat3 boat = snapshot.anchorLimits();
                long currentTimeMillis = System.currentTimeMillis();
                millisPerSecond = 1000;
                // `advanceState` gets elapsed milliseconds for timing, the watch delay in seconds
                // as a double, wall seconds, the bow offset and its source, and the chain-mark
                // spacing.
                next = MarineForecastParser.INSTANCE.advanceState(current, share, elapsedRealtime, boat, (double) snapshot.anchorDelayS, currentTimeMillis / millisPerSecond, value, source, snapshot.chainMarkM);
                changed = false;
                if (next == null) {
                    break applied;
                }
                AnchorDrag session = next.rules;
                if (session != null) {
                    z7.r_2.p(events, session.events);
                    session.events.clear();
                }
                y8.s0_2 mutableState = tracker.stateFlow;
                mutableState.k(null, next);
                // The share is recorded under the same lock as the state write, so the slot always
                // matches the state it produced.
                tracker.share.record(share, next, elapsedRealtime);
            }
            // The night-log records below run outside tracker.lock.
            DiagnosticLog logger = DiagnosticLog.INSTANCE;
            List languages = Localizer.supportedLanguages;
            String message = Localizer.getString("core.anchor_watch.s_chasov_on_r_rev", share.on, share.radiusM, share.rev);
            Object status = share.setting;
            Object statusText = status == null ? "-" : status;
            Object pauseState = share.peerPaused;
            Object pauseText = pauseState == null ? "-" : pauseState;
            DiagnosticLog.info("anchor", message + " st=" + statusText + " ps=" + pauseText);
            boolean nowActive = next.active;
            // A new drop time on an active result is a fresh watch. An earlier active watch is
            // lifted first, then the center is seeded, the night log is rotated to the new drop
            // and events are handled.
            lift: {
                if (nowActive) {
                    long setAtMillis = next.droppedWall;
                    WatchState prev = (WatchState) previous;
                    if (setAtMillis != prev.droppedWall) {
                        if (prev.active) {
                            Object liftResult;
                            try {
                                tracker.liftAction.a();
                                liftResult = Unit.INSTANCE;
                            } catch (Throwable th) {
                                liftResult = CoroutineResults.failureOf(th);
                            }
                            Throwable error = y7.i.a(liftResult);
                            if (error != null) {
                                DiagnosticLog errorLogger = DiagnosticLog.INSTANCE;
                                DiagnosticLog.error("anchor", "beforeLift", error);
                            }
                            LogWriter.onLift(tracker.analytics, prev.maxDistanceMeters);
                        }
                        synchronized (tracker.valueLock) {
                            LatLon position = next.anchor;
                            y7.f_2 anchor;
                            if (position != null) {
                                Double anchorRadius = next.radiusMeters;
                                anchor = new y7.f_2(position, anchorRadius);
                            } else {
                                anchor = null;
                            }
                            tracker.lastAlarmPos = anchor;
                        }
                        tracker.analytics.rotateFile(next.droppedWall / millisPerSecond, o8.a_2.a(next.radiusMeters), next.anchor);
                        if (!events.isEmpty()) {
                            tracker.handleEvents(events, next);
                        }
                        break lift;
                    }
                }
                // The same watch continues: events are handled, and a changed radius is logged
                // rounded.
                if (nowActive) {
                    if (!events.isEmpty()) {
                        tracker.handleEvents(events, next);
                    }
                    double radius = next.radiusMeters;
                    if (radius != ((WatchState) previous).radiusMeters) {
                        tracker.analytics.logEvent("radius", String.valueOf(o8.a_2.a(radius)));
                    }
                } else if (!nowActive) {
                    WatchState prev = (WatchState) previous;
                    if (prev.active) {
                        Object liftResult;
                        try {
                            tracker.liftAction.a();
                            liftResult = Unit.INSTANCE;
                        } catch (Throwable th) {
                            liftResult = CoroutineResults.failureOf(th);
                        }
                        Throwable error = y7.i.a(liftResult);
                        if (error != null) {
                            DiagnosticLog errorLogger = DiagnosticLog.INSTANCE;
                            DiagnosticLog.error("anchor", "beforeLift", error);
                        }
                        LogWriter.onLift(tracker.analytics, prev.maxDistanceMeters);
                    }
                }
            }
            if (next.active) {
                // `changed` is reused here as "was paused before", which is true only if the
                // previous state was active and paused. For example, paused before and not now
                // logs "0"; an inactive or unpaused previous state with a paused share logs "1".
                boolean peerPaused = next.peerPaused;
                WatchState prev = (WatchState) previous;
                if (prev.active && prev.peerPaused) {
                    changed = true;
                }
                if (peerPaused != changed) {
                    tracker.analytics.logEvent("peer_paused", peerPaused ? "1" : "0");
                }
            }
            // Alarm and issue changes and the center record follow, as after any other change.
            tracker.notifyChanges();
            tracker.saveState();
            // From here on, `changed` is the method's result: true whenever a new state was
            // applied.
            changed = true;
        }
        // Only an active watch after the change starts the refresh task on the bootstrap
        // component's scope.
        if (changed && ((WatchState) hub.anchorTracker.state.getValue()).active) {
            boolean serviceRunning = WatchService.running;
            PhoneApp phoneApp = hub.app;
            PhoneApp instance = PhoneApp.instance;
            WatchHub graph = AppBootstrap.getComponent();
            v8.a0_2.u(graph.scope, null, null, new RefreshTask(graph, phoneApp, null, 24), 3);
        }
        return changed;
    }

    /**
     * Default time zone ID, or null when reading it throws.
     */
    public static String getTimeZoneId() {
        Object objFailureOf;
        try {
            objFailureOf = TimeZone.getDefault().getID();
        } catch (Throwable th) {
            objFailureOf = CoroutineResults.failureOf(th);
        }
        return (String) (objFailureOf instanceof Result.Failure ? null : objFailureOf);
    }

    /**
     * Wall-clock seconds, truncated like `nowSeconds`.
     */
    public static long currentUnixSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public File getNightsDir() {
        // The "nights" folder lives directly under the app's files directory.
        return new File(this.app.app.getFilesDir(), "nights");
    }

    public UiState getForecastState() {
        return (UiState) this.app.nightMonitor.state.getValue();
    }

    /**
     * Builds a route from the active passage, labelling each waypoint with a nearby stop's name.
     * It returns null when no passage is active.
     */
    public Route buildNightChart() {
        String name = null;
        PlanState planState = (PlanState) this.app.routeEngine.state.getValue();
        Passage passage = planState.active;
        if (passage == null) {
            return null;
        }
        Iterable activeStops = planState.activeStops;
        ArrayList arrayList = new ArrayList();
        // Stops for which `isHere` is true are left out, so they never label a waypoint.
        for (Object obj : activeStops) {
            if (!((Destination) obj).isHere()) {
                arrayList.add(obj);
            }
        }
        Iterable<LatLon> waypoints = passage.waypoints();
        ArrayList arrayList2 = new ArrayList(z7.n_2.m(waypoints, 10));
        for (LatLon latLon : waypoints) {
            Object obj;
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // The first remaining stop whose `haversineDistance` to the waypoint is under 1.0
                // gives the label; later matches are ignored.
                if (AnchorUtil.haversineDistance(((Destination) obj).pos, latLon) < 1.0d) {
                    break;
                }
            }
            Destination destination = (Destination) obj;
            // A stop with a null or empty name labels the waypoint with null. `name` is reused for
            // each waypoint and then for the route title.
            if (destination == null || (name = destination.name) == null || name.length() <= 0) {
                name = null;
            }
            arrayList2.add(new Pair(latLon, name));
        }
        Destination destination2 = planState.activeDest;
        // The route title is the active destination's name, or "" when there is none or it has no
        // name.
        return new Route((destination2 == null || (name = destination2.name) == null) ? "" : name, arrayList2);
    }

    /**
     * Reads the cached night snapshot from the "night_ns" preferences. It returns the parsed "ns"
     * map and its "at" time, or null when "at" is not positive, "ns" is missing, or parsing
     * throws.
     */
    public Pair loadNightCache() {
        Object objFailureOf;
        try {
            SharedPreferences sharedPreferences = this.app.app.getSharedPreferences("night_ns", 0);
            long j = sharedPreferences.getLong("at", 0L);
            String string = sharedPreferences.getString("ns", null);
            if (j > 0 && string != null) {
                JSONObject jSONObject = new JSONObject(string);
                Map<String, Object> mapLinkedHashMap = new LinkedHashMap<>();
                Iterator<String> it = jSONObject.keys();
                Intrinsics.checkNotNullExpressionValue(it, "keys(...)");
                while (it.hasNext()) {
                    String next = it.next();
                    // Only top-level keys are copied, in the JSON object's key order. Nested
                    // values stay as the objects `JSONObject.get` returns.
                    mapLinkedHashMap.put(next, jSONObject.get(next));
                }
                Long savedAt = j;
                objFailureOf = new Pair(mapLinkedHashMap, savedAt);
            } else {
                objFailureOf = null;
            }
        } catch (Throwable th) {
            objFailureOf = CoroutineResults.failureOf(th);
        }
        return (Pair) (objFailureOf instanceof Result.Failure ? null : objFailureOf);
    }

    public boolean isAnchorActive() {
        return ((WatchState) this.app.anchorTracker.state.getValue()).active;
    }

    /**
     * Drops the anchor at position with the given swing radius, or the configured radius when it is
     * null; no depth or chain is known.
     */
    public final void setAnchor(Double radius, LatLon position) {
        // With chain null, `dropAnchor` ignores any resolved value and logs "depth=-". A null
        // radius takes the configured `anchorRadiusM`.
        dropAnchor(position, radius != null ? radius : this.settings.z().anchorRadiusM, null, null, null);
    }
}
