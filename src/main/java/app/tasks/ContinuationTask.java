package app.tasks;

import anchor.AlarmNotifier;

import app.anchor.WatchHub;
import app.marine.AisTarget;
import app.marine.ClosestApproach;
import app.marine.Destination;
import app.marine.JsonKt;
import app.marine.LatLon;
import app.synotro.ui.ChartType;
import app.synotro.ui.MapScreenKt;
import app.synotro.ui.MapScreenState;

import com.soldano.renlenor.phone.PhoneApp;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Callbacks with three captured values, merged by R8; kind picks the body. Kind 1 is an AIS
 * target's alarm text for the CPA candidates (title and body as a Pair, built as the danger
 * notification builds them). Kind 5 is the legal page's accept button: it hands the two consent
 * switches to the accept callback. Kind 10 is the Follow button of an imported route's card: the
 * route engine follows the route's points as a passage, and the map tab opens on it. The other
 * kinds' bodies are not written yet.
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
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }
}
