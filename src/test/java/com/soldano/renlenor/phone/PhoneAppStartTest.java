package com.soldano.renlenor.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import anchor.AlarmNotifier;

import app.anchor.AppBootstrap;
import app.prefs.ConfigKey;
import app.synotro.ui.ChartType;
import app.synotro.ui.NightMode;

import com.soldano.renlenor.phone.service.WatchService;

import kotlin.Unit;

import r0.MaterialNode;

import screens.NightScreen;
import screens.QuestionScreen;

/**
 * The program's start: the application builds the app graph, the activity composes the consent
 * screen, then the main screen, and the watch service runs.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAppStartTest {
    /** The settings data store outlives the application in the test process: each test starts as a fresh install. */
    @Before
    public void freshInstall() {
        AppBootstrap.getComponent().settingsStore.u(prefs -> {
            f4.b_2 stored = (f4.b_2) prefs;
            for (String name : new ArrayList<>(stored.asMap().keySet())) {
                stored.d(new ConfigKey<>(name));
            }
            return Unit.INSTANCE;
        });
    }

    private static u0.p_2 composer(MainActivity activity) throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Field field = g2.p1_2.class.getDeclaredField("composer");
        field.setAccessible(true);
        return (u0.p_2) field.get(view);
    }

    /** The texts the activity's compose view shows, depth first. */
    static List<String> shown(MainActivity activity) throws Exception {
        u0.p_2 composer = composer(activity);
        List<String> texts = new ArrayList<>();
        collect(composer, composer.roots(), texts);
        return texts;
    }

    private static void collect(u0.p_2 composer, List<Object> nodes, List<String> texts) {
        for (Object node : nodes) {
            if (node instanceof MaterialNode && ((MaterialNode) node).text != null) {
                texts.add(((MaterialNode) node).text);
            }
            collect(composer, composer.children(node), texts);
        }
    }

    /** Taps the first node (a button, a tab, a toggleable row) that shows the text. */
    static void tap(MainActivity activity, String text) throws Exception {
        u0.p_2 composer = composer(activity);
        assertTrue(text, tap(composer, composer.roots(), text));
    }

    private static boolean tap(u0.p_2 composer, List<Object> nodes, String text) {
        for (Object node : nodes) {
            List<String> texts = new ArrayList<>();
            collect(composer, List.of(node), texts);
            if (!texts.contains(text)) {
                continue;
            }
            if (tap(composer, composer.children(node), text)) {
                return true;
            }
            if (node instanceof MaterialNode && ((MaterialNode) node).onClick != null) {
                ((MaterialNode) node).click();
                return true;
            }
            if (node instanceof layout.LayoutNode) {
                for (g1.r_2 element : ((layout.LayoutNode) node).elements) {
                    if (element instanceof androidx.compose.foundation.selection.b_2.Toggleable) {
                        ((androidx.compose.foundation.selection.b_2.Toggleable) element).toggle();
                        return true;
                    }
                    if (element instanceof androidx.compose.foundation.a_2.Clickable) {
                        ((androidx.compose.foundation.a_2.Clickable) element).onClick.invoke();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Launches the main activity with the intent's extras (name, value, ...). */
    private static MainActivity launch(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Ticks both consent boxes and accepts, as a user does on first start. */
    private static void accept(MainActivity activity) throws Exception {
        tap(activity, "I understand that the app does not replace good seamanship.");
        tap(activity, "I accept the Terms of Use and the Privacy Policy.");
        tap(activity, "Accept and continue");
    }

    @Test
    public void aFreshInstallAsksForConsentAndAcceptingOpensTheMainScreen() throws Exception {
        assertNotNull(((PhoneApp) RuntimeEnvironment.getApplication()).graph);
        MainActivity activity = launch("tab", "ANCHOR");
        List<String> consent = shown(activity);
        assertEquals("Safety and terms", consent.get(0));
        assertTrue(consent.contains("I accept the Terms of Use and the Privacy Policy."));
        assertTrue(consent.contains("Accept and continue"));
        assertFalse(consent.contains("Depth and chain"));

        accept(activity);
        assertTrue(AppBootstrap.getComponent().settingsStore.z().legal.isAccepted());
        List<String> main = shown(activity);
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
        for (int i = 0; i < 100 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertFalse(WatchService.running);
    }

    @Test
    public void theTabAndPageExtrasOpenTheirScreens() throws Exception {
        MainActivity map = launch("tab", "MAP");
        accept(map);
        assertEquals(ChartType.MAP, map.getViewModel().store.tab.getValue());
        assertFalse(shown(map).contains("Depth and chain"));
        // The map tab composes the chart map with the ships panel's caption and the zoom controls over it.
        List<String> onMap = shown(map);
        assertTrue(onMap.toString(), onMap.contains("Ships are off") && onMap.contains("+"));
        // The tab bar's ships tab opens the ships around the boat (the radar card and its rings).
        tap(map, "Ships");
        assertEquals(ChartType.SHIPS, map.getViewModel().store.tab.getValue());
        assertTrue(shown(map).contains("\u25ef 1.0 NM"));
        MainActivity ships = launch("tab", "SHIPS");
        assertEquals(ChartType.SHIPS, ships.getViewModel().store.tab.getValue());
        MainActivity anchor = launch("tab", "ANCHOR");
        assertEquals(ChartType.ANCHOR, anchor.getViewModel().store.tab.getValue());
        assertTrue(shown(anchor).contains("Depth and chain"));

        MainActivity night = launch("page", "night", "night", "2026-12-15");
        assertEquals(List.of(NightScreen.INSTANCE, new NightMode("2026-12-15")), night.getViewModel().store.items);
        // On a phone-width screen the page on top is drawn in place of the tabs.
        assertTrue(shown(night).contains("Night log"));
        assertFalse(shown(night).contains("Ships"));
        assertEquals(List.of(), launch("page", "night").getViewModel().store.items);
        assertEquals(List.of(QuestionScreen.INSTANCE), launch("page", "question").getViewModel().store.items);
        // Without a position there is no anchoring suggestion, so the start page has nothing to open.
        assertEquals(List.of(), launch("page", "start").getViewModel().store.items);
    }
}
