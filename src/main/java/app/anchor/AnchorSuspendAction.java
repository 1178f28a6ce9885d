/*
 * Reacts to each value a WatchHub flow emits: b switches on the fixed kind and runs one handler
 * that changes state held by the owner. These include the night-watch engine's caches and forecast
 * inputs, the AIS socket and status flow, the trip publisher's pending key and send time, the
 * anchor notification and the chart repository entries. Every branch finishes without suspending
 * and returns Unit, so the continuation argument is never used. The engine's fields are changed
 * under its outputLock in both the cache-clearing branch and the forecast branch.
 */
package app.anchor;

import android.content.Context;
import android.os.SystemClock;

import anchor.AlarmNotifier;

import app.synotro.R;

import app.data2.ChartRepository;

import app.marine.AisStreamClient;
import app.marine.Ask;
import app.marine.DiagnosticLog;
import app.marine.Forecast;
import app.marine.Hour;
import app.marine.HourSample;
import app.marine.KeyState;
import app.marine.Localizer;
import app.marine.MarineUtils;
import app.marine.NetState;
import app.marine.NightWatchEngine;
import app.marine.Point2;
import app.marine.Sample;
import app.marine.WatchState;

import app.sync.State;
import app.sync.Watch;
import app.sync.WatchLogPublisher;

import g6.ye;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow collector used by {@link WatchHub}.
 *
 * <p>The {@code kind} field selects which handler body runs for each collected value.
 */
public final class AnchorSuspendAction implements y8.h_2 {

    /**
     * Hub whose components every branch reads or changes; the collector keeps no state of its own.
     */
    public final WatchHub owner;
    /**
     * Values 0 to 9 pick a specific branch in b, and any other value falls through to the forecast
     * branch.
     */
    public final int kind;

    /**
     * Constructs the collector that passes questions to the owner's ask handler.
     *
     * @param scope   the coroutine scope; not used
     * @param owner   the owning {@link WatchHub}
     */
    public AnchorSuspendAction(kotlinx.coroutines.CoroutineScope scope, WatchHub owner) {
        // With kind 2, every value must be a pair whose e field holds the Ask.
        this.kind = 2;
        this.owner = owner;
    }

    /**
     * Constructs the collector for the given handler kind.
     *
     * @param owner   the owning {@link WatchHub}
     * @param kind    the handler body to run
     */
    public AnchorSuspendAction(WatchHub owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The type of value depends on kind: Boolean for 4, a pair for 2 and 5, State for 6, Forecast
     * or null for the default branch; kinds 0, 1, 3, 7, 8 and 9 ignore it.
     */
    @Override
    public final Object b(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Drop the night-watch engine's cached results.
                NightWatchEngine engine = owner.nightMonitor;
                // Both caches are cleared under the same outputLock that the forecast branch holds
                // while it replaces the engine inputs.
                synchronized (engine.outputLock) {
                    engine.cachedResult = null;
                    engine.cachedSummary = null;
                }
                break;
            }
            case 1: {
                // Once AIS is no longer allowed, close the connection and switch the status off.
                AisStreamClient aisClient = owner.routePlanner;
                // While the network function still returns true this branch changes nothing.
                if (!(Boolean) aisClient.getNetworkEnabled().invoke()) {
                    okhttp3.WebSocket connection = aisClient.getSocket();
                    // The log entry and cancel only happen when a socket exists, but the reference
                    // is set to null either way.
                    if (connection != null) {
                        DiagnosticLog.log("ais", Localizer.getString("core.ais_repo.soglasie_na_internet_ais_snyato"));
                        connection.cancel();
                    }
                    aisClient.setSocket(null);
                    kotlinx.coroutines.flow.MutableStateFlow status = aisClient.getStateFlow();
                    Object current;
                    NetState next;
                    // Re-reads and retries until compareAndSet succeeds, so a concurrent status
                    // update is not overwritten; a status already at NO_KEY is written back
                    // unchanged, any other gets net set to OFF.
                    do {
                        current = status.getValue();
                        next = (NetState) current;
                        if (next.net != KeyState.NO_KEY) {
                            next = NetState.copy(next, null, KeyState.OFF, 0L, 0L, 0, 0L, false, 125);
                        }
                    } while (!status.compareAndSet(current, next));
                }
                break;
            }
            case 2: {
                // Pass the question to the ask handler and log any failure.
                y7.f_2 pair = (y7.f_2) value;
                Ask ask = (Ask) pair.e;
                Object outcome;
                // A throwable from handle becomes the outcome through ye.a, so the collector does
                // not rethrow; whatever y7.i.a extracts from that outcome is logged.
                try {
                    owner.askHandler.handle((WatchState) owner.anchorTracker.state.getValue(), ask);
                    outcome = unit;
                } catch (Throwable th) {
                    outcome = ye.a(th);
                }
                Throwable error = y7.i.a(outcome);
                if (error != null) {
                    DiagnosticLog.logError("anchor", "question", error);
                }
                break;
            }
            case 3: {
                // Broadcast the status map only when the armed flag, marker or rounded radius changed.
                WatchLogPublisher trip = owner.getTrip();
                WatchState state = (WatchState) owner.anchorTracker.state.getValue();
                // trip.pendingTriple holds the last key broadcast; if the state changes only in
                // fields outside this triple, no map is sent.
                kotlin.Triple key = new kotlin.Triple(
                        state.active,
                        state.rev,
                        Integer.valueOf(o8.a_2.a(state.radiusMeters))
                );
                // The key is stored before broadcasting, so the same triple is not sent again.
                if (!key.equals(trip.pendingTriple)) {
                    trip.pendingTriple = key;
                    trip.broadcast(MarineUtils.buildStatusMap(state));
                }
                break;
            }
            case 4: {
                // A false value does nothing.
                boolean isActive = ((Boolean) value).booleanValue();
                if (isActive) {
                    WatchLogPublisher trip2 = owner.getTrip();
                    WatchState state2 = (WatchState) owner.anchorTracker.state.getValue();
                    trip2.sendActivityUpdate(state2);
                }
                break;
            }
            case 5: {
                // Post the anchor notification when the watch starts with an active entry;
                // cancel it when the watch stops.
                boolean isActive = ((Boolean) ((y7.f_2) value).d).booleanValue();
                if (isActive) {
                    List<Watch> watches = ((State) owner.watchManager.state.getValue()).watches;
                    // The loop stops at the first connected watch; an empty list posts no
                    // notification.
                    boolean anyActive = false;
                    for (Watch watch : watches) {
                        if (watch.connected) {
                            anyActive = true;
                            break;
                        }
                    }
                    if (anyActive) {
                        AlarmNotifier notifier = AlarmNotifier.INSTANCE;
                        Context context = owner.app;
                        // The cast truncates the radius, so 35.8 m is shown as 35.
                        int anchorRadius = (int) ((WatchState) owner.anchorTracker.state.getValue()).radiusMeters;
                        String watchNotification = Localizer.getString(
                                "core.check.started_notif",
                                new Object[]{anchorRadius}
                        );
                        String tapLabel = context.getString(R.string.n_anchor);
                        // 4004 is the same id that the stop path cancels below.
                        AlarmNotifier.postNotification(
                                notifier,
                                context,
                                4004,
                                watchNotification,
                                tapLabel,
                                "anchor",
                                null,
                                96
                        );
                        // lastSyncMillis is set only when a notification was posted; otherwise it
                        // keeps its previous value.
                        owner.lastSyncMillis = ((WatchState) owner.anchorTracker.state.getValue()).droppedWall;
                    }
                }
                if (!isActive) {
                    Context context2 = owner.app;
                    try {
                        // A failure to cancel is swallowed by ye.a, and lastSyncMillis is still
                        // reset to 0.
                        new j3.k_2(context2).a(4004);
                    } catch (Throwable th) {
                        ye.a(th);
                    }
                    owner.lastSyncMillis = 0L;
                }
                break;
            }
            case 6: {
                State state3 = (State) value;
                // Uses elapsedRealtime, the monotonic clock, not wall time.
                owner.awakeTracker.updateAwake(state3.watches, SystemClock.elapsedRealtime());
                // A watch that connects or says it shows positions gets the pending night summary.
                owner.pendingSummary.flush();
                break;
            }
            case 7: {
                owner.gcNotifier().refresh();
                break;
            }
            case 8: {
                // Push the next scheduled send 1.5 s into the future.
                WatchLogPublisher trip3 = owner.getTrip();
                // Each event overwrites the value, so a burst of events keeps moving it; with
                // elapsedRealtime at 10000 it becomes 11500.
                trip3.profileSendAt = SystemClock.elapsedRealtime() + 1500;
                break;
            }
            case 9: {
                ChartRepository repository = owner.nearbyFinder;
                // Entries are cleared while holding the list's own monitor.
                synchronized (repository.entries) {
                    repository.entries.clear();
                }
                // Only the clear runs under the entries lock; the cache is reset outside it.
                repository.cache = null;
                break;
            }
            default: {
                // Rebuild the hourly samples and the tide series from the new forecast.
                Forecast forecast = (Forecast) value;
                NightWatchEngine anchorAlarm = owner.nightMonitor;
                // A null forecast leaves every engine field as it was.
                synchronized (anchorAlarm.outputLock) {
                    if (forecast != null) {
                        List<Hour> hours = forecast.hours;
                        ArrayList arrayList = new ArrayList(z7.n_2.m(hours, 10));
                        for (Hour hour : hours) {
                            // Multiplies the minute value by 60, so 100 becomes 6000.0.
                            double time = hour.epochMin * 60.0;
                            double wind = hour.windKn;
                            Double gust;
                            // The gust is dropped whenever gustOk is false, even if gustKn holds a
                            // value.
                            if (hour.gustOk) {
                                gust = hour.gustKn;
                            } else {
                                gust = null;
                            }
                            double dir = hour.dirDeg;
                            Double wave = hour.waveM;
                            Double wdir = hour.waveDirDeg;
                            Double slp = hour.pressureHpa;
                            arrayList.add(new HourSample(time, wind, gust, dir, wave, wdir, slp));
                        }
                        anchorAlarm.pendingWindows = arrayList;
                        // Divides fetchedWall by 1000, so 1500 becomes 1.5.
                        anchorAlarm.pendingSpan = forecast.fetchedWall / 1000.0;
                        ArrayList arrayList2 = null;
                        // An empty tide list leaves defaultCurve null rather than an empty list.
                        if (!forecast.tide.isEmpty()) {
                            List<Point2> tides = forecast.tide;
                            ArrayList arrayList3 = new ArrayList(z7.n_2.m(tides, 10));
                            for (Point2 tide : tides) {
                                arrayList3.add(new Sample(tide.epochMin * 60.0, tide.heightM));
                            }
                            arrayList2 = arrayList3;
                        }
                        anchorAlarm.defaultCurve = arrayList2;
                        // Heights already set take precedence over the forecast tide.
                        anchorAlarm.activeCurve = anchorAlarm.tideCurve != null ? anchorAlarm.tideCurve : arrayList2;
                        // Marks follow the curve choice: tideMarks when tideCurve is set, null
                        // otherwise.
                        anchorAlarm.activeMarks = anchorAlarm.tideCurve != null ? anchorAlarm.tideMarks : null;
                    }
                }
                break;
            }
        }
        return unit;
    }
}
