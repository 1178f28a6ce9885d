package com.soldano.renlenor.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.anchor.AppBootstrap;
import app.anchor.WatchHub;
import app.marine.Kind;
import app.marine.LatLon;
import app.marine.NavState;
import app.marine.PositionFix3;
import app.marine.SignalLevel;
import app.marine.WatchState;

import app.synotro.ui.DepthSource;
import app.synotro.ui.WatchScreen;

/** The pages that the main screen's controls push, opened by their controls and drawn with their texts and buttons. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Before
    public void freshInstall() {
        Screen.freshInstall();
    }

    private static MainActivity started() throws Exception {
        MainActivity activity = Screen.launch("tab", "ANCHOR");
        Screen.accept(activity);
        return activity;
    }

    private static List<Object> stack(MainActivity activity) {
        return activity.getViewModel().store.items;
    }

    @Test
    public void theSettingsButtonOpensTheSettingsAndTheDataPages() throws Exception {
        MainActivity activity = started();
        Screen.tap(activity, "Settings");
        List<String> settings = Screen.shown(activity);
        assertTrue(settings.contains("Connect to the plotter"));
        assertTrue(settings.contains("Relay alarms to the watch"));
        assertTrue(settings.contains("Terms of Use"));

        Screen.tap(activity, "Export, import and backups");
        List<String> data = Screen.shown(activity);
        assertTrue(data.contains("Load archive"));
        assertTrue(data.contains("✓ For the plotter"));
        Screen.tap(activity, "For apps");
        assertTrue(Screen.shown(activity).contains("✓ For apps"));
        Screen.tap(activity, "Night log");
        assertTrue(Screen.shown(activity).contains("No nights yet"));
        Screen.tap(activity, "Close");
        Screen.tap(activity, "Close");
        assertEquals(1, stack(activity).size());

        Screen.tap(activity, "World only");
        assertTrue(Screen.shown(activity).contains("Tap a region on the map to download it."));
    }

    @Test
    public void theModelRowOpensTheBoatModelsAndAPickedModelIsTheBoat() throws Exception {
        MainActivity activity = started();
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Model");
        List<String> models = Screen.shown(activity);
        assertTrue(models.contains("Search boat models"));
        assertTrue(models.contains("Lagoon 42"));
        Screen.tap(activity, "Bavaria Cruiser 34");
        assertEquals("Bavaria Cruiser 34", AppBootstrap.getComponent().settingsStore.z().boatName);
        assertTrue(Screen.shown(activity).contains("10.4 m"));
    }

    @Test
    public void connectOpensTheBoatNetworkItsManualConnectionAndADevice() throws Exception {
        MainActivity activity = started();
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Search again");
        Screen.tap(activity, "Connect to the boat");
        List<String> connect = Screen.shown(activity);
        assertTrue(connect.contains("Choose your data source."));
        assertTrue(connect.contains("Raymarine"));
        Screen.tap(activity, "Manual connection");
        assertTrue(Screen.shown(activity).contains("Enter the address of the boat's data server."));
        Screen.tap(activity, "Close");
        assertTrue(Screen.shown(activity).contains("Choose your data source."));
        Screen.tap(activity, "Raymarine");
        assertTrue(Screen.shown(activity).contains("How to connect"));
    }

    @Test
    public void theWatchPageOpensAfterTheDropWithItsButtons() throws Exception {
        // The drop needs the location permission once the activity observes the real permissions.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = started();
        // A GPS fix as the navigation job publishes one.
        WatchHub hub = PhoneApp.Companion.get();
        long now = SystemClock.elapsedRealtime();
        LatLon position = new LatLon(41.0, -8.7);
        hub.positionFlow.state.updateState(null, NavState.copy((NavState) hub.positionFlow.state.getValue(), false,
                position, 5.0, now, 0L, 0.0, null, null, false, 0, null, 0, SignalLevel.GOOD, Kind.WATCH, null, null,
                new PositionFix3(position, 5.0, now, 0L, Kind.WATCH), 0x1AF81));
        Screen.shown(activity);
        Screen.tap(activity, "Drop anchor");
        assertEquals(List.of(WatchScreen.INSTANCE), stack(activity));
        List<String> watch = Screen.shown(activity);
        assertTrue(watch.contains("Lift anchor"));
        assertTrue(watch.contains("Recenter on boat"));
        double radius = ((WatchState) hub.anchorTracker.state.getValue()).radiusMeters;
        Screen.tap(activity, "Larger radius");
        assertTrue(((WatchState) hub.anchorTracker.state.getValue()).radiusMeters > radius);

        Screen.tap(activity, "Pre-night check");
        assertEquals(DepthSource.INSTANCE, stack(activity).get(1));
        assertTrue(Screen.shown(activity).contains("Alarm sound is on"));
        Screen.tap(activity, "Test alarm");
        assertTrue(Screen.shown(activity).contains("Test alarm running"));
    }
}
