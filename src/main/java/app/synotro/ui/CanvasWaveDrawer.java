/*
 * Strokes a line across the canvas in color and closes it with a filled triangle at its right end.
 * The line is a sine wave when dashed is true and a straight horizontal line when it is false.
 */
package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasWaveDrawer implements kotlin.jvm.functions.Function1<Object, Object> {
    public final boolean dashed;
    public final long color;

    public CanvasWaveDrawer(long color, boolean dashed) {
        this.dashed = dashed;
        this.color = color;
    }

    @Override
    public final Object invoke(Object canvasScope) {
        p1.d_2 drawScope = (p1.d_2) canvasScope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float unit = drawScope.c();
        // drawScope.e() packs two floats. The low 32 bits, halved, give the line's y, and the high
        // 32 bits less 8 units give where the line stops, so the triangle fills the gap up to the
        // full value.
        float height = Float.intBitsToFloat((int)(drawScope.e() & 0xFFFFFFFFL)) / 2.0f;
        float width = Float.intBitsToFloat((int)(drawScope.e() >> 32)) - 8.0f * unit;
        n1.h_2 wave = n1.k_2.a();
        if (this.dashed) {
            for (int step = 0; step < 25; step++) {
                float t = step / 24.0f;
                float x = width * t;
                // The 25 points take t from 0 to 1 over 2.5 periods of amplitude 2.6 units. At
                // step 12, t is 0.5 and sin(2.5π) is 1, so y is height + 2.6 units.
                float y = 2.6f * unit * (float) Math.sin(t * 2 * 3.1415927f * 2.5f) + height;
                if (step == 0) {
                    wave.f(x, y);
                } else {
                    wave.e(x, y);
                }
            }
        } else {
            wave.f(0.0f, height);
            wave.e(width, height);
        }
        p1.h_2 stroke = new p1.h_2(unit * 2.4f, 0.0f, 1, 1, null, 18);
        p1.d_2.a0(drawScope, wave, this.color, stroke, 52);
        // arrow head at the right edge
        n1.h_2 axis = n1.k_2.a();
        // The tip is at the full high-bits value, the base corners are at width and height ± 4.5
        // units, and axis.c() closes the shape before it is drawn with style 60.
        axis.f(Float.intBitsToFloat((int)(drawScope.e() >> 32)), height);
        float w = unit * 4.5f;
        axis.e(width, height + w);
        axis.e(width, height - w);
        axis.c();
        p1.d_2.a0(drawScope, axis, this.color, null, 60);
        return Unit.INSTANCE;
    }
}
