package r0;

import app.synotro.ui.AnchorCards;
import java.util.List;
import kotlin.Unit;

/**
 * Draw blocks merged by R8 (DrawScope -> Unit). Kind 2 fills a legend area swatch: the whole box in
 * the colour the legend tables give the area's name (the key's second segment), for day or night.
 */
public final class g5_2 implements l8.c_2 {
    public final List parts;
    public final boolean dark;
    public final int kind;

    public g5_2(List parts, boolean dark, int kind) {
        this.parts = parts;
        this.dark = dark;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scopeArg) {
        p1.d_2 scope = (p1.d_2) scopeArg;
        switch (this.kind) {
            case 2: {
                long color = AnchorCards.LegendBadgeSlot((String) this.parts.get(1), this.dark);
                // Top-left 0 and the full size of the box; alpha, style, filter and blend mode are defaulted.
                p1.d_2.V(scope, color, 0L, scope.e(), null, 120);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no draw block for kind " + this.kind);
        }
    }
}
