/*
 * Holds the thirteen arguments of MapScreenKt.showPointsMap so the same call can be made again
 * with a new composer. The constructor stores each argument in the field of the same name, and
 * invoke passes them back in constructor order, followed by the composer and u0.w_2.F(1).
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.GeoBox;
import app.marine.PlaceFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MapScreenLambda implements Function2 {
    public final MapScreenState state;
    public final GeoBox config;
    public final List items;
    public final boolean enabled;
    public final PlaceFilter options;
    public final List markers;
    public final y7.f_2 cache;
    public final Function1 onSelect;
    public final Function2 content;
    public final PhoneUiState viewModel;
    public final MainActions repository;
    public final Function3 header;
    public final boolean selected;

    /**
     * items and markers are stored by reference, so changes made to those lists later show up in
     * the next call.
     */
    public MapScreenLambda(PhoneUiState viewModel, MainActions repository, MapScreenState state, List items, GeoBox config, boolean enabled, PlaceFilter options, List markers, boolean selected, y7.f_2 cache, Function1 onSelect, Function2 content, Function3 header, int index) {
        this.viewModel = viewModel;
        this.repository = repository;
        this.state = state;
        this.items = items;
        this.config = config;
        this.enabled = enabled;
        this.options = options;
        this.markers = markers;
        this.selected = selected;
        this.cache = cache;
        this.onSelect = onSelect;
        this.content = content;
        this.header = header;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        u0.p_2 composer2 = (u0.p_2) composer;
        int $changed = ((Integer)changed).intValue();
        // changed must be an Integer for the unboxing above, but showPointsMap always receives
        // u0.w_2.F(1).
        int i = u0.w_2.F(1);
        MapScreenKt.showPointsMap(this.viewModel, this.repository, this.state, this.items, this.config, this.enabled, this.options, this.markers, this.selected, this.cache, this.onSelect, this.content, this.header, composer2, i);
        return Unit.INSTANCE;
    }
}
