package app.anchor;

import android.content.SharedPreferences;
import android.os.SystemClock;

import app.support.CoroutineResults;

import app.marine.AnchorLift;
import app.marine.AnchorReducer;
import app.marine.AnchorSession;
import app.marine.AnchorShare;
import app.marine.AnchorTracker;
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

import app.data2.Route;
import app.renlenor.tasks.RefreshTask;

import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.service.WatchService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Thin access layer over WatchHub for the anchor watch, night forecast and active route.
 */
public final class AnchorController {
    public final WatchHub app;

    public AnchorController(WatchHub watchHub) {
        this.app = watchHub;
    }

    public WatchState getAnchorState() {
        return (WatchState) this.app.anchorTracker.state.getValue();
    }

    /**
     * Applies a share to the anchor tracker. Returns false when the reducer gives null: nothing is
     * then persisted, logged or sent. Returns true when a new state was applied.
     */
    public boolean updateAnchor(AnchorShare share) {
        WatchHub hub = this.app;
        AnchorTracker tracker = hub.anchorTracker;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ArrayList events = new ArrayList<>();
        Object suppliedValue;
        try {
            // If the supplier throws, the value falls back to 0.0 and the update still goes ahead.
            suppliedValue = ((Number) tracker.valueSupplier.invoke()).doubleValue();
        } catch (Throwable th) {
            suppliedValue = CoroutineResults.failureOf(th);
        }
        Double fallback = 0.0;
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
            // Read, reduce and publish all happen under tracker.lock. This stops two updates from
            // reducing the same previous state.
            synchronized (lock) {
                previous = tracker.mutableState.getValue();
                WatchState current = (WatchState) previous;
                PositionFix fix = tracker.settings.snapshot().lastFix();
                double defaultRadius = tracker.settings.snapshot().defaultRadius;
                long currentTimeMillis = System.currentTimeMillis();
                millisPerSecond = 1000;
                // Both clocks are passed: elapsedRealtime for intervals, and wall time in whole
                // seconds. For example, 123456789 ms becomes 123456.
                next = AnchorReducer.reduce(current, share, elapsedRealtime, fix, defaultRadius, currentTimeMillis / millisPerSecond, value, source, tracker.settings.snapshot().pausedFlag);
                changed = false;
                if (next == null) {
                    break applied;
                }
                AnchorSession session = next.session;
                // Session events are moved out and cleared while locked, so each is handled once,
                // after the lock is released.
                if (session != null) {
                    z7.r_2.p(events, session.events);
                    session.events.clear();
                }
                y8.s0_2 mutableState = tracker.mutableState;
                mutableState.k(null, next);
                // Alarms are cancelled while still locked when the new state is inactive.
                if (!next.active) {
                    tracker.alarms.cancel();
                }
            }
            // startWatch and all peer messages below run outside tracker.lock.
            if (next.active) {
                tracker.startWatch();
            } else {
                tracker.pending = null;
            }
            DiagnosticLog logger = DiagnosticLog.INSTANCE;
            List languages = Localizer.languages;
            String message = Localizer.getString("core.anchor_watch.s_chasov_on_r_rev", share.command, share.radius, share.revision);
            Object status = share.status;
            Object statusText = status == null ? "-" : status;
            Object pauseState = share.pauseState;
            Object pauseText = pauseState == null ? "-" : pauseState;
            DiagnosticLog.info("anchor", message + " st=" + statusText + " ps=" + pauseText);
            boolean nowActive = next.active;
            lift: {
                // A changed setAtMillis means the anchor was re-set. The old anchor is lifted if
                // one was active, then the new point is stored and sent, then events are handled.
                if (nowActive) {
                    long setAtMillis = next.setAtMillis;
                    WatchState prev = (WatchState) previous;
                    if (setAtMillis != prev.setAtMillis) {
                        if (prev.active) {
                            Object liftResult;
                            try {
                                // A beforeLift failure is logged and does not stop the lift notice
                                // to the peer.
                                tracker.beforeLift.invoke();
                                liftResult = Unit.INSTANCE;
                            } catch (Throwable th) {
                                liftResult = CoroutineResults.failureOf(th);
                            }
                            Throwable error = y7.i.a(liftResult);
                            if (error != null) {
                                DiagnosticLog errorLogger = DiagnosticLog.INSTANCE;
                                DiagnosticLog.error("anchor", "beforeLift", error);
                            }
                            AnchorLift.notifyLifted(tracker.peer, prev.id);
                        }
                        synchronized (tracker.anchorLock) {
                            LatLon position = next.position;
                            Pair anchor;
                            if (position != null) {
                                Double anchorRadius = next.radius;
                                anchor = new Pair(position, anchorRadius);
                            } else {
                                anchor = null;
                            }
                            // anchorPoint becomes null when the new state has no position.
                            tracker.anchorPoint = anchor;
                        }
                        // Set time is sent in whole seconds; for example, 1234567 ms sends 1234.
                        tracker.peer.sendAnchor(next.setAtMillis / millisPerSecond, o8.a_2.a(next.radius), next.position);
                        if (!events.isEmpty()) {
                            tracker.handleEvents(events, next);
                        }
                        break lift;
                    }
                }
                // Same anchor still active: handle events, and send the radius only when it
                // differs from the previous one.
                if (nowActive) {
                    if (!events.isEmpty()) {
                        tracker.handleEvents(events, next);
                    }
                    double radius = next.radius;
                    if (radius != ((WatchState) previous).radius) {
                        tracker.peer.sendParam("radius", String.valueOf(o8.a_2.a(radius)));
                    }
                } else if (!nowActive) {
                    // Going from active to inactive lifts the old anchor, with the same beforeLift
                    // handling.
                    WatchState prev = (WatchState) previous;
                    if (prev.active) {
                        Object liftResult;
                        try {
                            tracker.beforeLift.invoke();
                            liftResult = Unit.INSTANCE;
                        } catch (Throwable th) {
                            liftResult = CoroutineResults.failureOf(th);
                        }
                        Throwable error = y7.i.a(liftResult);
                        if (error != null) {
                            DiagnosticLog errorLogger = DiagnosticLog.INSTANCE;
                            DiagnosticLog.error("anchor", "beforeLift", error);
                        }
                        AnchorLift.notifyLifted(tracker.peer, prev.id);
                    }
                }
            }
            // Here changed means "was active and paused before". peer_paused is sent only when the
            // new pause state differs from that. For example, unpaused to paused sends "1".
            if (next.active) {
                boolean peerPaused = next.peerPaused;
                WatchState prev = (WatchState) previous;
                if (prev.active && prev.peerPaused) {
                    changed = true;
                }
                if (peerPaused != changed) {
                    tracker.peer.sendParam("peer_paused", peerPaused ? "1" : "0");
                }
            }
            tracker.persist();
            // Reaching this point means a state was applied, so the result is true whatever the
            // pause check left in changed.
            changed = true;
        }
        // This reads the tracker's current state rather than next. An update that has deactivated
        // the watch since then skips the refresh task.
        if (changed && ((WatchState) hub.anchorTracker.state.getValue()).active) {
            boolean serviceRunning = WatchService.running;
            PhoneApp phoneApp = hub.app;
            PhoneApp instance = PhoneApp.instance;
            WatchHub graph = GraphAccess.hub();
            v8.a0_2.u(graph.scope, null, null, new RefreshTask(graph, phoneApp, null, 24), 3);
        }
        return changed;
    }

    /**
     * Returns null instead of throwing if the default time zone ID can't be read.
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
     * Truncates to whole seconds: 1999 ms gives 1.
     */
    public static long currentUnixSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Only builds the path; the directory is not created here.
     */
    public File getNightsDir() {
        return new File(this.app.app.getFilesDir(), "nights");
    }

    public UiState getForecastState() {
        return (UiState) this.app.nightMonitor.state.getValue();
    }

    /**
     * Returns null with no active passage. Each waypoint gets the name of the first non-here stop
     * whose haversineDistance to it is below 1.0. The name is null when no stop matches or the
     * name is empty.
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
                if (AnchorUtil.haversineDistance(((Destination) obj).pos, latLon) < 1.0d) {
                    break;
                }
            }
            Destination destination = (Destination) obj;
            if (destination == null || (name = destination.name) == null || name.length() <= 0) {
                name = null;
            }
            arrayList2.add(new Pair(latLon, name));
        }
        Destination destination2 = planState.activeDest;
        // The route title is the active destination's name, or "" when there is none.
        return new Route((destination2 == null || (name = destination2.name) == null) ? "" : name, arrayList2);
    }

    /**
     * Returns (values, savedAt) from the night_ns prefs. Returns null when at <= 0, when ns is
     * missing, or when reading or parsing throws.
     */
    public Pair loadNightCache() {
        Object objFailureOf;
        try {
            SharedPreferences sharedPreferences = this.app.app.getSharedPreferences("night_ns", 0);
            long j = sharedPreferences.getLong("at", 0L);
            String string = sharedPreferences.getString("ns", null);
            if (j > 0 && string != null) {
                JSONObject jSONObject = new JSONObject(string);
                // The LinkedHashMap keeps keys in the order the JSON iterator yields them.
                Map<String, Object> mapLinkedHashMap = new LinkedHashMap<>();
                Iterator<String> it = jSONObject.keys();
                Intrinsics.checkNotNullExpressionValue(it, "keys(...)");
                while (it.hasNext()) {
                    String next = it.next();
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
}
