/*
 * Renders a bar from the settings held in a v4_2. It checks the expanded height, animates the
 * container colour, and wraps the bar's modifier with drawing, semantics and pointer handling. It
 * then emits one layout node and lays out the title, navigation and row content through r_2.c
 * inside it. The call runs in a group opened by b0 and closed by u(), and it stores a lambda that
 * calls this method again with the same bar and flags.
 */
package r0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import g6.qa;
import kotlin.Unit;

public final class k1_2 {
    /**
     * Shared instance, which the stored lambda uses as its receiver.
     */
    public static final k1_2 a = new k1_2();

    public final void a(v4_2 bar, u0.p_2 composer, int changed) {
        float expandedHeight = bar.g;
        composer.b0(2137486921);
        // Bit 4 or bit 2 records whether bar differs from the previous composition. Later, (flags
        // & 0xe) == 4 reads this back to decide whether the offset object must be rebuilt.
        int flags = changed | (composer.g(bar) ? 4 : 2);
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            d6_2 colors = bar.i;
            // Raw bits with the sign cleared that are at or above 2139095040 have an all-ones
            // exponent under IEEE 754. So NaN and both infinities are rejected before any layout
            // work.
            if (Float.isNaN(expandedHeight) || (Float.floatToRawIntBits(expandedHeight) & 0x7fffffff) >= 2139095040) {
                throw new IllegalArgumentException("The expandedHeight is expected to be specified and finite");
            }
            // The colour state is rebuilt whenever the colors object differs from the one seen
            // last time, as well as on first use.
            boolean colorsChanged = composer.g(colors) | composer.g(null);
            Object colorState = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (colorsChanged || colorState == empty) {
                colorState = u0.w_2.p(new j1_2(0, bar));
                composer.j0(colorState);
            }
            // The colour read from the stored state is animated with the spec from c4_2.h, and
            // animatedColor is what the draw block g1_2 receives.
            u0.k2_2 animatedColor = r.f0_2.a(((n1.r_2) ((u0.k2_2) colorState).getValue()).a, c4_2.h(t0.s_2.DefaultEffects, composer), composer);
            c1.g_2 rowContent = c1.m_2.d(-1658896622, new j0.m_2(7, bar), composer);
            composer.a0(690108113);
            composer.q(false);
            g1.r_2 barModifier = bar.a;
            g1.o companion = g1.o.a;
            g1.r_2 modifier = barModifier.f(companion);
            boolean colorChanged = composer.g(animatedColor);
            Object drawBlock = composer.P();
            if (colorChanged || drawBlock == empty) {
                drawBlock = new g1_2(animatedColor, 0);
                composer.j0(drawBlock);
            }
            g1.r_2 drawnModifier = androidx.compose.ui.draw.a_2.a(modifier, (l8.c_2) drawBlock);
            Object semanticsBlock = composer.P();
            if (semanticsBlock == empty) {
                semanticsBlock = new q2.z_2(17);
                composer.j0(semanticsBlock);
            }
            g1.r_2 semanticsModifier = n2.k_2.a(drawnModifier, false, (l8.c_2) semanticsBlock);
            Object handlerObject = composer.P();
            if (handlerObject == empty) {
                handlerObject = i1_2.b;
                composer.j0(handlerObject);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerObject;
            // The pointer handler is keyed on the constant Unit.INSTANCE, and the handler object
            // itself is stored once.
            g1.r_2 pointerModifier = z1.a0_2.a(semanticsModifier, Unit.INSTANCE, handler);
            // Emits the layout node that hosts the bar
            d2.p0_2 measurePolicy = z.n_2.d(g1.c_2.d, false);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 materializedModifier = g1.a_2.c(pointerModifier, composer);
            f2.i constructor = f2.j_2.b;
            // c0 starts the node, and composer.S decides between creating it with constructor and
            // reusing the existing one. The q(true) after r_2.c ends the node, so everything in
            // between configures it.
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, composer);
            u0.w_2.D(localMap, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            // The hash is written only when composer.S is set or the value stored in the slot
            // differs from the current one.
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            u0.w_2.D(materializedModifier, f2.j_2.d, composer);
            g1.r_2 clippedModifier = qa.b(z.c_2.o(companion, bar.h));
            u0.z_2 compositionLocal = r_2.a;
            boolean barChanged = (flags & 0xe) == 4;
            Object offsetObject = composer.P();
            if (barChanged || offsetObject == empty) {
                offsetObject = new h1_2(bar);
                composer.j0(offsetObject);
            }
            s0.i offset = (s0.i) offsetObject;
            long firstColor = colors.c;
            long secondColor = colors.d;
            long thirdColor = colors.e;
            long fourthColor = colors.f;
            c1.g_2 titleContent = bar.b;
            q2.p0_2 titleStyle = bar.c;
            q2.p0_2 subtitleStyle = bar.d;
            z.e_2 arrangement = z.i.e;
            l8.e_2 navigationContent = bar.e;
            float height = bar.g;
            Object provider = composer.P();
            if (provider == empty) {
                provider = new w0_2(1);
                composer.j0(provider);
            }
            // In this call, fourthColor (colors.f) is passed before thirdColor (colors.e), so keep
            // that order when changing the parameters.
            r_2.c(clippedModifier, offset, firstColor, secondColor, fourthColor, thirdColor, titleContent, titleStyle, subtitleStyle, (l8.a_2) provider, arrangement, navigationContent, rowContent, height, composer, 0);
            composer.q(true);
        } else {
            composer.V();
        }
        // When u() returns a scope, its d field receives a lambda that calls a again with the same
        // bar and the original changed value.
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new lambdas.ScreenContentLambda(this, bar, changed, 8);
            return;
        }
    }
}
