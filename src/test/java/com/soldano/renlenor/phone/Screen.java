package com.soldano.renlenor.phone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.anchor.AppBootstrap;
import app.prefs.ConfigKey;

import kotlin.Unit;

import r0.MaterialNode;

/** Drives the program from its screen for the tests: a fresh install, the activity, the texts it shows, a tap by text. */
public final class Screen {
    private Screen() {
    }

    /** The settings data store outlives the application in the test process: each test starts as a fresh install. */
    public static void freshInstall() {
        AppBootstrap.getComponent().settingsStore.u(prefs -> {
            f4.b_2 stored = (f4.b_2) prefs;
            for (String name : new ArrayList<>(stored.asMap().keySet())) {
                stored.d(new ConfigKey<>(name));
            }
            return Unit.INSTANCE;
        });
    }

    /** The composer of the activity's compose view, after the main looper has run what it holds. */
    public static u0.p_2 composer(MainActivity activity) throws Exception {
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
    public static List<String> shown(MainActivity activity) throws Exception {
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
    public static void tap(MainActivity activity, String text) throws Exception {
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
            if (node instanceof MaterialNode && clickModifier(((MaterialNode) node).modifier)) {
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

    /** A text made clickable by its modifier (a row of a list): runs the click found in its chain. */
    private static boolean clickModifier(g1.r_2 modifier) {
        if (modifier instanceof g1.r_2.Chain) {
            return clickModifier(((g1.r_2.Chain) modifier).outer) || clickModifier(((g1.r_2.Chain) modifier).inner);
        }
        if (modifier instanceof androidx.compose.foundation.a_2.Clickable) {
            ((androidx.compose.foundation.a_2.Clickable) modifier).onClick.invoke();
            return true;
        }
        return false;
    }

    /** Composes a piece of a screen (a composable's content) on a composer of its own with the app's context, as its caller does. */
    public static u0.p_2 compose(kotlin.jvm.functions.Function2<? super u0.p_2, ? super Integer, ?> content) {
        u0.p_2 composer = new u0.ComposerImpl(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE));
        composer.compose((c, changed) -> {
            u0.w_2.a(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b.a(RuntimeEnvironment.getApplication()),
                    content, c, 0);
            return Unit.INSTANCE;
        });
        return composer;
    }

    /** The texts a composed piece shows, depth first. */
    public static List<String> shown(u0.p_2 composer) {
        List<String> texts = new ArrayList<>();
        collect(composer, composer.roots(), texts);
        return texts;
    }

    /** Taps the first node of a composed piece that shows the text. */
    public static void tap(u0.p_2 composer, String text) {
        assertTrue(text, tap(composer, composer.roots(), text));
    }

    /** Taps the node showing the text inside the first node of the kind: a dialog's button where the page shows the same text. */
    public static void tapIn(MainActivity activity, String kind, String text) throws Exception {
        u0.p_2 composer = composer(activity);
        Object within = node(composer, composer.roots(), kind);
        assertTrue(kind + ": " + text, within != null && tap(composer, composer.children(within), text));
    }

    /** The nodes inside the first node of the kind: a dialog's title, text and buttons. */
    public static List<Object> nodesIn(MainActivity activity, String kind) throws Exception {
        u0.p_2 composer = composer(activity);
        return composer.children(node(composer, composer.roots(), kind));
    }

    private static Object node(u0.p_2 composer, List<Object> nodes, String kind) {
        for (Object node : nodes) {
            Object found = node instanceof MaterialNode && kind.equals(((MaterialNode) node).kind) ? node
                    : node(composer, composer.children(node), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text in the innermost node that also shows the label: a stepper's "+" in its label's row. */
    public static void tapBeside(MainActivity activity, String label, String text) throws Exception {
        u0.p_2 composer = composer(activity);
        Object row = row(composer, composer.roots(), label, text);
        assertTrue(label + ": " + text, row != null && tap(composer, List.of(row), text));
    }

    private static Object row(u0.p_2 composer, List<Object> nodes, String label, String text) {
        for (Object node : nodes) {
            List<String> texts = new ArrayList<>();
            collect(composer, List.of(node), texts);
            if (texts.contains(label) && texts.contains(text)) {
                Object inner = row(composer, composer.children(node), label, text);
                return inner != null ? inner : node;
            }
        }
        return null;
    }

    /** Launches the main activity with the intent's extras (name, value, ...). */
    public static MainActivity launch(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Ticks both consent boxes and accepts, as a user does on first start. */
    public static void accept(MainActivity activity) throws Exception {
        tap(activity, "I understand that the app does not replace good seamanship.");
        tap(activity, "I accept the Terms of Use and the Privacy Policy.");
        tap(activity, "Accept and continue");
    }

    /** Waits (at most 30 s) for the program's background work to reach the state asked for. */
    public static void await(java.util.function.BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The texts shown once they hold the text (an answer from a server on its way), or after 5 s. */
    public static List<String> shownWith(MainActivity activity, String text) throws Exception {
        List<String> shown = shown(activity);
        for (int i = 0; i < 100 && !shown.contains(text); i++) {
            Thread.sleep(50);
            shown = shown(activity);
        }
        return shown;
    }

    /** The first text field that the activity's screen shows, or null. */
    public static r0.MaterialNode textField(MainActivity activity) throws Exception {
        u0.p_2 composer = composer(activity);
        return textField(composer, composer.roots());
    }

    private static r0.MaterialNode textField(u0.p_2 composer, List<Object> nodes) {
        for (Object node : nodes) {
            if (node instanceof r0.MaterialNode && "TextField".equals(((r0.MaterialNode) node).kind)) {
                return (r0.MaterialNode) node;
            }
            r0.MaterialNode found = textField(composer, composer.children(node));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The phone's GPS gives a fix at the point now. */
    public static void gpsFix(double lat, double lon) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
    }

    /** GPS fixes at the point until the program has a position (its listener is asked for on the job's thread). */
    public static void gpsFixTaken(double lat, double lon) throws Exception {
        await(() -> {
            gpsFix(lat, lon);
            return ((app.marine.NavState) AppBootstrap.container().positionFlow.state.getValue()).position != null;
        });
    }
}
