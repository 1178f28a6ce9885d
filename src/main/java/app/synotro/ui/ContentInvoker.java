/*
 * Replays one CardsKt.SizedPanel call: the constructor captures every argument, and invoke, as the
 * two-argument l8.e_2 callback, forwards them along with the composer it is handed.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class ContentInvoker implements l8.e_2 {
    public final g1.r_2 $padding;
    public final float $maxWidth;
    public final float $maxHeight;
    public final float $minWidth;
    public final l8.e_2 $minHeight;
    public final int $$changed;
    public final int $$default;

    public ContentInvoker(g1.r_2 padding, float maxWidth, float maxHeight, float minWidth, l8.e_2 minHeight, int changed, int defaults) {
        this.$padding = padding;
        this.$maxWidth = maxWidth;
        this.$maxHeight = maxHeight;
        this.$minWidth = minWidth;
        this.$minHeight = minHeight;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // l8.e_2
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before u0.w_2.F. For example, a captured $$changed of 6 becomes 7,
        // while $$default passes through unchanged.
        int changed = u0.w_2.F(this.$$changed | 1);
        int defaults = this.$$default;
        CardsKt.SizedPanel(this.$padding, this.$maxWidth, this.$maxHeight, this.$minWidth, this.$minHeight, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
