/*
 * Supplies five small composable button bodies chosen by kind, all acting on one MainActions view
 * model. Kind 0 draws yes and no pill buttons backed by RouteScreenAction codes 1 and 2. Kinds 1,
 * 2 and 3 each draw one icon button through r0.c4_2.g, with handler code 13, code 12, or a
 * MainActivityActions bound to stopDiagWait. Any other kind draws later and marina pill buttons
 * bound to declineSuggestion and suggestionInMarina. Each handler is read from P and rebuilt only
 * when g reports the view model changed or the value is the u0.l_2.a marker; the new one is then
 * passed to j0.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.Localizer;
import kotlin.Unit;

public final class CheckOptionsLambda implements l8.e_2 {
    public final int kind;
    public final MainActions viewModel;

    /**
     * Arguments come view model first and kind second.
     */
    public CheckOptionsLambda(final MainActions viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object o) {
        switch (this.kind) {
            case 0: {
                final u0.p_2 composer2 = (u0.p_2) composer;
                final int changed = (Integer) o;
                // S receives bit 0 of changed and whether the low two bits differ from 0b10, the
                // same test every branch here uses.
                if (composer2.S(changed & 0x1, (changed & 0x3) != 0x2)) {
                    final String string = Localizer.getString("core.check.yes");
                    final MainActions viewModel = this.viewModel;
                    // g is called again for the second button rather than reusing this result, so
                    // each button makes its own g and P calls in turn.
                    boolean yesChanged = composer2.g(viewModel);
                    Object onYes = composer2.P();
                    final u0.r0_2 empty = u0.l_2.a;
                    if (yesChanged || onYes == empty) {
                        // Code 1 goes with the yes button.
                        onYes = new RouteScreenAction(viewModel, 1);
                        composer2.j0(onYes);
                    }
                    // The yes button is drawn before the no button, in the same order as the
                    // handler reads.
                    SynotroComponents.pillButton(string, (l8.a_2) onYes, null, 0L, false, composer2, 0x0, 0x1C);
                    final String string2 = Localizer.getString("core.check.no");
                    boolean noChanged = composer2.g(viewModel);
                    Object onNo = composer2.P();
                    if (noChanged || onNo == empty) {
                        // Code 2 goes with the no button.
                        onNo = new RouteScreenAction(viewModel, 2);
                        composer2.j0(onNo);
                    }
                    SynotroComponents.pillButton(string2, (l8.a_2) onNo, null, 0L, false, composer2, 0x0, 0x1C);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final u0.p_2 composer3 = (u0.p_2) composer;
                final int changed3 = (Integer) o;
                if (composer3.S(changed3 & 0x1, (changed3 & 0x3) != 0x2)) {
                    final MainActions viewModel2 = this.viewModel;
                    final boolean viewModelChanged = composer3.g(viewModel2);
                    Object onClick = composer3.P();
                    if (viewModelChanged || onClick == u0.l_2.a) {
                        // Kind 1 uses code 13; kind 2 below uses code 12 with the same layout.
                        onClick = new RouteScreenAction(viewModel2, 13);
                        composer3.j0(onClick);
                    }
                    // The three icon buttons differ only in handler and icon content:
                    // updateMoreLabel, updateCloseLabel, noWaitLabel.
                    r0.c4_2.g((l8.a_2) onClick, null, false, null, null, null, AnchorCards.updateMoreLabel, composer3, 0x30000000, 0x1FE);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final u0.p_2 composer4 = (u0.p_2) composer;
                final int changed4 = (Integer) o;
                if (composer4.S(changed4 & 0x1, (changed4 & 0x3) != 0x2)) {
                    final MainActions viewModel3 = this.viewModel;
                    final boolean viewModelChanged = composer4.g(viewModel3);
                    Object onClick = composer4.P();
                    if (viewModelChanged || onClick == u0.l_2.a) {
                        // Code 12, paired with the close label.
                        onClick = new RouteScreenAction(viewModel3, 12);
                        composer4.j0(onClick);
                    }
                    r0.c4_2.g((l8.a_2) onClick, null, false, null, null, null, AnchorCards.updateCloseLabel, composer4, 0x30000000, 0x1FE);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final u0.p_2 composer5 = (u0.p_2) composer;
                final int changed5 = (Integer) o;
                if (composer5.S(changed5 & 0x1, (changed5 & 0x3) != 0x2)) {
                    final MainActions viewModel4 = this.viewModel;
                    final boolean viewModelChanged = composer5.g(viewModel4);
                    Object onClick = composer5.P();
                    if (viewModelChanged || onClick == u0.l_2.a) {
                        // Bound to stopDiagWait by name and JVM signature; this kind uses
                        // MainActivityActions rather than a RouteScreenAction code.
                        final MainActivityActions stopDiagWait = new MainActivityActions(0, viewModel4, MainActions.class, "stopDiagWait", "stopDiagWait()V", 0, 0, 8);
                        composer5.j0(stopDiagWait);
                        onClick = stopDiagWait;
                    }
                    r0.c4_2.g((l8.a_2) onClick, null, false, null, null, null, AnchorCards.noWaitLabel, composer5, 0x30000000, 0x1FE);
                } else {
                    composer5.V();
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 4 and above and by negative kinds.
            default: {
                final u0.p_2 composer6 = (u0.p_2) composer;
                final int changed6 = (Integer) o;
                if (composer6.S(changed6 & 0x1, (changed6 & 0x3) != 0x2)) {
                    final String string3 = Localizer.getString("core.anchor.suggest_later");
                    final MainActions viewModel5 = this.viewModel;
                    final boolean laterChanged = composer6.g(viewModel5);
                    Object onLater = composer6.P();
                    final u0.r0_2 empty = u0.l_2.a;
                    if (laterChanged || onLater == empty) {
                        // Bound to declineSuggestion; the later button is drawn first.
                        final MainActivityActions decline = new MainActivityActions(0, viewModel5, MainActions.class, "declineSuggestion", "declineSuggestion()V", 0, 0, 14);
                        composer6.j0(decline);
                        onLater = decline;
                    }
                    SynotroComponents.pillButton(string3, (l8.a_2) onLater, null, 0L, false, composer6, 0x0, 0x1C);
                    final String string4 = Localizer.getString("core.anchor.suggest_marina");
                    final boolean marinaChanged = composer6.g(viewModel5);
                    Object onMarina = composer6.P();
                    if (marinaChanged || onMarina == empty) {
                        // Bound to suggestionInMarina, drawn second with the same pill settings as
                        // the later button.
                        final MainActivityActions inMarina = new MainActivityActions(0, viewModel5, MainActions.class, "suggestionInMarina", "suggestionInMarina()V", 0, 0, 15);
                        composer6.j0(inMarina);
                        onMarina = inMarina;
                    }
                    SynotroComponents.pillButton(string4, (l8.a_2) onMarina, null, 0L, false, composer6, 0x0, 0x1C);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
