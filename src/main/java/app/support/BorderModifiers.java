/*
 * Adds a solid-color border to a modifier chain, and shrinks a size that is packed as two floats
 * in one long.
 */
package app.support;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.graphics.OutlineShape;
import app.graphics.SolidBrush;
import ui.Modifier2;

public abstract class BorderModifiers {
    public static final Modifier2 border(Modifier2 modifier2, float width, long color, OutlineShape shape) {
        // The color is wrapped in a SolidBrush, and the width and shape pass straight to the
        // border node element.
        return modifier2.then(new BorderModifierNodeElement(width, new SolidBrush(color), shape));
    }

    public static final long deflateSize(float amount, long size) {
        long j3;
        float intBitsToFloat = Float.intBitsToFloat((int) (size >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (size & 4294967295L));
        // Each half is reduced by amount and clamped at zero, then the two are repacked. For
        // example, (10, 4) deflated by 6 gives (4, 0).
        float max = Math.max(0.0f, intBitsToFloat - amount);
        float max2 = Math.max(0.0f, intBitsToFloat2 - amount);
        j3 = (((long) Float.floatToRawIntBits(max)) << 32) | (((long) Float.floatToRawIntBits(max2)) & 4294967295L);
        return j3;
    }
}
