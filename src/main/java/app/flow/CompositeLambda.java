/*
 * Holds three single-argument callbacks behind one e method chosen by variant: a conditional fill
 * of a draw scope, a map-entry filter, and a draw whose width is scaled by an animated value. The
 * first constructor takes variant from n and the second fixes it at 2, so default serves 2 and any
 * unlisted n.
 */
package app.flow;

import java.util.HashSet;
import java.util.Map;

public final class CompositeLambda implements l8.c_2 {
    public final int variant;
    public final Object captured;
    public final long capturedLong;

    public CompositeLambda(int n, long j, Object obj) {
        this.variant = n;
        this.captured = obj;
        this.capturedLong = j;
    }

    public CompositeLambda(long j, s.c_2 animatable) {
        this.variant = 2;
        this.capturedLong = j;
        this.captured = animatable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object e(Object obj) {
        switch (this.variant) {
            case 0:
                app.draw.DrawScope drawScope = (app.draw.DrawScope) obj;
                DialState dialState = (DialState) this.captured;
                // Nothing is drawn unless selected or animating holds true.
                if (((Boolean) dialState.selected.getValue()).booleanValue() || ((Boolean) dialState.animating.getValue()).booleanValue()) {
                    app.draw.DrawScope.V(drawScope, this.capturedLong, 0L, 0L, null, 126);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
                // An entry is kept when its key is absent from the set or its value is at most
                // capturedLong. With set {a} and a limit of 100, (a,150) is dropped, while (a,100)
                // and (b,999) are kept.
                return !((HashSet) this.captured).contains(entry.getKey()) || ((Number) entry.getValue()).longValue() <= this.capturedLong;
            default:
                app.draw.DrawScope drawScope2 = (app.draw.DrawScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                long fadedColor = n1.r_2.b(0.3f, this.capturedLong);
                long size = drawScope2.e();
                // The size long packs the width in its high 32 bits and the height in its low 32
                // bits, each stored as float bits.
                float width = Float.intBitsToFloat((int) (size >> 32));
                s.c_2 animatable = (s.c_2) this.captured;
                float floatValue = ((Number) animatable.c()).floatValue() * width;
                long size2 = drawScope2.e();
                float intBitsToFloat = Float.intBitsToFloat((int) (size2 & 4294967295L));
                // The width is repacked after scaling by the animated value, and the height is
                // unchanged: a width of 200 at 0.25 gives 50.
                app.draw.DrawScope.V(drawScope2, fadedColor, 0L, (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L) | (((long) Float.floatToRawIntBits(floatValue)) << 32), null, 122);
                return kotlin.Unit.INSTANCE;
        }
    }
}
