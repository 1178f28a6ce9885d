/*
 * Captures every argument of RegionsScreenKt.RegionsScreen plus its changed flags. On invoke it
 * calls RegionsScreen again with the supplied composer, so the screen is drawn from the same
 * inputs.
 */
package app.synotro.ui;

import java.util.List;

import app.anchor.MainActions;
import app.marine.Region2;
import kotlin.Unit;

/** Recomposition lambda for RegionsScreenKt.RegionsScreen. */
public final class PlanCardContent implements l8.e_2 {
    public final PhoneUiState viewModel;
    public final MainActions mapState;
    public final List items;
    public final String title;
    public final boolean expanded;
    public final l8.a_2 onClick;
    public final float elevation;
    public final Region2 shape;
    public final l8.c_2 content;
    public final l8.c_2 trailing;
    public final int changedFlags;

    public PlanCardContent(PhoneUiState viewModel, MainActions mapState, List items, String title, boolean expanded, l8.a_2 onClick, float elevation, Region2 shape, l8.c_2 content, l8.c_2 trailing, int changedFlags) {
        this.viewModel = viewModel;
        this.mapState = mapState;
        this.items = items;
        this.title = title;
        this.expanded = expanded;
        this.onClick = onClick;
        this.elevation = elevation;
        this.shape = shape;
        this.content = content;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Number) obj2).intValue();
        // The captured flags are ORed with 1 before u0.w_2.F, so 0b100 becomes 0b101; the low bit
        // is set whatever value was captured.
        int updatedFlags = u0.w_2.F(this.changedFlags | 1);
        // Arguments are passed in the order they were captured, with the composer and the updated
        // flags last.
        RegionsScreenKt.RegionsScreen(this.viewModel, this.mapState, this.items, this.title, this.expanded, this.onClick, this.elevation, this.shape, this.content, this.trailing, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
