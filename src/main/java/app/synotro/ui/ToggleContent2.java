/*
 * Forwards a two-argument call to MapScreenKt.ShipInfoCard with the ship row and the enabled and
 * selected flags captured at construction.
 */
package app.synotro.ui;

import app.marine.ShipRow;
import kotlin.Unit;

public final class ToggleContent2 implements l8.e_2 {
    public final ShipRow item;
    public final boolean enabled;
    public final boolean selected;
    public final int flags;

    public ToggleContent2(ShipRow shipRow, boolean z, boolean z2, int i) {
        this.item = shipRow;
        this.enabled = z;
        this.selected = z2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of flags is set before u0.w_2.F, and the Integer argument is not used beyond
        // unboxing.
        MapScreenKt.ShipInfoCard(this.item, this.enabled, this.selected, composer, u0.w_2.F(this.flags | 1));
        return Unit.INSTANCE;
    }
}
