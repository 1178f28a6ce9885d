// Stand-in for Compose foundation's core text field inner content, obfuscated as app.flow.n0_2.
package app.flow;

/** The laid-out text of a core field; the stand-in's fields (app.flow.p_2) show their value themselves. */
public final class n0_2 implements l8.e_2 {
    public n0_2(j1_2 state, q2.p0_2 textStyle, int minLines, int maxLines, p2_2 scrollerPosition, v2.x_2 value,
            v2.f0_2 visualTransformation, g1.r_2 cursorModifier, g1.r_2 drawModifier, g1.r_2 onPositionedModifier,
            g1.r_2 magnifierModifier, b0.b_2 bringIntoViewRequester, p0.v0_2 manager, boolean showHandleAndMagnifier,
            l8.c_2 onTextLayout, v2.q_2 offsetMapping, c3.c_2 density) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
