/*
 * Holds a region and a kind code. invoke(composer, flags) builds one of three strings about that
 * region and passes it to r0.a6_2.b with a colour and, for two kinds, a size value from g6.n0_2.d.
 * Each branch first tests the flags through composer.S and runs only composer.V() when that test
 * returns false.
 */
package app.synotro.ui;

import java.util.List;

import app.synotro.R;
import app.marine.Localizer;
import app.marine.Region2;
import app.theme.AppColors;
import kotlin.Unit;

public final class ConfirmDialogLambda implements l8.e_2 {
    public final int kindId;
    public final Region2 regionRef;

    public ConfirmDialogLambda(Region2 region2, int i) {
        this.kindId = i;
        this.regionRef = region2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kindId;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        Region2 region2 = this.regionRef;
        // Kind 0 formats a string resource with the region title, kind 1 a Localizer key with the
        // title, and any other kind a Localizer key with the formatted region size.
        switch (i) {
            case 0:
                u0.p_2 composer = (u0.p_2) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the flags goes as the first argument to composer.S, and whether the low
                // two bits differ from 2 goes as the second. Flags 2 gives S(0, false) and flags 3
                // gives S(1, true).
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    r0.a6_2.b(g6.xa.b(R.string.regions_delete_q, new Object[]{region2.title}, composer), null, AppColors.onSurface(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                u0.p_2 composer2 = (u0.p_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    List supportedLanguages = Localizer.supportedLanguages;
                    String string = Localizer.getString("phone.chart_store.ask_title", region2.title);
                    // Kind 1 passes g6.n0_2.d(18) and kind 2 passes g6.n0_2.d(15) where kind 0
                    // passes 0L, and both use 24576 and 262122 where kind 0 uses 0 and 262138.
                    long sp = g6.n0_2.d(18);
                    r0.a6_2.b(string, null, AppColors.onSurface(), sp, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                } else {
                    composer2.V();
                }
                return unit;
            default:
                u0.p_2 composer3 = (u0.p_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2 ? true : z)) {
                    List supportedLanguages2 = Localizer.supportedLanguages;
                    String formatDistance = MapScreenKt.formatDistance(region2.size);
                    // An empty result from formatDistance is replaced by an em dash before
                    // formatting, so the message never shows a blank size.
                    String string2 = Localizer.getString("phone.chart_store.ask_msg", formatDistance.length() == 0 ? "\u2014" : formatDistance);
                    long sp2 = g6.n0_2.d(15);
                    r0.a6_2.b(string2, null, AppColors.onSurfaceVariant(), sp2, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                } else {
                    composer3.V();
                }
                return unit;
        }
    }
}
