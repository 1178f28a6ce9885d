/*
 * Content for a SeaCard scope that looks up a legal text by its resource id through
 * LegalScreens.legalString, with an empty argument array so nothing is substituted. The text is
 * drawn in the text colour with size 15 and line height 20, and V runs instead when S returns
 * false.
 */
package app.synotro.ui;

import app.theme.AppColors;
import kotlin.Unit;

public final class SeaCard implements l8.f_2 {
    public final int stringId;

    public SeaCard(int i) {
        this.stringId = i;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        z.v_2 seaCardScope = (z.v_2) obj;
        u0.p_2 composer = (u0.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seaCardScope, "$this$SeaCard");
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            Object[] objArr = new Object[0];
            String legalString = LegalScreens.legalString(this.stringId, objArr, composer);
            long fontSize = g6.n0_2.d(15);
            long lineHeight = g6.n0_2.d(20);
            r0.a6_2.b(legalString, null, AppColors.getTextColor(), fontSize, null, 0L, new b3.k_2(5), lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 259050);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
