/*
 * Holds the arguments of one composable call and replays it when invoked with a composer and a
 * changed value. Variants 0 and 1 cast content to a String label for AnchorCards.LegendIcon, and
 * any other variant casts it to PhoneUiState for AnchorCards.LinkStatusRow. Each branch passes the
 * captured flag and defaults through unchanged, and passes the captured changed with bit 0 set, so
 * 6 becomes 7.
 */
package app.synotro.ui;

import l8.e_2;
import u0.p_2;
import u0.w_2;
import kotlin.Unit;

public final class ButtonContentLambda implements e_2 {
    public final int variant;
    public final Object content;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ButtonContentLambda(Object content, boolean flag, int changed, int defaults, int variant) {
        this.variant = variant;
        this.content = content;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int defaults = this.defaults;
        boolean flag = this.flag;
        int changed = this.changed;
        switch (variant) {
            case 0:
                String label = (String) this.content;
                AnchorCards.LegendIcon(label, flag, (p_2) composerArg, w_2.F(changed | 1), defaults);
                return Unit.INSTANCE;
            // Variant 1 makes the same call as variant 0 but also unboxes changedArg, so it throws
            // if that argument is not a Number. Variant 0 never reads changedArg, and neither
            // variant uses its value.
            case 1:
                String label2 = (String) this.content;
                p_2 composer = (p_2) composerArg;
                ((Number) changedArg).intValue();
                AnchorCards.LegendIcon(label2, flag, composer, w_2.F(changed | 1), defaults);
                return Unit.INSTANCE;
            default:
                PhoneUiState aggregate = (PhoneUiState) this.content;
                p_2 composer2 = (p_2) composerArg;
                ((Number) changedArg).intValue();
                AnchorCards.LinkStatusRow(aggregate, flag, composer2, w_2.F(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }
}
