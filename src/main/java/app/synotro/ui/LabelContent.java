/*
 * Builds small composable contents from one stored object and one long, with the kind chosen at
 * construction. Kind 0 shows a water temperature card for a CableChartModel, and any other kind
 * shows a text label sized 17. Each branch first checks the changed flags it is given through
 * composer.S; when that returns false it calls composer.V and emits nothing.
 */
package app.synotro.ui;

import app.synotro.R;
import app.marine.CableChartModel;
import app.marine.Strings;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LabelContent implements Function3 {
    /**
     * Selects the branch in invoke and also decides how text is cast: a CableChartModel for 0, a
     * String otherwise.
     */
    public final int kind;

    public final Object text;

    /**
     * Serves two roles: in kind 0 it is passed to CableChartModel.isFresh next to updatedAt, and
     * in the other kind it is passed to the label call in the position after the modifier.
     */
    public final long colorValue;

    public LabelContent(int kind, long colorValue, Object text) {
        this.kind = kind;
        this.text = text;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object obj, Object hierarchy, Object changed2) {
        switch (this.kind) {
            case 0:
                {
                    CableChartModel mark = (CableChartModel) this.text;
                    g1.r_2 modifier = (g1.r_2) obj;
                    u0.p_2 composer = (u0.p_2) hierarchy;
                    int dirty = (Integer) changed2;
                    Intrinsics.checkNotNullParameter(modifier, "m");
                    // When neither bit of mask 6 is set, the flags get 4 or 2 depending on
                    // composer.g(modifier); for example, dirty 0 with g returning true becomes 4.
                    if ((dirty & 6) == 0) {
                        dirty |= composer.g(modifier) ? 4 : 2;
                    }
                    if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
                        String temptext = g6.xa.a(R.string.t_water, composer);
                        Number waterTemp = mark.waterTemp;
                        String valueText;
                        // A present temperature is formatted with one decimal in the app's current
                        // locale, so 12.345 gives "12.3", or "12,3" in a locale that uses a
                        // decimal comma; a null temperature shows the placeholder instead.
                        if (waterTemp != null) {
                            Object[] formatArgs = new Object[1];
                            double doubleValue = waterTemp.doubleValue();
                            Locale locale = Strings.currentLocale();
                            formatArgs[0] = doubleValue;
                            valueText = String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1));
                        } else {
                            valueText = "--,-";
                        }
                        // The card's sixth argument is the negation of isFresh, which is computed
                        // with 60000. The flags are shifted left by 9 and masked to 0x1c00, so
                        // dirty 4 becomes 2048 (0x800) and dirty 2 becomes 1024 (0x400).
                        SynotroComponents.metricCard(temptext, valueText, g6.xa.a(R.string.unit_c, composer), modifier, null,
                                !CableChartModel.isFresh(mark.updatedAt, colorValue, 60000L), 0L, null, 0,
                                null, null, null, composer, dirty << 9 & 0x1c00, 4048);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String label = (String) this.text;
                    z.g1_2 scope = (z.g1_2) obj;
                    u0.p_2 composer2 = (u0.p_2) hierarchy;
                    int mode = (Integer) changed2;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // The branch's own mask is 0x11 compared with 16, which differs from the 0x13
                    // and 18 that kind 0 uses.
                    if (composer2.S(mode & 1, (mode & 0x11) != 16)) {
                        long textSize = g6.n0_2.d(17);
                        r0.a6_2.b(label, androidx.compose.foundation.layout.c_2.a, colorValue, textSize, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer2, 24624, 0, 262120);
                    } else {
                        composer2.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
