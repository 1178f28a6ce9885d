/*
 * Captures every argument of g1_2.a when constructed and replays them each time it is invoked with
 * a composer, so the same call can be re-run with identical inputs. invoke casts its second
 * argument to Integer and uses it no further. It forwards padding and seed through u0.w_2.F as the
 * two trailing flag arguments.
 */
package app.flow;

import app.flow.g1_2;

import java.util.Map;
import kotlin.Unit;

public final class ContentInvoker implements l8.e_2 {
    public final q2.g_2 model;
    public final g1.r_2 modifier;
    public final q2.p0_2 widthConstraint;
    public final l8.c_2 onLayout;
    public final int height;
    public final boolean enabled;
    public final int startIndex;
    public final int extras;
    public final Map state;
    public final int padding;
    public final int seed;

    public ContentInvoker(q2.g_2 dataBlock, g1.r_2 modifier2, q2.p0_2 fontFamily, l8.c_2 function1, int height, boolean enabled, int startIndex, int extras, Map map, int padding, int seed) {
        this.model = dataBlock;
        this.modifier = modifier2;
        this.widthConstraint = fontFamily;
        this.onLayout = function1;
        this.height = height;
        this.enabled = enabled;
        this.startIndex = startIndex;
        this.extras = extras;
        this.state = map;
        this.padding = padding;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of padding is forced on before F is applied; for example, 6 becomes 7 and 7 stays
        // 7.
        int changedFlags = u0.w_2.F(this.padding | 1);
        int defaultFlags = u0.w_2.F(this.seed);
        g1_2.a(this.model, this.modifier, this.widthConstraint, this.onLayout, this.height, this.enabled, this.startIndex, this.extras, this.state, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
