package e0;

import kotlin.Unit;

/**
 * Blocks merged by R8. Kind 0 places a square child of the given side in the middle of the full
 * width the constraints allow (the wind dial of AnchorCards.InfoRow, measured in ContentLambda5
 * kind 5). Kind 3 tells whether a text fits on one line of maxWidth px in the given style (the
 * link-type columns of AnchorContent).
 */
public final class c3_2 implements l8.c_2 {
    public final int kind;
    public final d2.b1_2 placeable;
    public final c3.a_2 constraints;
    public final int side;
    public final q2.n0_2 textMeasurer;
    public final q2.p0_2 style;

    public c3_2(d2.b1_2 placeable, c3.a_2 constraints, int side) {
        this.kind = 0;
        this.placeable = placeable;
        this.constraints = constraints;
        this.side = side;
        this.textMeasurer = null;
        this.style = null;
    }

    public c3_2(q2.n0_2 textMeasurer, q2.p0_2 style, int maxWidth, int kind) {
        this.kind = kind;
        this.placeable = null;
        this.constraints = null;
        this.side = maxWidth;
        this.textMeasurer = textMeasurer;
        this.style = style;
    }

    @Override
    public Object e(Object arg) {
        if (kind == 3) {
            // Measured without a width bound, so the text's own single-line width is compared.
            long unbounded = c3.b_2.b(0, 0, 0, 15);
            int width = app.synotro.ui.AnchorCards.measureTextWidth(this.textMeasurer, this.style, unbounded, (String) arg);
            return Boolean.valueOf(width <= this.side);
        }
        int width = c3.a_2.h(this.constraints.a);
        d2.a1_2.k((d2.a1_2) arg, this.placeable, (width - this.side) / 2, 0);
        return Unit.INSTANCE;
    }
}
