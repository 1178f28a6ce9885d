/*
 * Runs MapScreenKt.applyPhoneSetting with a fixed flag, screen state, points selection and the
 * PlaceItem inside a Hit, as a no-argument l8.a_2. All three branches of the mode switch make the
 * same call, so the mode value does not change the outcome.
 */
package app.synotro.ui;

import app.synotro.ui.MapScreenKt;
import app.marine.Hit;
import app.marine.PlaceItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteActivator implements l8.a_2 {

    public final int mode;

    public final Hit item;

    public final boolean flag;

    public final MapScreenState host;

    public final PointsSelection route;

    /**
     * The int parameter named route becomes mode, and the PointsSelection named list becomes the
     * route field.
     */
    public RouteActivator(Hit source, boolean active, MapScreenState state, PointsSelection list, int route) {
        this.mode = route;
        this.item = source;
        this.flag = active;
        this.host = state;
        this.route = list;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    PointsSelection selection = this.route;
                    // The place is read from the Hit each time invoke runs, not when the object is
                    // built.
                    PlaceItem place = this.item.item;
                    MapScreenKt.applyPhoneSetting(this.flag, this.host, selection, place);
                    break;
                }
            case 1:
                {
                    PointsSelection selection = this.route;
                    PlaceItem place = this.item.item;
                    MapScreenKt.applyPhoneSetting(this.flag, this.host, selection, place);
                    break;
                }
            default:
                {
                    PointsSelection selection = this.route;
                    PlaceItem place = this.item.item;
                    MapScreenKt.applyPhoneSetting(this.flag, this.host, selection, place);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
