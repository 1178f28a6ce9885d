/*
 * Formats the core.diag.waiting string with the stored minutes and seconds and passes it, in the
 * onSurface colour, to r0.a6_2.b. When composer.S rejects the flags, for example 2, whose low two
 * bits equal 2 and bit 0 is clear, only composer.V() runs.
 */
package app.synotro.ui;

import java.util.List;

import app.marine.Localizer;
import app.theme.AppColors;
import kotlin.Unit;

public final class WaitingLambda implements l8.e_2 {
    public final int minutes;
    public final int seconds;

    public WaitingLambda(int i, int i2) {
        this.minutes = i;
        this.seconds = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int intValue = (Integer) obj2;
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            List supportedLanguages = Localizer.supportedLanguages;
            r0.a6_2.b(Localizer.getString("core.diag.waiting", this.minutes, this.seconds), null, AppColors.onSurface(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
