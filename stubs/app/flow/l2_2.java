// Stand-in for Compose foundation's text field position tracking modifier factory, obfuscated as app.flow.l2_2.
package app.flow;

import kotlin.jvm.functions.Function3;

/** The composed modifier tracks where the field is placed; the stand-in doesn't place, so it adds nothing. */
public final class l2_2 implements Function3<g1.r_2, u0.p_2, Integer, g1.r_2> {
    private final l8.a_2 position;
    private final l8.c_2 onPosition;

    public l2_2(l8.a_2 position, l8.c_2 onPosition) {
        this.position = position;
        this.onPosition = onPosition;
    }

    @Override
    public g1.r_2 invoke(g1.r_2 modifier, u0.p_2 composer, Integer changed) {
        return modifier;
    }
}
