/*
 * Draws a status section for a PhoneUiState from two flags, always in this order: a header block,
 * then an optional link status row, then an optional item list. isOffline picks AnchorStatusHeader
 * or layerPanel for the header, and showDetails adds LinkStatusRow. Each block sits between
 * composer.a0 and composer.q(false), with a separate a0 key for each branch.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class StatusSection implements l8.e_2 {
    public final boolean isOffline;
    public final PhoneUiState state;
    public final boolean showDetails;

    public StatusSection(boolean isOffline, PhoneUiState state, boolean showDetails) {
        this.isOffline = isOffline;
        this.state = state;
        this.showDetails = showDetails;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        u0.p_2 composer = (u0.p_2) p1;
        int changed = ((Integer) p2).intValue();
        // If this check on the changed bits fails, composer.V() runs and none of the blocks are
        // drawn.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            boolean isOffline = this.isOffline;
            PhoneUiState state = this.state;
            if (isOffline) {
                composer.a0(480337461);
                AnchorCards.AnchorStatusHeader(state, 128, composer, 48, 0);
            } else {
                composer.a0(480338161);
                AnchorCards.layerPanel(state, 0.0F, composer, 0, 2);
            }
            composer.q(false);
            boolean showDetails = this.showDetails;
            if (showDetails) {
                composer.a0(480338915);
                // isOffline is also passed on here, so the link row receives the same flag that
                // chose the header.
                AnchorCards.LinkStatusRow(state, isOffline, composer, 0, 0);
            } else {
                composer.a0(2001390525);
            }
            composer.q(false);
            // The ship list also needs the full layout (isOffline is the caller's compact flag). With
            // details shown there, both panels appear, the link status first.
            if (showDetails && !isOffline) {
                composer.a0(480340564);
                AnchorCards.ItemsList(state, composer, 0);
            } else {
                composer.a0(2001390525);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
