/*
 * Maps an animated value to a packed point whose y is always 2 and whose x comes from
 * AnchorUtil.lerpOrClamp.
 */
package app.synotro.ui;

import app.marine.AnchorUtil;

import kotlin.jvm.functions.Function1;

public final class OffsetClampMapper implements Function1 {
    public final float padding;
    public final p1.d_2 scope;
    public final float startOffset;

    public OffsetClampMapper(float startOffset, float padding, p1.d_2 scope) {
        this.startOffset = startOffset;
        this.padding = padding;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object animatedValue) {
        float value = (Float) animatedValue;
        float padding = this.padding;
        // The first argument is startOffset plus (8 + padding) for each unit of value. With
        // padding 4, value 1 and startOffset 10 it is 22. The bounds run from 2 to the scope's
        // high-bits value less padding and 2.
        long x = Float.floatToRawIntBits(AnchorUtil.lerpOrClamp((8.0f + padding) * value + this.startOffset, 2.0f,
                Float.intBitsToFloat((int)(this.scope.e() >> 32)) - padding - 2.0f));
        // x in the high 32 bits, y in the low 32 bits
        return new m1.b_2(Float.floatToRawIntBits(2.0f) & 0xFFFFFFFFL | x << 32);
    }
}
