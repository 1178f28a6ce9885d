/*
 * Defers one of two layout calls behind a two-argument callback: the list constructor (mode 0)
 * calls CardsKt.WeightedSplit with the items and gaps, and the c1.g_2 constructor (mode 1) calls
 * MapScreenKt.showSizedContent with the same modifier and gaps plus the content. items holds
 * whichever value the constructor received, and invoke casts it according to mode.
 */
package app.synotro.ui;

import java.util.List;
import kotlin.Unit;

public final class SectionLambda implements l8.e_2 {

    public final int mode;
    public final g1.r_2 modifier;

    public final float horizontalGap;

    public final float verticalGap;

    public final Object items;

    public SectionLambda(g1.r_2 modifier, float f9, float f10, c1.g_2 content, int i) {
        this.mode = 1;
        this.modifier = modifier;
        this.horizontalGap = f9;
        this.verticalGap = f10;
        this.items = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                List list = (List) items;
                u0.p_2 composer = (u0.p_2) obj;
                // Each branch passes a constant to u0.w_2.F, 385 here and 3505 below, rather than
                // a stored value.
                int flags = u0.w_2.F(385);
                CardsKt.WeightedSplit(list, modifier, horizontalGap, verticalGap, composer, flags);
                break;
            }
            default: {
                c1.g_2 content = (c1.g_2) items;
                u0.p_2 composer = (u0.p_2) obj;
                int flags = u0.w_2.F(3505);
                MapScreenKt.showSizedContent(modifier, horizontalGap, verticalGap, content, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public SectionLambda(List list, g1.r_2 modifier, float f9, float f10, int i) {
        this.mode = 0;
        this.items = list;
        this.modifier = modifier;
        this.horizontalGap = f9;
        this.verticalGap = f10;
    }
}
