/*
 * Holds the nine values of one weather marker card. When invoked with a composer, it passes them
 * unchanged and in constructor order to MapScreenKt.showWeatherCard, then returns Unit.
 */
package app.synotro.ui;

import app.marine.MarkerKind;
import kotlin.Unit;

public final class RouteMapContent implements l8.e_2 {
    public final MarkerKind model;
    public final double zoom;
    public final StateDisposer style;
    public final boolean enabled;
    public final l8.a_2 onClick;
    public final boolean selected;
    public final String title;
    public final String subtitle;
    public final long timeMillis;

    public RouteMapContent(MarkerKind model, double zoom, StateDisposer style, boolean enabled, l8.a_2 onClick, boolean selected, String title, String subtitle, long ts, int mask) {
        this.model = model;
        this.zoom = zoom;
        this.style = style;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.timeMillis = ts;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).getClass();
        MapScreenKt.showWeatherCard(this.model, this.zoom, this.style, this.enabled, this.onClick, this.selected, this.title, this.subtitle, this.timeMillis, composer, u0.w_2.F(24577));
        return Unit.INSTANCE;
    }
}
