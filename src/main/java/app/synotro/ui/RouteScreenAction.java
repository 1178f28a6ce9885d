/*
 * Runs one screen action per click, chosen by the mode fixed at construction. These include
 * toggles and dialogs on MainActions or its activity, tracking and remote modes, and work on
 * app-wide services from AppBootstrap.services(): the settings store, the route engine and the
 * chart regions. a forwards to invoke, which returns Unit on every path. Mode 6 rebuilds the
 * active route from a fresh start point, dropping stops matched to the track at or before the
 * current leg, and mode 10 cancels the pending region order.
 */
package app.synotro.ui;

import com.soldano.renlenor.phone.MainActivity;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import collections.MapUtils;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import app.anchor.AppBootstrap;
import app.anchor.MainActions;
import kotlin.ranges.IntRange;
import app.support.ArraysKt;
import kotlin.ResultKt;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.marine.AnchorUtil;
import app.marine.Destination;
import app.marine.LatLon;
import app.marine.Passage;
import app.marine.PlanState;
import app.marine.PlotterCatalog;
import app.marine.AppState;
import app.marine.ChartRegions;
import app.marine.Localizer;
import app.marine.OptionSetter;
import app.marine.RouteProgress;
import app.marine.RouteViewModel;
import app.marine.Transport;

/**
 * Click handler chosen by mode. Most modes make a single MainActions call; 4, 6 and 10 do more
 * work. Any other mode above 13 opens a fixed URL.
 */
public final class RouteScreenAction implements l8.a_2 {
    public final int mode;
    public final MainActions screen;

    public RouteScreenAction(MainActions screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Mode 14, negative values and values above 16 all reach the default branch.
        switch (this.mode) {
            case 0:
                this.screen.setWatchEnabled(false);
                break;
            case 1:
                this.screen.answerGarminNotification(true);
                break;
            case 2:
                this.screen.answerGarminNotification(false);
                break;
            case 3: {
                // Opens the address that PlotterCatalog.buildUrl builds for the current language,
                // with null as the second argument.
                MainActions screen = this.screen;
                List list = PlotterCatalog.devices;
                screen.openUrl(PlotterCatalog.buildUrl(Localizer.currentLanguage(), null));
                break;
            }
            case 4: {
                MainActions screen = this.screen;
                screen.getClass();
                int requestCode = MainActivity.$stable;
                androidx.lifecycle.z0_2 events = AppBootstrap.services().settingsStore;
                // The source choice (any board, NMEA on) is stored before startTracking is called.
                events.u(new OptionSetter("", 3));
                screen.startTracking();
                break;
            }
            case 5:
                this.screen.setRemoteMode(true, Transport.AUTO, "", 10110);
                break;
            // The new stop list is built only when the plan has both an active passage and an
            // active destination; otherwise stops stays empty and nothing is replanned.
            case 6: {
                MainActions screen = this.screen;
                MainActivity activity = screen.activity;
                int requestCode = MainActivity.$stable;
                RouteViewModel routes = AppBootstrap.services().routeEngine;
                List stops = EmptyList.INSTANCE;
                PlanState value = (PlanState) routes.state.getValue();
                Passage passage = value.active;
                List waypoints = value.activeStops;
                if (passage != null) {
                    Destination destination = value.activeDest;
                    if (destination != null) {
                        // Intermediate stops exist only when there are more than two waypoints.
                        // The first and last waypoints are dropped, and only entries whose isPassed() is
                        // false are kept (isHere: the start at the boat).
                        if (waypoints.size() > 2) {
                            // With waypoints [A, B, C, D] the middle list is [B, C]. With two or
                            // fewer waypoints it stays empty, and only the destination is
                            // replanned.
                            Iterable middle = CollectionsKt.toList(waypoints.subList(1, waypoints.size() - 1));
                            ArrayList pending = new ArrayList();
                            stops = pending;
                            for (Object next : middle) {
                                if (!((Destination) next).isHere()) {
                                    pending.add(next);
                                }
                            }
                        }
                        // Each kept stop is matched by position against the passage's own track
                        // points.
                        List trackPoints = passage.waypoints();
                        ArrayList positions = new ArrayList(CollectionsKt.collectionSizeOrDefault(stops, 10));
                        Iterator it = stops.iterator();
                        while (it.hasNext()) {
                            positions.add(((Destination) it.next()).pos);
                        }
                        RouteProgress progress = value.progress;
                        // The leg from live progress is used when present; without progress, the
                        // engine's currentIndex is used.
                        int passedIndex = progress != null ? progress.leg : routes.currentIndex;
                        IntRange indices = ArraysKt.indices(positions);
                        ArrayList remaining = new ArrayList();
                        Iterator iterator = indices.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int intValue = ((Number) next).intValue();
                            Iterator trackIterator = trackPoints.iterator();
                            // Index of the first track point within 40 m of this stop, or -1 if none.
                            int trackIndex = 0;
                            while (true) {
                                if (!trackIterator.hasNext()) {
                                    trackIndex = -1;
                                    break;
                                }
                                if (AnchorUtil.distanceMeters((LatLon) trackIterator.next(), (LatLon) positions.get(intValue)) < 40.0d) {
                                    break;
                                }
                                trackIndex++;
                            }
                            // A stop is dropped when its first match lies at or before that index.
                            // With leg 5, a match at track index 3 is dropped, while a match at 7,
                            // or no match at all (-1), keeps the stop.
                            if (trackIndex >= 0 && trackIndex <= passedIndex) {
                                continue;
                            }
                            remaining.add(next);
                        }
                        // Surviving indices are mapped back to their Destination objects, keeping
                        // their original order.
                        ArrayList remainingStops = new ArrayList(CollectionsKt.collectionSizeOrDefault(remaining, 10));
                        int size = remaining.size();
                        int position = 0;
                        while (position < size) {
                            Object index = remaining.get(position);
                            position++;
                            remainingStops.add((Destination) stops.get(((Number) index).intValue()));
                        }
                        // The active destination always goes last.
                        stops = CollectionsKt.plus(remainingStops, destination);
                    }
                }
                // An empty list leaves the current route untouched; otherwise the engine is
                // cleared first and then given the new list.
                if (!stops.isEmpty()) {
                    AppBootstrap.services().routeEngine.clear();
                    // The plan starts with a translated "here" entry at (0, 0), followed by the
                    // kept stops and the destination.
                    List list = CollectionsKt.plus(ArraysKt.listOf(new Destination(Localizer.translate("core.route_planner.moe_mesto"), "here", new LatLon(0.0d, 0.0d))), stops);
                    AppBootstrap.services().routeEngine.planRoute(list);
                }
                return Unit.INSTANCE;
            }
            case 7:
                this.screen.startTracking();
                break;
            case 8:
                this.screen.updateSelection(null);
                break;
            case 9:
                this.screen.activity.getViewModel().store.addItem(SettingsScreen.INSTANCE);
                break;
            // Stops the pending region order. It cancels the order job and, if a region id was
            // recorded, cancels the job and disconnects the connection stored under that id.
            // Finally it removes that id from the downloading set in the shared state.
            case 10: {
                MainActivity activity = this.screen.activity;
                int requestCode = MainActivity.$stable;
                ChartRegions board = AppBootstrap.services().chartRegions;
                Job refreshJob = board.orderJob;
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                board.orderJob = null;
                String str = board.orderRegionId;
                if (str != null) {
                    Job job;
                    // Each map is read under its own lock, and the lock is released before cancel
                    // or disconnect runs.
                    synchronized (board.jobs) {
                        job = (Job) board.jobs.get(str);
                    }
                    if (job != null) {
                        job.cancel(null);
                    }
                    HttpURLConnection connection;
                    synchronized (board.connections) {
                        connection = (HttpURLConnection) board.connections.get(str);
                    }
                    if (connection != null) {
                        // A failing disconnect is caught, so the state update below still runs.
                        try {
                            connection.disconnect();
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                    }
                }
                // Both order fields end up null whether or not a job or id existed.
                board.orderRegionId = null;
                MutableStateFlow stateFlow = board.state;
                Object current;
                AppState regionState;
                // Compare-and-set retry: whenever another writer changed the state in between, it
                // is reread and copied again, so the removal is not lost. When no id was recorded,
                // the current downloading value is passed through as is.
                do {
                    current = stateFlow.getValue();
                    regionState = (AppState) current;
                } while (!stateFlow.compareAndSet(current, AppState.copy(regionState, null, null, null, str != null ? MapUtils.minus(str, regionState.downloading) : regionState.downloading, null, false, null, null, null, false, 0, null, null, null, null, null, 32759)));
                break;
            }
            case 11:
                // Modes 11 and 12 both hide the dialog through dialogShown; mode 13 shows it.
                this.screen.activity.dialogShown.setValue(Boolean.FALSE);
                break;
            case 12:
                this.screen.activity.dialogShown.setValue(Boolean.FALSE);
                break;
            case 13:
                this.screen.activity.dialogShown.setValue(Boolean.TRUE);
                break;
            case 15:
                // "Any board device": the chosen board is forgotten (no source name).
                AppBootstrap.services().settingsStore.u(new OptionSetter("", 3));
                break;
            case 16:
                this.screen.importData(true, false);
                break;
            default:
                this.screen.openUrl("https://app.example/beta");
                break;
        }
        return Unit.INSTANCE;
    }
}
