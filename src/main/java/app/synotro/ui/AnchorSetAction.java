/*
 * Action that anchors at the marked position. It reads the mark, the depth toggle and the chain
 * length from the captured state holders and checks that a position source exists. It then derives
 * an alarm radius from chain, depth and boat geometry, arms the anchor tracker and starts the
 * watch when allowed. Finally it switches to the anchor tab with a watch screen on top. errorState
 * ends true when no source has a position and false after a successful drop.
 */
package app.synotro.ui;

import android.os.SystemClock;

import app.anchor.AppBootstrap;
import app.marine.Boat3;
import app.anchor.MainActions;
import app.marine.PositionFix3;
import app.marine.AppSettings;
import app.marine.LatLon;
import app.marine.MarineForecastParser;
import app.marine.NavState;
import app.marine.PositionFix;
import app.anchor.WatchHub;
import anchor.AlarmNotifier;
import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.service.WatchService;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AnchorSetAction implements l8.a_2 {

    public final MainActions actions;

    public final double depth;

    /**
     * When present, it replaces depth in the radius calculation. It reaches dropAnchor as the
     * custom depth only if depth is enabled.
     */
    public final Double customDepth;

    public final u0.v0_2 markState;

    public final u0.v0_2 depthEnabledState;

    public final u0.b1_2 chainState;

    public final u0.v0_2 errorState;

    public AnchorSetAction(MainActions actions, double depth, Double customDepth, u0.v0_2 markState, u0.v0_2 depthEnabledState, u0.b1_2 chainState, u0.v0_2 errorState) {
        this.actions = actions;
        this.depth = depth;
        this.customDepth = customDepth;
        this.markState = markState;
        this.depthEnabledState = depthEnabledState;
        this.chainState = chainState;
        this.errorState = errorState;
    }

    @Override
    public final Object a() {
        MainActions actions = this.actions;
        double depth = this.depth;
        Double customDepth = this.customDepth;
        u0.k2_2 markState = this.markState;
        u0.k2_2 depthEnabledState = this.depthEnabledState;
        u0.b1_2 chainState = this.chainState;
        u0.v0_2 errorState = this.errorState;
        LatLon position = (LatLon) markState.getValue();
        boolean depthEnabled = (Boolean) depthEnabledState.getValue();
        int chain = chainState.g();
        actions.getClass();
        // The mark must be non-null, or checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(position, "mark");
        MainActivity activity = actions.activity;
        int staticFlag = MainActivity.$stable;
        PhoneApp app = PhoneApp.instance;
        WatchHub tracking = AppBootstrap.get();
        tracking.getClass();
        AppSettings state = tracking.settingsStore.z();
        NavState navState = (NavState) tracking.positionFlow.state.getValue();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Intrinsics.checkNotNullParameter(navState, "n");
        // The selected source only gates the action. The anchor is dropped at the mark, not at the
        // source's position.
        PositionFix3 fix = MarineForecastParser.selectSource(navState, elapsedRealtime);
        boolean anchored;
        if ((fix != null ? fix.position : null) == null) {
            anchored = false;
        } else {
            double chainLength = chain;
            double depthValue = customDepth != null ? customDepth.doubleValue() : depth;
            Boat3 geometry = state.anchorLimits();
            // Example: depth 5, bowM 1, chain 30, lengthM 10. Height is 6, sqrt(900 - 36) is
            // 29.39, and adding 10 + 5 gives 44.39, which ceils to 45 and lies inside 10..300. A
            // chain no longer than the height adds nothing, leaving lengthM + 5 before clamping.
            double height = depthValue + geometry.bowM;
            // Horizontal swing radius from chain length and height above the seabed, plus boat length and margin.
            double radius = RangesKt.coerceIn((int) Math.ceil((chainLength <= height ? 0.0 : Math.sqrt(chainLength * chainLength - height * height)) + geometry.lengthM + 5.0), 10, 300);
            app.anchor.AnchorController alarm = tracking.anchorTracker;
            Double boxedDepth = depth;
            // The measured depth is passed only when depth is enabled, otherwise null. Chain goes
            // as the raw integer.
            alarm.dropAnchor(position, radius, depthEnabled ? boxedDepth : null, chain, customDepth != null && depthEnabled ? customDepth : null);
            // The tracker is updated first, then the hub is ticked, then changes are notified, all
            // before the watch is started.
            WatchHub.onTick(tracking);
            alarm.notifyChanges();
            boolean serviceRunning = WatchService.running;
            AlarmNotifier.startWatchIfAllowed(activity);
            // A WatchScreen already on top is popped first, so the anchor tab gets one watch page
            // on the entry beneath it.
            if (z7.m_2.G(activity.getViewModel().store.items) instanceof WatchScreen) {
                activity.getViewModel().store.removeLastItem();
            }
            activity.getViewModel().store.setTab(ChartType.ANCHOR);
            activity.getViewModel().store.addItem(WatchScreen.INSTANCE);
            anchored = true;
        }
        // True only when no position source was available.
        errorState.setValue(!anchored);
        return Unit.INSTANCE;
    }
}
