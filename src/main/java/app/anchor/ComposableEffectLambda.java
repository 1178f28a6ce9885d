/*
 * Provides composable content for button slots: invoke receives a composer and a changed-flags
 * integer. For kinds 0 to 4 it emits c4_2.g with the click action and one of five fixed content
 * slots. Kind 5 calls MapScreenKt.showIconButton, and any other kind calls c4_2.d with the
 * state-icon slot. Every branch except kind 5 first asks composer.S whether to run, and calls
 * composer.V to skip when it declines.
 */
package app.anchor;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.MapScreenKt;

import kotlin.Unit;

import r0.c4_2;

/**
 * Composable content lambda for {@link com.soldano.renlenor.phone.MainActivity} and its screens.
 *
 * <p>The {@code kind} field selects which content is shown: kinds {@code 0} to {@code 4} show a
 * button with fixed content, {@code 5} shows the icon button, any other value shows the
 * state-icon button.
 */
public final class ComposableEffectLambda implements l8.e_2 {

    /** Selects which content this instance shows. */
    public final int kind;

    /**
     * Click action passed as the first argument in every branch.
     */
    public final l8.a_2 content;

    /**
     * Constructs the icon-button variant.
     *
     * @param content the click action
     * @param kind not used
     */
    public ComposableEffectLambda(l8.a_2 content, int kind) {
        // The kind argument is ignored and kind is always 5.
        this.kind = 5;
        this.content = content;
    }

    /**
     * The byte parameter only gives this constructor a distinct signature; kind is stored as
     * given.
     */
    public ComposableEffectLambda(l8.a_2 content, int kind, byte b) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int bits = 2;
        switch (kind) {
            case 0: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = ((Integer) obj2).intValue();
                // S receives the low bit of changed and whether the low two bits differ from 2;
                // for changed equal to 2 that second argument is false.
                if (composer.S(changed & 1, (changed & 3) != bits)) {
                    c4_2.g(content, null, false, null, null, null, AppBootstrap.statusCache, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.S(changed & 1, (changed & 3) != bits)) {
                    c4_2.g(content, null, false, null, null, null, AppBootstrap.alertCache, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.S(changed & 1, (changed & 3) != bits)) {
                    c4_2.g(content, null, false, null, null, null, AnchorCards.posterCache, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.S(changed & 1, (changed & 3) != bits)) {
                    c4_2.g(content, null, false, null, null, null, AnchorCards.legendIconSlot, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.S(changed & 1, (changed & 3) != bits)) {
                    c4_2.g(content, null, false, null, null, null, AnchorCards.showLegend, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                u0.p_2 composer = (u0.p_2) obj;
                // This branch reads neither the changed flags nor S and always passes u0.w_2.F(1).
                MapScreenKt.showIconButton(content, composer, u0.w_2.F(1));
                return unit;
            }
            default: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.S(changed & 1, (changed & 3) != bits)) {
                    // Uses c4_2.d with its own flag values 1572864 and 62 instead of the c4_2.g
                    // call used by kinds 0 to 4.
                    c4_2.d(content, null, false, null, null, AnchorCards.stateIconBu, composer, 1572864, 62);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
