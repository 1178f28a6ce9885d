/*
 * Supplies the body of an outlined button as a three-argument callback taking a row scope, a
 * composer and a change mask. The variant chosen at construction decides whether the label is a
 * fixed literal or a string resource resolved through the composer, and both pass the stored
 * colour and AppColors.primary() to SeaComponents.label.
 */
package app.synotro.ui;

import app.synotro.R;
import kotlin.Unit;
import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

public final class OutlinedButtonContent implements l8.f_2 {
    public final int variant;
    public final long color;

    public OutlinedButtonContent(long color, int variant) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    z.g1_2 rowScope = (z.g1_2) o;
                    u0.p_2 composer = (u0.p_2) o1;
                    int changed = (Integer) o2;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    // The check gets the low bit of changed and whether bits 0x11 differ from 16;
                    // e.g. changed 16 gives 0 and false.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        long textColor = AppColors.primary();
                        SeaComponents.label("Google Maps", color, null, textColor, null, 0L, null, 0, 0, composer, 6, 500);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    z.g1_2 rowScope = (z.g1_2) o;
                    u0.p_2 composer = (u0.p_2) o1;
                    int changed = (Integer) o2;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // The label comes from a string resource resolved through the composer
                        // instead of the fixed literal used by variant 0.
                        String text = g6.xa.a(R.string.place_maps_app, composer);
                        long textColor = AppColors.primary();
                        SeaComponents.label(text, color, null, textColor, null, 0L, null, 0, 0, composer, 0, 500);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
