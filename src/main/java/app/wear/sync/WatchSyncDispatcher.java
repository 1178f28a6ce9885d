package app.wear.sync;

import app.anchor.AnchorController;
import app.anchor.WatchHub;
import app.data2.NightCache;
import app.marine.Anchor;
import app.marine.AutoLog;
import app.marine.Boat;
import app.marine.BookPoints;
import app.marine.ChangeLog;
import app.marine.Destination;
import app.marine.DiagnosticLog;
import app.marine.GpsCheckEvent;
import app.marine.Hello;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.MarinaState;
import app.marine.MarkKind;
import app.marine.MobMarker;
import app.marine.NavTarget;
import app.marine.PlanState;
import app.marine.PointBook;
import app.marine.RecircleEvent;
import app.marine.Request;
import app.marine.RouteRequest;
import app.marine.RouteSelect;
import app.marine.ScreenEvent;
import app.marine.SlEvent;
import app.marine.SurveyAnswer;
import app.marine.TestResult;
import app.marine.UserPoint;
import app.sync.ChartTileLoader;
import app.sync.WatchLogPublisher;
import app.synotro.ui.SynotroComponents;
import kotlin.Unit;

/**
 * Lambdas R8 merged into one class; kind picks the body:
 * <ul>
 * <li>6: the watch-event handler the log publisher installs on its WatchManager, called with each
 * decoded watch message and the sender's device id;</li>
 * <li>8: refreshes the night cache it holds (the hook a new night cache leaves in
 * AnchorUtil.setsCount);</li>
 * <li>16: the licences panel's content, showing the licence text as it is produced.</li>
 * </ul>
 */
public final class WatchSyncDispatcher implements l8.e_2, l8.a_2 {
    public final int kind;
    public final Object target;

    public WatchSyncDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 8. */
    @Override
    public Object a() {
        if (this.kind != 8) {
            throw new IllegalStateException("no body for kind " + this.kind);
        }
        NightCache.refresh((NightCache) this.target);
        return Unit.INSTANCE;
    }

    /** Kinds 6 and 16. */
    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 6:
                onWatchEvent((WatchLogPublisher) this.target, first, ((Number) second).longValue());
                return Unit.INSTANCE;
            case 16: {
                u0.p_2 composer = (u0.p_2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String licences = (String) ((u0.v0_2) this.target).getValue();
                    SynotroComponents.subtitle(licences, 0L, null, composer, 0, 6);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }

    /** One message from a watch, already decoded; the sender's entry in the watch list is up to date. */
    private static void onWatchEvent(WatchLogPublisher publisher, Object event, long watchId) {
        AnchorController controller = publisher.controller;
        WatchHub hub = controller.app;
        if (event instanceof Hello) {
            // A watch that opens the app gets the boat profile merged and then everything the
            // phone has for it, a pending night summary too.
            Hello hello = (Hello) event;
            hub.watchHello.setValue(hello);
            if (hello.profile != null) {
                publisher.sendSessionUpdate(hello.profile, watchId);
            }
            publisher.sendAllUpdates();
            hub.pendingSummary.flush();
        } else if (event instanceof ScreenEvent) {
            DiagnosticLog.writeLine("garmin", "bye from " + watchId);
        } else if (event instanceof Anchor) {
            controller.updateAnchor(((Anchor) event).share);
        } else if (event instanceof SurveyAnswer) {
            SurveyAnswer answer = (SurveyAnswer) event;
            // Answered on the watch, so remote: the state changes, the recorder is not asked again.
            hub.anchorTracker.onAnswer(answer.choice, answer.kind, true, answer.score);
        } else if (event instanceof RecircleEvent) {
            hub.anchorTracker.onAnswer("recircle", null, true, null);
        } else if (event instanceof Boat) {
            publisher.sendSessionUpdate(((Boat) event).profile, watchId);
        } else if (event instanceof AutoLog) {
            publisher.appendWatchLog(watchId, (AutoLog) event);
        } else if (event instanceof ChangeLog) {
            publisher.collectLogPart(watchId, (ChangeLog) event);
        } else if (event instanceof MarinaState) {
            hub.setMarinaMode(((MarinaState) event).on);
        } else if (event instanceof SlEvent) {
            hub.acknowledgeAlarm();
        } else if (event instanceof GpsCheckEvent) {
            // The chart around the watch's own fix, or around the phone's last place when the
            // watch has none.
            LatLon pos = ((GpsCheckEvent) event).pos;
            if (pos == null) {
                pos = hub.lastPlace();
            }
            ChartTileLoader charts = (ChartTileLoader) publisher.pendingSender.getValue();
            if (pos != null && charts != null) {
                charts.buildChart(watchId, pos, true, true);
            }
        } else if (event instanceof MobMarker) {
            // Man overboard marked on the watch: the phone's target becomes that position.
            LatLon mob = ((MobMarker) event).position;
            new app.anchor.MainActions(null).updateSelection(new NavTarget(MarkKind.MOB, MarkKind.MOB.name(), mob.lat, mob.lon, null));
        } else if (event instanceof Request) {
            // The watch names the message it wants again by its tag.
            switch (((Request) event).what) {
                case "wx":
                    publisher.sendWeather(watchId);
                    break;
                case "pt":
                    publisher.sendTrackPoints(watchId, null);
                    break;
                case "rt":
                    publisher.sendRouteProgress(watchId);
                    break;
                case "at":
                    publisher.sendPositionHistory(watchId);
                    break;
                default:
                    publisher.sendAllUpdates();
                    break;
            }
        } else if (event instanceof RouteRequest) {
            // A route from the phone's own place to the watch's point; the options go back to this
            // watch ("ro") once planned (routeEngine.pendingThrottle answers lastAckAt).
            RouteRequest request = (RouteRequest) event;
            publisher.lastAckAt = watchId;
            hub.routeEngine.planRoute(new java.util.ArrayList<>(java.util.List.of(new Destination(Localizer.getString("core.route_planner.moe_mesto"), "here", new LatLon(0.0, 0.0)),
                    new Destination(request.name, "", request.pos))));
        } else if (event instanceof RouteSelect) {
            // The mode picked on the watch among the options of the plan it was sent ("ro" id).
            RouteSelect select = (RouteSelect) event;
            if (select.routeId == ((PlanState) hub.routeEngine.state.getValue()).planId) {
                hub.routeEngine.selectMode(select.mode);
            }
        } else if (event instanceof BookPoints) {
            joinWatchPoints(hub, ((BookPoints) event).book);
        } else if (event instanceof TestResult) {
            TestResult result = (TestResult) event;
            DiagnosticLog.writeLine("garmin", "test " + result.id + " from " + watchId + (result.isOk ? " ok" : " failed"));
            // A watch that rang the running alarm test (runAlarmTest's id): the pause keeps WATCH_OK.
            anchor.GcNotifController test = hub.gcNotifier();
            if (result.isOk && result.id == test.sequence) {
                Object state;
                do {
                    state = test.stateFlow.getValue();
                } while (((anchor.AnchorState) state).result == anchor.WatchResult.RUNNING
                        && !test.stateFlow.i(state, anchor.AnchorState.copy$default((anchor.AnchorState) state, anchor.WatchResult.WATCH_OK, null, 4)));
            }
        } else if (event != null) {
            DiagnosticLog.writeLine("garmin", "unhandled " + event + " from " + watchId);
        }
    }

    /**
     * A watch's point book joined with the phone's: an id deleted on either side is gone from both,
     * every other point of either is kept (the watch's copy of an id both have, as the newer edit),
     * capped like PointBook.addPoint. A changed book is saved, which sends it to the watches.
     */
    private static void joinWatchPoints(WatchHub hub, PointBook fromWatch) {
        PointBook mine = ((app.data2.PointsState) hub.pointStore.state.getValue()).book;
        java.util.LinkedHashSet<Integer> deleted = new java.util.LinkedHashSet<>((java.util.List<Integer>) mine.deleted);
        deleted.addAll((java.util.List<Integer>) fromWatch.deleted);
        java.util.LinkedHashMap<Integer, UserPoint> points = new java.util.LinkedHashMap<>();
        for (Object book : new Object[] {mine.points, fromWatch.points}) {
            for (UserPoint point : (java.util.List<UserPoint>) book) {
                if (!deleted.contains(point.pointId)) {
                    points.put(point.pointId, point);
                }
            }
        }
        java.util.List<UserPoint> kept = new java.util.ArrayList<>(points.values());
        java.util.List<Integer> gone = new java.util.ArrayList<>(deleted);
        PointBook joined = new PointBook(new java.util.ArrayList<>(kept.subList(0, Math.min(40, kept.size()))),
                new java.util.ArrayList<>(gone.subList(0, Math.min(80, gone.size()))));
        if (!joined.equals(mine)) {
            hub.pointStore.save(joined);
        }
    }
}
