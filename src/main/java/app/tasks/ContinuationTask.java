package app.tasks;

import anchor.AlarmNotifier;

import app.anchor.MainActions;
import app.anchor.WatchHub;
import app.data2.NightCache;
import app.data2.PointsState;
import app.data2.SessionInfo;
import app.flow.SuspendTask;
import app.marine.AnchorUtil;
import app.marine.DiagnosticLog;
import app.marine.ModeLoader;
import app.marine.OptionSetter;
import app.marine.PointBook;
import app.marine.Region2;
import app.marine.Shown;
import app.marine.UserPoint;
import app.marine.AisTarget;
import app.marine.ClosestApproach;
import app.marine.Destination;
import app.marine.JsonKt;
import app.marine.LatLon;
import app.synotro.ui.AnchorCheck;
import app.synotro.ui.ChartType;
import app.synotro.ui.MapScreenKt;
import app.synotro.ui.MapScreenState;

import com.soldano.renlenor.phone.PhoneApp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Callbacks with three captured values, merged by R8; kind picks the body. Kind 1 is an AIS
 * target's alarm text for the CPA candidates (title and body as a Pair, built as the danger
 * notification builds them). Kind 5 is the legal page's accept button: it hands the two consent
 * switches to the accept callback. Kind 10 is the Follow button of an imported route's card: the
 * route engine follows the route's points as a passage, and the map tab opens on it. Kind 3 is the
 * Choose button of a boat network source's page: the source is stored as the chosen one with the
 * link on, the link starts again with it, and the page closes. Kind 4 is the depth tile's tap: with
 * a second depth shown the tile swaps to it (the choice is kept), otherwise the tap runs the tile's
 * own action (setting the draft). Kinds 8 and 9 are the map pin page's Anchor check and Save point
 * buttons: each closes the pin, then opens the anchor check at the pin or saves it as a point under
 * the next default name. Kind 11 is a recorded night's Keep button: the night is kept or let go
 * (its key in the kept list), and the list and the night's page are read again. Kind 16 is the
 * confirm of a chart region's delete dialog: the region is removed from the disk and the list,
 * and the dialog closes.
 */
public final class ContinuationTask implements l8.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ContinuationTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 1: {
                WatchHub hub = (WatchHub) first;
                y7.f_2 alert = AlarmNotifier.buildDangerAlert(hub.app, (AisTarget) second, (ClosestApproach) third);
                return new Pair(alert.d, alert.e);
            }
            case 5:
                ((Function2) first).invoke(((u0.v0_2) second).getValue(), ((u0.v0_2) third).getValue());
                return kotlin.Unit.INSTANCE;
            case 10: {
                Map route = (Map) second;
                MapScreenState nav = (MapScreenState) third;
                Object name = route.get("name");
                ArrayList points = new ArrayList();
                for (Object point : MapScreenKt.asList(route.get("pts"))) {
                    Map pointMap = MapScreenKt.asMap(point);
                    points.add(new Destination("", "", new LatLon(JsonKt.toDouble(pointMap.get("lat")),
                            JsonKt.toDouble(pointMap.get("lon")))));
                }
                PhoneApp.Companion.get().routeEngine.startRoute(name instanceof String ? (String) name : "", points);
                nav.clearItems();
                nav.selectTab(ChartType.MAP);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                MainActions actions = (MainActions) first;
                app.marine.Source2 source = (app.marine.Source2) second;
                PhoneApp.Companion.get().settingsStore.u(new OptionSetter(source.sourceId, 3));
                actions.startTracking();
                ((MapScreenState) third).removeLastItem();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Shown shown = (Shown) first;
                ModeLoader mode = (ModeLoader) third;
                if (shown.secondary == null) {
                    ((Function0) second).invoke();
                    return kotlin.Unit.INSTANCE;
                }
                mode.mode.setValue(shown.secondary);
                if (mode.prefs != null) {
                    mode.prefs.edit().putInt("mode", shown.secondary.code).apply();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8:
                ((Function0) first).invoke();
                ((MapScreenState) second).addItem(new AnchorCheck((LatLon) third));
                return kotlin.Unit.INSTANCE;
            case 9: {
                ((Function0) first).invoke();
                WatchHub hub = PhoneApp.Companion.get();
                PointBook book = ((PointsState) hub.pointStore.state.getValue()).book;
                UserPoint named = (UserPoint) PointBook.addPoint(book, (LatLon) third, null,
                        System.currentTimeMillis() / 1000).getSecond();
                ((MainActions) second).addPoints(Collections.singletonList(named));
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                String name = (String) second;
                SessionInfo night = (SessionInfo) third;
                NightCache nights = PhoneApp.Companion.get().nightCache;
                List<String> kept = AnchorUtil.loadPins(nights.dir);
                if (night.pinned) {
                    kept.remove(night.key);
                } else {
                    kept.add(night.key);
                }
                try {
                    Files.write(new File(nights.dir, AnchorUtil.PINS_FILE).toPath(), kept, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    DiagnosticLog.error("nights", "pins", e);
                }
                nights.startRefresh();
                BuildersKt.launch(nights.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new SuspendTask(nights, name, null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Region2 region = (Region2) second;
                PhoneApp.Companion.get().chartRegions.remove(region.id);
                ((u0.v0_2) third).setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }
}
