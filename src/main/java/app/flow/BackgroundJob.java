package app.flow;

import android.os.SystemClock;

import app.anchor.AnchorController;
import app.marine.AnchorDrag;
import app.marine.AnchorUtils;
import app.marine.MarineForecastParser;
import app.marine.NavState;
import app.marine.PositionFix3;
import app.marine.WatchState;
import app.marine.RouteViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Long-running jobs launched in a scope, merged by R8; kind picks the body. Kind 6: the route model
 * follows the boat's navigation state, updating the active route's progress on every change. Kind 4:
 * the anchor watch follows the navigation state, applying each new fix of the chosen source to a
 * running watch. Kind 14: a hold-to-confirm button released before its press job finished: the
 * press progress in the Animatable runs back to empty.
 */
public final class BackgroundJob implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object target;
    public final Continuation<?> completion;
    public final int kind;

    public BackgroundJob(Object target, Continuation<?> completion, int kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (this.kind == 6) {
            RouteViewModel model = (RouteViewModel) this.target;
            // The state flow never completes, so this suspends until the scope is cancelled.
            FlowCollector<Object> follow = (value, cont) -> {
                model.updateProgress((NavState) value);
                return Unit.INSTANCE;
            };
            return model.tracker.stateView.collect(follow, continuation);
        }
        if (this.kind == 4) {
            AnchorController anchor = (AnchorController) this.target;
            FlowCollector<Object> follow = (value, cont) -> {
                long now = SystemClock.elapsedRealtime();
                PositionFix3 fix = MarineForecastParser.selectSource((NavState) value, now);
                WatchState current = (WatchState) anchor.state.getValue();
                // The flow repeats a fix whenever another reading changes; each fix is applied once.
                if (fix == null || !current.active || fix.time - fix.age <= current.lastFixAt) {
                    return Unit.INSTANCE;
                }
                java.util.ArrayList events = new java.util.ArrayList();
                WatchState applied = anchor.update(st -> {
                    WatchState next = AnchorUtils.INSTANCE.applyPosition((WatchState) st, fix.position, fix.accuracy,
                            fix.time - fix.age, now, ((WatchState) st).watchStartedAt, AnchorController.nowSeconds(),
                            fix.source.name().toLowerCase(java.util.Locale.ROOT));
                    AnchorDrag rules = next.rules;
                    if (rules != null) {
                        events.addAll(rules.events);
                        rules.events.clear();
                    }
                    return next;
                });
                if (!events.isEmpty()) anchor.handleEvents(events, applied);
                // A fix the watch took (its rowFix) becomes a position row of the open night log.
                app.marine.PositionFix2 row = applied.rowFix;
                java.io.File log = anchor.analytics.file;
                if (row != null && log != null && !row.equals(current.rowFix)) {
                    anchor.analytics.submit(new DispatchTask(18, log, new app.marine.LogRow(MarineForecastParser.wallSeconds(),
                            row.pos, row.accM, row.src, row.distM, applied.bearingFromAnchor, applied.alarm.ordinal(),
                            applied.env.battery, applied.env.charging, null, null, null, null, applied.depthMeters, null, null, null)));
                }
                anchor.notifyChanges();
                return Unit.INSTANCE;
            };
            return anchor.prefs.state.collect(follow, continuation);
        }
        if (this.kind == 14) {
            s.c_2.b((s.c_2) this.target, 0.0f, null);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("no body for kind " + this.kind);
    }
}
