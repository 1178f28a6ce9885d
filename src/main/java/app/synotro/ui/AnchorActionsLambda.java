/*
 * Renders one of two composable bodies picked by kind. Each body draws through the composer handed
 * in as the first argument of invoke and returns Unit.INSTANCE. The first constructor sets kind 1,
 * which draws watch item cards from a PhoneUiState and click handler, then an items list only when
 * enabled and active are both true, then a panel title. The second constructor sets kind 0, which
 * draws an optional recenter pill button and a lift pill button for a MainActions view model. Both
 * bodies call V instead when the S check on the changed bits fails.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.synotro.R;
import app.dispatch3.ActionRunner;
import flow.FlowActionLambda;
import kotlin.Unit;
import theme.AppColors;

public final class AnchorActionsLambda implements l8.e_2 {
    /**
     * Set by the constructor used: 1 for the screen-state form, 0 for the view-model form. Any
     * value other than 0 lands in the default branch.
     */
    public final int kind;
    // screen state (kind 1) or view model (kind 0)
    public final Object target;
    // click action (kind 1) or lift dialog state (kind 0)
    public final Object action;
    /**
     * In kind 1, enabled and active together gate the items list. In kind 0, enabled alone gates
     * the recenter button, and active is passed on to that button.
     */
    public final boolean enabled;
    public final boolean active;

    public AnchorActionsLambda(final PhoneUiState screenState, final l8.a_2 onClick, final boolean enabled, final boolean active) {
        this.kind = 1;
        this.target = screenState;
        this.action = onClick;
        this.enabled = enabled;
        this.active = active;
    }

    public AnchorActionsLambda(final boolean enabled, final MainActions viewModel, final boolean active, final u0.v0_2 state) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = viewModel;
        this.active = active;
        this.action = state;
    }

    @Override
    public final Object invoke(Object o, Object form) {
        switch (this.kind) {
            // Serves kind 1, since only 0 has its own case.
            default: {
                final PhoneUiState screenState = (PhoneUiState) this.target;
                final l8.a_2 onClick = (l8.a_2) this.action;
                final u0.p_2 composer2 = (u0.p_2) o;
                final int changed2 = (Integer) form;
                // S gets bit 0 of changed and whether the low two bits differ from 0b10. For
                // example, changed 2 passes 0 and false, and changed 3 passes 1 and true.
                if (composer2.S(changed2 & 0x1, (changed2 & 0x3) != 0x2)) {
                    CardsKt.renderEach(AnchorCards.buildWatchItems(screenState, onClick), 0.0f, composer2, 0x0, 0x2);
                    // Both flags must hold: enabled true with active false takes the other branch
                    // and draws no items list.
                    if (this.enabled && this.active) {
                        // Each branch calls a0 once with its own constant, and the single q(false)
                        // below runs after either branch.
                        composer2.a0(538321045);
                        AnchorCards.ItemsList(screenState, composer2, 0x0);
                    } else {
                        composer2.a0(-496279076);
                    }
                    composer2.q(false);
                    // The panel title is drawn after the cards whatever the flags are.
                    AnchorCards.PanelTitle(screenState, composer2, 0x0);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final MainActions viewModel = (MainActions) this.target;
                final u0.v0_2 liftState = (u0.v0_2) this.action;
                final u0.p_2 composer = (u0.p_2) o;
                final int changed = (Integer) form;
                if (composer.S(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Compared against the value read from P to tell that nothing has been stored
                    // yet.
                    final u0.r0_2 empty = u0.l_2.a;
                    if (this.enabled) {
                        composer.a0(-436017933);
                        String stringResource = g6.xa.a(R.string.anchor_recenter, composer);
                        boolean viewModelChanged = composer.g(viewModel);
                        Object rememberedValue = composer.P();
                        // A new recenter handler is built when g reports the view model differs or
                        // nothing is stored. Otherwise the handler read from P is reused, so
                        // repeated runs with the same view model keep one handler object.
                        if (viewModelChanged || rememberedValue == empty) {
                            // Bound to the view model's recenter method, named together with its
                            // JVM signature recenter()V.
                            ActionRunner recenter = new ActionRunner(0, viewModel, MainActions.class, "recenter", "recenter()V", 0, 0, 10);
                            composer.j0(recenter);
                            rememberedValue = recenter;
                        }
                        // active goes in as the fifth argument, the only place kind 0 uses it.
                        SynotroComponents.pillButton(stringResource, (l8.a_2) rememberedValue, null, 0L, this.active, composer, 0x0, 0xC);
                    } else {
                        composer.a0(-665716213);
                    }
                    composer.q(false);
                    String stringResource2 = g6.xa.a(R.string.anchor_lift, composer);
                    Object onLift = composer.P();
                    // Unlike the recenter handler, this one is rebuilt only on the empty marker,
                    // with no g check on liftState.
                    if (onLift == empty) {
                        onLift = new FlowActionLambda(12, liftState);
                        composer.j0(onLift);
                    }
                    // Always drawn, after the optional recenter button, with the danger color and
                    // false as its fifth argument.
                    SynotroComponents.pillButton(stringResource2, (l8.a_2) onLift, null, AppColors.danger(), false, composer, 0x30, 0x14);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
