/*
 * Wraps one of four composable calls as a two-argument Kotlin function, so a caller can hold a
 * captured value and run the call later with a composer and an int. Each constructor fixes variant
 * and stores its capture in captured and capturedInt. invoke switches on variant, casts the first
 * argument to the composer type, unboxes the second only as a Number, and returns Unit.
 */
package app.flow;

import app.anchor.MainActions;

import app.synotro.ui.ExplainUi;
import app.synotro.ui.LegalScreens;
import app.synotro.ui.RegionsScreenKt;

public final class ArgLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int capturedInt;
    public final Object captured;

    public ArgLambda(int value, int i, kotlin.jvm.functions.Function0 function0) {
        this.variant = 2;
        this.capturedInt = value;
        this.captured = function0;
    }

    public ArgLambda(g1.r_2 modifier, int i, int value) {
        this.variant = 0;
        this.captured = modifier;
        this.capturedInt = value;
    }

    public ArgLambda(String str, int value) {
        this.variant = 1;
        this.captured = str;
        this.capturedInt = value;
    }

    public ArgLambda(MainActions mainActions, int value) {
        this.variant = 3;
        this.captured = mainActions;
        this.capturedInt = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        int flags2;
        int flags3;
        // Only the constructors set variant, to a value from 0 to 3, so the default branch handles
        // variant 3.
        switch (this.variant) {
            case 0:
                g1.r_2 modifier = (g1.r_2) this.captured;
                u0.p_2 composer = (u0.p_2) obj;
                ((Number) obj2).intValue();
                // Variant 0 passes F(1) as flags and forwards capturedInt unchanged as the last
                // argument.
                g_2.b(modifier, composer, u0.w_2.F(1), this.capturedInt);
                return kotlin.Unit.INSTANCE;
            case 1:
                String str = (String) this.captured;
                u0.p_2 composer2 = (u0.p_2) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before F: a capturedInt of 6 becomes 7, and 7 stays 7.
                flags = u0.w_2.F(this.capturedInt | 1);
                ExplainUi.ExplainToggle(str, g1.o.a, composer2, flags);
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.captured;
                ((Number) obj2).intValue();
                flags2 = u0.w_2.F(1);
                // Here capturedInt is the first argument to LegalLink rather than part of the
                // flags, which are always F(1).
                LegalScreens.LegalLink(this.capturedInt, (l8.a_2) function0, (u0.p_2) obj, flags2);
                return kotlin.Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                MainActions mainActions = (MainActions) this.captured;
                u0.p_2 composer3 = (u0.p_2) obj;
                int value = this.capturedInt;
                flags3 = u0.w_2.F(value | 1);
                RegionsScreenKt.CancelButton(mainActions, composer3, flags3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
