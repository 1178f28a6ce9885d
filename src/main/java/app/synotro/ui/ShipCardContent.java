/*
 * Composes the link status panel followed by either a stacked set of panels or, when expanded, a
 * WeightedSplit of a status section and an actions section. invoke runs its body only when
 * composer.S accepts bit 0 of the flags and whether flags & 3 differs from 2; otherwise only
 * composer.V is called.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.Unit;

public final class ShipCardContent implements l8.e_2 {

    public final PhoneUiState ship;

    public final MainActions session;

    public final boolean expanded;

    public final l8.a_2 onDismiss;

    public final l8.a_2 onConfirm;

    public final boolean showDetails;

    public final boolean compact;

    public ShipCardContent(PhoneUiState phoneUiState, MainActions mainActions, boolean z9, l8.a_2 function0, l8.a_2 function02, boolean z10, boolean z11) {
        this.ship = phoneUiState;
        this.session = mainActions;
        this.expanded = z9;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.showDetails = z10;
        this.compact = z11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int intValue = (Integer) obj2;
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            PhoneUiState marinaState = this.ship;
            // LinkStatusPanel receives expanded and onDismiss and is emitted first, whichever
            // layout follows.
            AnchorCards.LinkStatusPanel(marinaState, this.session, this.expanded, this.onDismiss, composer, 0, 0);
            l8.a_2 onConfirm = this.onConfirm;
            boolean showDetails = this.showDetails;
            // Collapsed layout order: the layer panel, the watch items built from the state and
            // onConfirm, then the value display and items list only when showDetails is set, and
            // finally the panel title.
            if (!this.expanded) {
                composer.a0(-1362701883);
                AnchorCards.layerPanel(marinaState, 0.0F, composer, 0, 2);
                CardsKt.renderEach(AnchorCards.buildWatchItems(marinaState, onConfirm), 0.0F, composer, 0, 2);
                if (showDetails) {
                    composer.a0(-1362602435);
                    AnchorCards.ValueDisplay(marinaState, false, composer, 0, 2);
                    AnchorCards.ItemsList(marinaState, composer, 0);
                } else {
                    composer.a0(-1366411870);
                }
                composer.q(false);
                AnchorCards.PanelTitle(marinaState, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1845066874);
                // When expanded, each half is wrapped by c1.m_2.d with its own lambda object;
                // compact and showDetails go to both halves, while onConfirm goes only to
                // AnchorActionsLambda.
                CardsKt.WeightedSplit(0.0F, 0.0F, 0.0F, c1.m_2.d(-374918747, new StatusSection(this.compact, marinaState, showDetails), composer), c1.m_2.d(-1375974618, new AnchorActionsLambda(marinaState, onConfirm, showDetails, this.compact), composer), composer, 27648, 7);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
