package com.soldano.renlenor.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import anchor.AlarmNotifier;

import app.anchor.AppBootstrap;
import app.anchor.WatchHub;
import app.marine.AnchorUtil;
import app.marine.Destination;
import app.marine.LatLon;
import app.synotro.ui.ChartType;
import app.synotro.ui.NightMode;

import com.soldano.renlenor.phone.service.WatchService;

import screens.NightScreen;
import screens.QuestionScreen;

/**
 * The program's start: the application builds the app graph, the activity composes the consent
 * screen, then the main screen, and the watch service runs.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAppStartTest {
    @Before
    public void freshInstall() {
        Screen.freshInstall();
    }

    @Test
    public void aFreshInstallAsksForConsentAndAcceptingOpensTheMainScreen() throws Exception {
        assertNotNull(((PhoneApp) RuntimeEnvironment.getApplication()).graph);
        MainActivity activity = Screen.launch("tab", "ANCHOR");
        List<String> consent = Screen.shown(activity);
        assertEquals("Safety and terms", consent.get(0));
        assertTrue(consent.contains("I accept the Terms of Use and the Privacy Policy."));
        assertTrue(consent.contains("Accept and continue"));
        assertFalse(consent.contains("Depth and chain"));

        Screen.accept(activity);
        assertTrue(AppBootstrap.getComponent().settingsStore.z().legal.isAccepted());
        List<String> main = Screen.shown(activity);
        assertFalse(main.contains("Accept and continue"));
        assertTrue(main.contains("Depth and chain"));
        assertTrue(main.contains("Recommended chain"));
    }

    @Test
    public void theWatchServiceStartsAndStopsItselfWhenNothingNeedsWatching() throws Exception {
        PhoneApp app = (PhoneApp) RuntimeEnvironment.getApplication();
        // The terms accepted without AIS from the internet (so no CPA alarm): the service only runs
        // with accepted terms.
        AppBootstrap.getComponent().settingsStore.m(false, false, null);
        assertTrue(AlarmNotifier.startWatchService(app));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WatchService.class.getName(), started.getComponent().getClassName());

        ServiceController<WatchService> service = Robolectric.buildService(WatchService.class, started).create()
                .startCommand(0, 1);
        assertTrue(WatchService.running);
        // No anchor watch, no passage watch or CPA alarm and no route: nothing to watch.
        for (int i = 0; i < 600 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertFalse(WatchService.running);
    }

    @Test
    public void theTabAndPageExtrasOpenTheirScreens() throws Exception {
        MainActivity map = Screen.launch("tab", "MAP");
        Screen.accept(map);
        assertEquals(ChartType.MAP, map.getViewModel().store.tab.getValue());
        assertFalse(Screen.shown(map).contains("Depth and chain"));
        // The map tab composes the chart map with the ships panel's caption and the zoom controls over it.
        List<String> onMap = Screen.shown(map);
        assertTrue(onMap.toString(), onMap.contains("Ships are off") && onMap.contains("+"));
        // The tab bar's ships tab opens the ships around the boat (the radar card and its rings).
        Screen.tap(map, "Ships");
        assertEquals(ChartType.SHIPS, map.getViewModel().store.tab.getValue());
        assertTrue(Screen.shown(map).contains("\u25ef 1.0 NM"));
        MainActivity ships = Screen.launch("tab", "SHIPS");
        assertEquals(ChartType.SHIPS, ships.getViewModel().store.tab.getValue());
        MainActivity anchor = Screen.launch("tab", "ANCHOR");
        assertEquals(ChartType.ANCHOR, anchor.getViewModel().store.tab.getValue());
        assertTrue(Screen.shown(anchor).contains("Depth and chain"));

        MainActivity night = Screen.launch("page", "night", "night", "2026-12-15");
        assertEquals(List.of(NightScreen.INSTANCE, new NightMode("2026-12-15")), night.getViewModel().store.items);
        // On a phone-width screen the page on top is drawn in place of the tabs.
        assertTrue(Screen.shown(night).contains("Night log"));
        assertFalse(Screen.shown(night).contains("Ships"));
        assertEquals(List.of(), Screen.launch("page", "night").getViewModel().store.items);
        assertEquals(List.of(QuestionScreen.INSTANCE), Screen.launch("page", "question").getViewModel().store.items);
        // Without a position there is no anchoring suggestion, so the start page has nothing to open.
        assertEquals(List.of(), Screen.launch("page", "start").getViewModel().store.items);
    }

    @Test
    public void withAPositionFromThePhonesGpsEachScreenComposes() throws Exception {
        MainActivity activity = Screen.launch("tab", "ANCHOR");
        Screen.accept(activity);
        // The location prompt, as the anchor screen raises it; its Next asks for the permission, which is granted.
        activity.navigationCallbacks.requestLocationPermission();
        List<String> prompt = Screen.shown(activity);
        assertTrue(prompt.toString(), prompt.contains("Location is needed"));
        Screen.tap(activity, "Next");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        Screen.gpsFixTaken(43.70, 7.30);
        WatchHub hub = AppBootstrap.container();

        // The anchor tab with the fix: the position card and the anchorage check's first card.
        List<String> anchor = Screen.shown(activity);
        assertTrue(anchor.toString(), anchor.contains("Position fix") && anchor.contains("Good place to anchor"));
        Screen.tap(activity, "Ships");
        assertTrue(Screen.shown(activity).contains("\u25ef 1.0 NM"));
        // The map tab while a route is followed: its stop and replan buttons.
        hub.routeEngine.startRoute("Port", new ArrayList<>(List.of(new Destination("A", "", new LatLon(43.70, 7.30)),
                new Destination("Port", "", new LatLon(43.71, 7.32)))));
        Screen.tap(activity, "Map");
        assertTrue(Screen.shown(activity).contains("Stop route"));
        Screen.tap(activity, "Stop route");
        assertFalse(Screen.shown(activity).contains("Stop route"));

        // Dropping the anchor starts the night's log; the night list shows it and its page opens with the night.
        Screen.tap(activity, "Anchor");
        Screen.tap(activity, "Drop anchor");
        MainActivity nights = Screen.launch("tab", "ANCHOR");
        Screen.tap(nights, "Night log");
        List<String> list = Screen.shown(nights);
        assertTrue(list.toString(), list.contains("Now"));
        Screen.tap(nights, list.get(list.indexOf("Now") - 1));
        Screen.await(() -> {
            try {
                return !Screen.shown(nights).contains("Loading the night\u2026");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<String> night = Screen.shown(nights);
        assertFalse(night.toString(), night.contains("Loading the night\u2026"));
        // Keep: the night is kept, and its page says so.
        Screen.tap(nights, "Keep");
        Screen.await(() -> {
            try {
                return Screen.shown(nights).contains("Don't keep");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(Screen.shown(nights).contains("Don't keep"));
    }

    /**
     * A night as the user has it on the anchor tab: a GPS fix, the drop, the watch's tick, a wider
     * radius and a fix a second later, then the watch's lift (as its "End watch" answer lifts);
     * gives the night's log once the lift has closed it.
     */
    static java.io.File night(MainActivity activity, double lat, double lon) throws Exception {
        WatchHub hub = AppBootstrap.container();
        // One GPS fix a second until the phone's position is there.
        Screen.await(() -> {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
            Screen.gpsFix(lat, lon);
            LatLon at = ((app.marine.NavState) hub.positionFlow.state.getValue()).position;
            return at != null && at.lat == lat && at.lon == lon;
        });
        Screen.tap(activity, "Drop anchor");
        // The hub's tick, a second after the last, starts the night watch.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        WatchHub.onTick(hub);
        Screen.tap(activity, "Larger radius");
        java.io.File log = new java.io.File(new java.io.File(hub.app.getFilesDir(), "nights"),
                ((app.marine.WatchState) hub.anchorTracker.state.getValue()).droppedWall / 1000 + ".csv");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        Screen.await(() -> {
            Screen.gpsFix(lat + 0.0001, lon);
            return read(log).matches("(?s).*\\n\\d+,\\d.*");
        });
        hub.anchorTracker.deleteIfLifted();
        Screen.await(() -> read(log).contains(",!,lift,"));
        return log;
    }

    static String read(java.io.File file) {
        try {
            return file.isFile() ? java.nio.file.Files.readString(file.toPath()) : "";
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The page of the night at the place the night list shows, once it has loaded. */
    private static MainActivity nightPage(String place) throws Exception {
        MainActivity nights = Screen.launch("tab", "ANCHOR");
        Screen.tap(nights, "Night log");
        Screen.tap(nights, place);
        Screen.await(() -> {
            try {
                return !Screen.shown(nights).contains("Loading the night\u2026");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return nights;
    }

    static MainActivity located() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = Screen.launch("tab", "ANCHOR");
        Screen.accept(activity);
        return activity;
    }

    @Test
    public void aNightsPageTitlesItsEventsWithTheirValues() throws Exception {
        long dropped = Long.parseLong(night(located(), 43.70, 7.30).getName().replace(".csv", ""));
        // Each event's line: its time, its title, then its values.
        List<String> events = new ArrayList<>();
        MainActivity page = nightPage("43\u00b042.000'N 7\u00b018.000'E");
        for (String line : Screen.shown(page)) {
            events.add(line.replaceFirst("^\\d\\d:\\d\\d  ", ""));
        }
        assertTrue(events.toString(), events.containsAll(List.of("Anchor dropped: 45 m", "Night watch started",
                "Circle centre set: 43.700000, 7.300000, 45 m", "Radius set: 50 m", "Night watch ended", "Anchor lifted: 0.0 m")));
        // Its GPX for apps (a plotter's names are cut short): the file and the track are named by the night's date and
        // its label, the logging device.
        String date = java.time.LocalDate.ofInstant(java.time.Instant.ofEpochSecond(dropped), java.time.ZoneId.systemDefault()).toString();
        java.io.File gpx = new java.io.File(page.getCacheDir(), "exports/SynoTro_night_" + date + "_android.gpx");
        Screen.tap(page, "GPX");
        Screen.tap(page, "For apps");
        Screen.tap(page, "Share");
        Screen.await(() -> read(gpx).contains("</gpx>"));
        assertTrue(read(gpx), read(gpx).contains("<name>Night track " + date + " android</name>"));
    }

    @Test
    public void aNightsCsvDialogIsTitledAndSharesTheVariantItsChipsPick() throws Exception {
        java.io.File log = night(located(), 43.70, 7.30);
        MainActivity page = nightPage("43\u00b042.000'N 7\u00b018.000'E");
        Screen.tap(page, "CSV");
        List<String> dialog = Screen.shown(page);
        assertTrue(dialog.toString(), dialog.contains("Night as CSV") && dialog.contains("Night logs as CSV tables for spreadsheets."));
        // The CSV data chip brings its note, and Share sends the night's log as it is kept.
        Screen.tap(page, "CSV data");
        assertTrue(Screen.shown(page).contains("A full backup of the app data that can be restored later."));
        java.io.File shared = new java.io.File(page.getCacheDir(), "exports/" + log.getName());
        Screen.tap(page, "Share");
        Screen.await(() -> read(shared).contains(",!,lift,"));
        assertEquals(read(log), read(shared));
    }

    @Test
    public void keepKeepsTheNightItIsTappedOn() throws Exception {
        long first = Long.parseLong(night(located(), 43.70, 7.30).getName().replace(".csv", ""));
        // The next night, at another place, is dropped a second later at the earliest.
        Screen.await(() -> System.currentTimeMillis() / 1000 > first);
        night(Screen.launch("tab", "ANCHOR"), 43.71, 7.31);
        Screen.tap(nightPage("43\u00b042.000'N 7\u00b018.000'E"), "Keep");
        MainActivity nights = Screen.launch("tab", "ANCHOR");
        Screen.tap(nights, "Night log");
        assertEquals(1, Screen.shown(nights).stream().filter("\u2605"::equals).count());
        // The other night's page still offers Keep, and keeping it keeps its own key.
        Screen.tap(nightPage("43\u00b042.600'N 7\u00b018.600'E"), "Keep");
        assertEquals(2, AnchorUtil.loadPins(AppBootstrap.container().nightCache.dir).size());
    }

    @Test
    public void aLongNightsTrackRunsInTimeOrder() throws Exception {
        java.io.File log = night(located(), 43.70, 7.30);
        // 3,000 readings in the hour before the drop: more than the 2,000 points the track keeps.
        List<String> rows = new ArrayList<>(java.nio.file.Files.readAllLines(log.toPath()));
        String reading = rows.stream().filter(row -> row.matches("\\d+,\\d.*")).findFirst().get();
        long at = Long.parseLong(reading.substring(0, reading.indexOf(',')));
        int header = rows.indexOf(rows.stream().filter(row -> row.startsWith("t,")).findFirst().get());
        for (int i = 0; i < 3000; i++) {
            rows.add(header + 1 + i, (at - 3600 + i) + reading.substring(reading.indexOf(',')));
        }
        java.nio.file.Files.write(log.toPath(), rows);
        nightPage("43\u00b042.000'N 7\u00b018.000'E");
        app.data2.SessionInfo night = (app.data2.SessionInfo) AppBootstrap.container().nightCache.pending.getValue();
        List<app.marine.TrackPoint2> track = (List<app.marine.TrackPoint2>) night.restore.h;
        for (int i = 1; i < track.size(); i++) {
            assertTrue(track.get(i - 1).t + " before " + track.get(i).t, track.get(i - 1).t <= track.get(i).t);
        }
    }
}
