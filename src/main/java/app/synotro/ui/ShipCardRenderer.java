/*
 * Composes an anchor status card inside a sea card scope from a stored position, scope value, ship
 * state and boat style. Both kind values run identical code.
 */
package app.synotro.ui;

import kotlin.Unit;
import layout.CardScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import app.marine.Boat3;
import app.marine.LatLon;
import runtime.UiComposer;

public final class ShipCardRenderer implements Function3 {
    public final int kind;
    public final LatLon pos;
    public final double scope;
    public final int shipState;
    public final Boat3 style;

    public ShipCardRenderer(LatLon pos, double scope, int shipState, Boat3 style, int kind) {
        this.kind = kind;
        this.pos = pos;
        this.scope = scope;
        this.shipState = shipState;
        this.style = style;
    }

    @Override
    public final Object invoke(Object pContext, Object paddingValues, Object rememberedApp) {
        switch (this.kind) {
            case 0: {
                CardScope this_SeaCard = (CardScope) pContext;
                UiComposer $composer = (UiComposer) paddingValues;
                // The third argument is the change bitmask and must be a non-null Integer.
                int $changed = ((Integer) rememberedApp).intValue();
                Intrinsics.checkNotNullParameter(this_SeaCard, "$this$SeaCard");
                // shouldRun gets bit 0, plus whether bits 0 and 4 differ from bit 4 alone. When it
                // returns false nothing is composed and skipRest is called. For $changed = 16 the
                // first argument is 0 and the second is false.
                if (!$composer.shouldRun($changed & 1, ($changed & 17) != 16)) {
                    $composer.skipRest();
                } else {
                    // shipState is widened to double, and the style contributes only its bowM
                    // value. Null and flags of 0 fill the last arguments.
                    AnchorCards.AnchorStatusCard(this.pos, this.scope, (double)this.shipState,
                    this.style.bowM, null, $composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                CardScope this_SeaCard = (CardScope) pContext;
                UiComposer $composer = (UiComposer) paddingValues;
                int $changed = ((Integer) rememberedApp).intValue();
                Intrinsics.checkNotNullParameter(this_SeaCard, "$this$SeaCard");
                if (!$composer.shouldRun($changed & 1, ($changed & 17) != 16)) {
                    $composer.skipRest();
                } else {
                    AnchorCards.AnchorStatusCard(this.pos, this.scope, (double)this.shipState,
                    this.style.bowM, null, $composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
