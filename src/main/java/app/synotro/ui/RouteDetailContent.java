/*
 * Fills a route card with a title, a subtitle giving the point count and total length, a popup
 * offering show and follow actions, and a danger-coloured delete pill. The length is the sum of
 * distances between consecutive entries of routePoints. Each click action is rebuilt only when a
 * checked input changes or the composer returns the empty marker; otherwise the object the
 * composer returns is reused.
 */
package app.synotro.ui;

import app.synotro.R;

import app.tasks.ContinuationTask;
import app.ui.map.RouteDeleteAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.marine.AnchorUtil;
import app.marine.LatLon;
import app.marine.MarineForecastParser;
import app.marine.Strings;
import app.anchor.MainActions;
import app.theme.AppColors;
import kotlin.Unit;

public final class RouteDetailContent implements l8.f_2 {
    public final Map attributes;
    public final ArrayList routePoints;
    public final MapScreenState navigator;
    public final MainActions router;
    public final u0.v0_2 deleteState;
    public final int index;

    public RouteDetailContent(Map attributes, ArrayList routePoints, MapScreenState navigator, MainActions router, u0.v0_2 deleteState, int index) {
        this.attributes = attributes;
        this.routePoints = routePoints;
        this.navigator = navigator;
        this.router = router;
        this.deleteState = deleteState;
        this.index = index;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        z.v_2 cardScope = (z.v_2) obj;
        u0.p_2 composer = (u0.p_2) obj2;
        int intValue = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
        if (!composer.S(intValue & 1, (intValue & 17) != 16)) {
            composer.V();
        } else {
            Map map = this.attributes;
            // The title uses the name attribute only when it is a String. A missing, non-String or
            // empty value falls back to the core.data.route_noname string.
            Object obj4 = map.get("name");
            String str = (String) (obj4 instanceof String ? obj4 : null);
            if (str == null) {
                str = "";
            }
            MapScreenKt.TitleText(str.length() == 0 ? Strings.getString("core.data.route_noname") : str, composer, 0);
            List list = Strings.supportedLanguages;
            ArrayList arrayList = this.routePoints;
            Integer num = arrayList.size();
            Iterator it = arrayList.iterator();
            // Distances between consecutive route points
            Iterable arrayList2;
            // Pairs each point with the next one, so points A, B and C give the legs A-B and B-C.
            // A single point gives no legs and a total of 0.
            if (!it.hasNext()) {
                arrayList2 = z7.t_2.d;
            } else {
                ArrayList legs = new ArrayList<>();
                Object next = it.next();
                while (it.hasNext()) {
                    Object next2 = it.next();
                    LatLon point = (LatLon) next2;
                    legs.add(Double.valueOf(AnchorUtil.distance((LatLon) next, point)));
                    next = next2;
                }
                arrayList2 = legs;
            }
            double d = 0.0d;
            Iterator it2 = ((Iterable) arrayList2).iterator();
            while (it2.hasNext()) {
                d += ((Number) it2.next()).doubleValue();
            }
            // route_line receives the point count, not the leg count. For example, three points
            // with legs of 2 and 3 give 3 and the formatted distance of 5.
            SynotroComponents.subtitle(Strings.getString("core.data.route_line", num, MarineForecastParser.formatDistance(d)), 0L, null, composer, 0, 6);
            String string = Strings.getString("core.data.route_show");
            MapScreenState navigator = this.navigator;
            // The show action is checked against the navigator and the point list, and
            // MapStateAction receives both with code 9.
            boolean showChanged = composer.i(navigator) | composer.i(arrayList);
            Object rememberedValue = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (showChanged || rememberedValue == empty) {
                rememberedValue = new MapStateAction(9, navigator, arrayList);
                composer.j0(rememberedValue);
            }
            l8.a_2 function0 = (l8.a_2) rememberedValue;
            String string2 = Strings.getString("core.data.route_follow");
            MainActions router = this.router;
            // The follow action is checked against the router, the whole attribute map and the
            // navigator, and ContinuationTask receives them with code 10.
            boolean followChanged = composer.g(router) | composer.i(map) | composer.i(navigator);
            Object rememberedValue2 = composer.P();
            if (followChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ContinuationTask(router, map, navigator, 10);
                composer.j0(rememberedValue2);
            }
            MapScreenKt.showPopup(string, function0, string2, (l8.a_2) rememberedValue2, false, composer, 0, 16);
            String deleteLabel = g6.xa.a(R.string.pt_delete, composer);
            u0.v0_2 deleteState = this.deleteState;
            boolean changed = composer.g(deleteState);
            int index = this.index;
            // Delete is checked against deleteState and the route index, so a card reused for
            // another index gets a new RouteDeleteAction.
            boolean deleteChanged = changed | composer.e(index);
            Object rememberedValue3 = composer.P();
            if (deleteChanged || rememberedValue3 == empty) {
                rememberedValue3 = new RouteDeleteAction(index, deleteState);
                composer.j0(rememberedValue3);
            }
            SynotroComponents.pillButton(deleteLabel, (l8.a_2) rememberedValue3, null, AppColors.danger(), false, composer, 0, 20);
        }
        return Unit.INSTANCE;
    }
}
