/*
 * Runs one callback against the current app state when a() is called, and chooses among three
 * outcomes in a fixed order: the demo dialog, the location gate, or an attempt to drop the anchor
 * at a freshly resolved position. The constructor captures every input, and a() reads them only at
 * call time. When a position resolves, the anchor tracker gets the radius, an optional drift
 * limit, the interval and an optional depth. The watch is then started if allowed and WatchScreen
 * is pushed onto the view model's store. Without notification permission, a prompt step is also
 * set on the activity.
 */
package app.synotro.ui;

import android.os.SystemClock;

import app.anchor.AppBootstrap;
import app.anchor.MainActions;
import app.anchor.OnboardingStep;

import app.marine.AccessRule;
import app.marine.DepthReading2;
import app.marine.DisplayMode;
import app.marine.LatLon;
import app.marine.LocationPermission;
import app.marine.MarineForecastParser;
import app.marine.NavState;

import anchor.AlarmNotifier;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.service.WatchService;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionCheck implements l8.a_2 {
    public final PhoneUiState uiState;
    public final boolean hasFix;
    public final LocationPermission locationStatus;
    public final MainActions actions;
    public final int radius;
    public final double driftLimit;
    public final int interval;
    public final DepthReading2 depthReading;
    /**
     * Written by a() through setValue: showDemoDialog and showLocationGate are set to TRUE on
     * their own branches, and showNoFixMessage gets a value only on the third branch.
     */
    public final u0.v0_2 showDemoDialog;
    public final u0.v0_2 showLocationGate;
    public final DisplayMode driftMode;
    public final u0.v0_2 showNoFixMessage;

    /**
     * Only stores the arguments, and locationStatus may be null. uiState is dereferenced on every
     * call of a(), while actions and depthReading are dereferenced only on the anchor branch.
     */
    public LocationPermissionCheck(PhoneUiState uiState, boolean hasFix, LocationPermission locationStatus,
            MainActions actions, int radius, double driftLimit, int interval, DepthReading2 depthReading,
            u0.v0_2 showDemoDialog, u0.v0_2 showLocationGate, DisplayMode driftMode,
            u0.v0_2 showNoFixMessage) {
        this.uiState = uiState;
        this.hasFix = hasFix;
        this.locationStatus = locationStatus;
        this.actions = actions;
        this.radius = radius;
        this.driftLimit = driftLimit;
        this.interval = interval;
        this.depthReading = depthReading;
        this.showDemoDialog = showDemoDialog;
        this.showLocationGate = showLocationGate;
        this.driftMode = driftMode;
        this.showNoFixMessage = showNoFixMessage;
    }

    @Override
    public final Object a() {
        // The demo flag is mapped to an AccessRule and compared with BLOCK, so the first branch
        // runs exactly when settings.demo is true.
        AccessRule block = AccessRule.BLOCK;
        // The demo comes first: while it sails, the demo dialog (whose button turns it off) opens
        // and nothing else happens.
        if ((uiState.settings.demo ? block : AccessRule.ALLOW) == block) {
            showDemoDialog.setValue(Boolean.TRUE);
        } else if (!hasFix && locationStatus != null) {
            // no position and the phone's location missing: the location gate says why
            showLocationGate.setValue(Boolean.TRUE);
        } else {
            double radiusValue = radius;
            Double limit = driftLimit;
            // With DisplayMode.NONE the drift limit is dropped: a driftLimit of 25.0 reaches
            // dropAnchor as null, while any other mode passes 25.0 through.
            if (driftMode == DisplayMode.NONE) {
                limit = null;
            }
            Integer intervalValue = interval;
            Double depthValue = depthReading.chainM;
            // The chain depth is forwarded only when the reading is marked applied; otherwise
            // dropAnchor receives null even if chainM holds a value.
            Double depth = depthReading.applied ? depthValue : null;
            MainActivity activity = actions.activity;
            u0.e1_2 permissionState = activity.permissionState;
            int requestCode = MainActivity.$stable;
            PhoneApp app = PhoneApp.instance;
            // The position is computed from the current NavState of positionFlow, the
            // elapsed-realtime clock and the antennaBowM value from settingsStore. A null result
            // skips every step inside the if below.
            LatLon fix = MarineForecastParser.resolvePosition(
                    (NavState) AppBootstrap.get().positionFlow.state.getValue(), SystemClock.elapsedRealtime(),
                    AppBootstrap.get().settingsStore.z().antennaBowM());
            // Both flags start false and are set only inside the resolved-position branch.
            // showNoFixMessage receives the inverse of fixFound: false after a successful drop,
            // true when resolvePosition gave null.
            boolean showIntro = false;
            boolean fixFound = false;
            if (fix != null) {
                AppBootstrap.get().anchorTracker.dropAnchor(fix, radiusValue, limit, intervalValue, depth);
                // The intro step needs all three conditions: notifications are not granted, the
                // activity reports that a rationale should be shown, and the "perms" preferences
                // lack a true notif_asked flag. If any one fails, the prompt below uses
                // NOTIF_GATE.
                if (!((PermissionSet) permissionState.getValue()).notifications
                        && activity.shouldShowNotificationRationale()
                        && !activity.getSharedPreferences("perms", 0).getBoolean("notif_asked", false)) {
                    showIntro = true;
                }
                boolean watchRunning = WatchService.running;
                AlarmNotifier.startWatchIfAllowed(activity);
                // WatchScreen is added only when this value taken from store.items is not already
                // WatchScreen.INSTANCE.
                Object lastScreen = z7.m_2.G(activity.getViewModel().store.items);
                WatchScreen screen = WatchScreen.INSTANCE;
                if (!Intrinsics.areEqual(lastScreen, screen)) {
                    activity.getViewModel().store.addItem(screen);
                }
                // Permission state is read again after startWatchIfAllowed. If notifications are
                // still missing, the activity's permissionPrompt gets NOTIF_INTRO or NOTIF_GATE.
                if (!((PermissionSet) permissionState.getValue()).notifications) {
                    OnboardingStep step = showIntro ? OnboardingStep.NOTIF_INTRO : OnboardingStep.NOTIF_GATE;
                    activity.permissionPrompt.setValue(step);
                }
                fixFound = true;
            }
            // no position fix available
            showNoFixMessage.setValue(!fixFound);
        }
        return Unit.INSTANCE;
    }
}
