package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.Unit;

/**
 * The side panel of the two-pane dashboard: the fourth section, the warnings for the state at
 * time, then the eighth and ninth sections, each slot given changed flags 6.
 */
public final class SidePanelContent implements l8.e_2 {
    public final c1.g_2 fourth;
    public final PhoneUiState uiState;
    public final long time;
    public final MainActions actions;
    public final c1.g_2 eighth;
    public final c1.g_2 ninth;

    public SidePanelContent(c1.g_2 fourth, PhoneUiState uiState, long time, MainActions actions, c1.g_2 eighth, c1.g_2 ninth) {
        this.fourth = fourth;
        this.uiState = uiState;
        this.time = time;
        this.actions = actions;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int changed = ((Number) obj2).intValue();
        Integer flags = 6;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            this.fourth.invoke(composer, flags);
            MapScreenKt.renderWarnings(this.uiState, this.time, this.actions, composer, 0);
            this.eighth.invoke(composer, flags);
            this.ninth.invoke(composer, flags);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
