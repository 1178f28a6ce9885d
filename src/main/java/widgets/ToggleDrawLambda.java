package widgets;

import app.marine.MoonPhase;
import kotlin.Unit;

/**
 * Draw blocks merged by R8 (DrawScope -> Unit). Kind 1 draws the moon for a phase: the dark disc, then
 * the lit part bounded by the limb on the lit side and the terminator, an ellipse whose half-width is
 * |1 - 2 * illum| of the radius. The lit side is the right one while waxing, mirrored when southern is set.
 */
public final class ToggleDrawLambda implements l8.c_2 {
    public final MoonPhase phase;
    public final boolean southern;
    public final int kind;

    public ToggleDrawLambda(MoonPhase phase, boolean southern, int kind) {
        this.phase = phase;
        this.southern = southern;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scopeArg) {
        p1.d_2 scope = (p1.d_2) scopeArg;
        switch (this.kind) {
            case 1: {
                long size = scope.e();
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                float radius = Math.min(width, height) / 2;
                float cx = width / 2;
                float cy = height / 2;
                long center = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL;
                p1.d_2.D(scope, n1.g0_2.e(0xFF3A3F4AL), radius, center, null, 120);
                // +1 puts the lit limb on the right.
                float side = this.phase.waxing != this.southern ? 1.0F : -1.0F;
                float terminator = (float) (1.0 - 2.0 * this.phase.illum);
                n1.h_2 lit = n1.k_2.a();
                int steps = 24;
                for (int step = 0; step <= steps; step++) {
                    double t = Math.PI * step / steps;
                    float x = cx + side * radius * (float) Math.sin(t);
                    float y = cy - radius * (float) Math.cos(t);
                    if (step == 0) {
                        lit.f(x, y);
                    } else {
                        lit.e(x, y);
                    }
                }
                for (int step = steps; step >= 0; step--) {
                    double t = Math.PI * step / steps;
                    lit.e(cx + side * terminator * radius * (float) Math.sin(t), cy - radius * (float) Math.cos(t));
                }
                lit.c();
                p1.d_2.a0(scope, lit, n1.g0_2.e(0xFFF2EFD8L), null, 60);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no draw block for kind " + this.kind);
        }
    }
}
