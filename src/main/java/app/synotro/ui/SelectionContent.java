/*
 * Composes either the detail view of the current selection or the tab content, passing state,
 * callbacks, view model and layer settings through to MapScreenKt.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.Unit;

public final class SelectionContent implements l8.e_2 {
    public final AnchorKey selection;
    public final boolean compact;
    public final PhoneUiState state;
    public final MainActions callbacks;
    public final MapScreenState viewModel;
    public final MapLayerSettings navigation;
    public final boolean showHint;

    public SelectionContent(AnchorKey selection, boolean compact, PhoneUiState state, MainActions callbacks, MapScreenState viewModel, MapLayerSettings navigation, boolean showHint) {
        this.selection = selection;
        this.compact = compact;
        this.state = state;
        this.callbacks = callbacks;
        this.viewModel = viewModel;
        this.navigation = navigation;
        this.showHint = showHint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        u0.p_2 composer = (u0.p_2) p1;
        int flags = (Integer) p2;
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            AnchorKey selection = this.selection;
            PhoneUiState state = this.state;
            MainActions callbacks = this.callbacks;
            MapScreenState viewModel = this.viewModel;
            MapLayerSettings navigation = this.navigation;
            // renderItem is used only when the selection is non-null and the layout is not
            // compact. A selection in compact mode still gets tabContent.
            if (selection != null && !compact) {
                // Each branch opens its own group key and closes it with composer.q(false), so the
                // two branches never share a group.
                composer.a0(290797002);
                MapScreenKt.renderItem(selection, state, callbacks, viewModel, navigation, composer, 0);
                composer.q(false);
            } else {
                composer.a0(290799230);
                // showHint is inverted before it is passed to tabContent.
                MapScreenKt.tabContent(state, callbacks, viewModel, navigation, !showHint, composer, 0);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
