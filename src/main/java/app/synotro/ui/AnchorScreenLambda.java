package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.AppSettings;
import kotlin.Unit;

/**
 * AnchorCards.AnchorScreen's lambdas. kind 2: the screen's content, the anchor card of the state
 * (AnchorCards.showPositionCard). kind 0: the restart block, running AnchorScreen again with the
 * same arguments.
 */
public final class AnchorScreenLambda implements l8.e_2 {
    public final PhoneUiState state;
    public final MainActions act;
    public final AppSettings settings;
    public final int changed;
    public final int kind;

    public AnchorScreenLambda(PhoneUiState state, MainActions act, AppSettings settings, int kind) {
        this(state, act, settings, 0, kind);
    }

    public AnchorScreenLambda(PhoneUiState state, MainActions act, AppSettings settings, int changed, int kind) {
        this.state = state;
        this.act = act;
        this.settings = settings;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        switch (this.kind) {
            case 0:
                AnchorCards.AnchorScreen(this.state, this.act, this.settings, composer, u0.w_2.F(this.changed | 1));
                return Unit.INSTANCE;
            case 2: {
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    AnchorCards.showPositionCard(this.state, this.act, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no anchor screen lambda for kind " + this.kind);
        }
    }
}
