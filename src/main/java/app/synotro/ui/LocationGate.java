/*
 * Draws one line of location-gate text for a LocationPermission, picked by kind: kind 0 draws the
 * title and every other kind draws the body. Both branches look up a localized string, draw it
 * through r0.a6_2.b with a colour from AppColors, and return Unit.INSTANCE.
 */
package app.synotro.ui;

import app.marine.Localizer;
import app.marine.LocationPermission;
import kotlin.Unit;
import theme.AppColors;

public final class LocationGate implements l8.e_2 {
    public final int kind;
    public final LocationPermission reason;

    public LocationGate(LocationPermission reason, int kind) {
        this.kind = kind;
        this.reason = reason;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LocationPermission reason = this.reason;
        // For the title, REDUCED gets its own key and every other reason shares the plain one. It
        // is drawn in the primary colour with 18 and 24 passed to g6.n0_2.d.
        switch (kind) {
            case 0:
                u0.p_2 composer2 = (u0.p_2) p1;
                int $changed2 = ((Integer) p2).intValue();
                // When this check on the changed bits fails, composer.V() runs instead and no text
                // is drawn.
                if (composer2.S(1 & $changed2, ($changed2 & 3) != 2)) {
                    r0.a6_2.b(Localizer.getString(reason == LocationPermission.REDUCED ? "core.location_gate.title_reduced" : "core.location_gate.title"), null, AppColors.primary(), g6.n0_2.d(18), null, 0L, null, g6.n0_2.d(24), 0, false, 0, 0, null, composer2, 24576, 48, 260074);
                } else {
                    composer2.V();
                }
                return unit;
            default:
                u0.p_2 composer3 = (u0.p_2) p1;
                int $changed3 = ((Integer) p2).intValue();
                if (composer3.S($changed3 & 1, ($changed3 & 3) != 2)) {
                    String key;
                    // The body key follows the reason's ordinal 0 to 3 in the order services off,
                    // not asked, denied, reduced. Any other ordinal throws instead of drawing.
                    switch (reason.ordinal()) {
                        case 0:
                            key = "core.location_gate.body_services_off";
                            break;
                        case 1:
                            key = "core.location_gate.body_not_asked";
                            break;
                        case 2:
                            key = "core.location_gate.body_denied";
                            break;
                        case 3:
                            key = "core.location_gate.body_reduced";
                            break;
                        default:
                            throw new androidx.fragment.app.f0_2();
                    }
                    // The body is drawn in the secondary text colour with 15 and 21, which is
                    // smaller than the title's 18 and 24.
                    r0.a6_2.b(Localizer.getString(key), null, AppColors.secondaryText(), g6.n0_2.d(15), null, 0L, null, g6.n0_2.d(21), 0, false, 0, 0, null, composer3, 24576, 48, 260074);
                } else {
                    composer3.V();
                }
                return unit;
        }
    }
}
