/*
 * Composes one line of text in the muted colour: the localized core.data.restore_q string, with
 * pointId formatted by formatDateTime as its argument. V is called instead when S returns false.
 */
package app.synotro.ui;

import app.marine.Localizer;
import app.theme.AppColors;
import kotlin.Unit;

public final class RestoreQueueContent implements l8.e_2 {
    /**
     * Used only as the date-time value shown in the text.
     */
    public final long pointId;

    public RestoreQueueContent(long j) {
        this.pointId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            r0.a6_2.b(Localizer.getString("core.data.restore_q", MapScreenKt.formatDateTime(this.pointId)), null, AppColors.getMutedColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
