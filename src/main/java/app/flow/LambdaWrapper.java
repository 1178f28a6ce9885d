/*
 * Implements a three-argument callback whose body is chosen by variant and applied to the single
 * stored element. Cases 0, 4 and default build a result from the element, open with a0 and a fixed
 * key, and close with q(false). Cases 1, 2, 3 and 5 run their drawing call only when the
 * composer's S check passes, and call V otherwise. Every cached read follows one pattern: a value
 * from P() is reused unless a change check is true or it equals u0.l_2.a, in which case a new
 * value is built and passed to j0.
 */
package app.flow;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import app.flow.b2_2;
import app.flow.l2_2;
import app.flow.n_2;
import app.flow.q2_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable lambdas grouped into one class; {@link #variant} selects the body.
 */
public final class LambdaWrapper implements l8.f_2 {
    /**
     * Values 0 to 5 have their own cases, and any other value runs the default body.
     */
    public final int variant;
    /**
     * Each case casts this to a different type, so it must match the variant or a
     * ClassCastException is thrown.
     */
    public final Object element;

    public LambdaWrapper(int variant, Object element) {
        this.variant = variant;
        this.element = element;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        j0.t_2 iconPainter = j0.t_2.a;
        u0.r0_2 empty = u0.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object element = this.element;
        switch (this.variant) {
            case 0: {
                g1.r_2 modifier2 = (g1.r_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                ((Number) obj3).intValue();
                composer.a0(1582736677);
                c3.c_2 density = (c3.c_2) composer.k(g2.q1_2.h);
                u2.d_2 resolver = (u2.d_2) composer.k(g2.q1_2.k);
                c3.m_2 direction = (c3.m_2) composer.k(g2.q1_2.n);
                q2.p0_2 fontFamily = (q2.p0_2) element;
                // The style is rebuilt from element and the layout direction when either one
                // changed. The non-short-circuit | makes sure both checks always run.
                boolean styleChanged = composer.g(fontFamily) | composer.e(direction.ordinal());
                Object cachedStyle = composer.P();
                if (styleChanged || cachedStyle == empty) {
                    cachedStyle = q2.f0_2.j(fontFamily, direction);
                    composer.j0(cachedStyle);
                }
                final q2.p0_2 resolvedData = (q2.p0_2) cachedStyle;
                boolean fontChanged = composer.g(resolver) | composer.g(resolvedData);
                Object cachedFont = composer.P();
                if (fontChanged || cachedFont == empty) {
                    q2.g0_2 style = resolvedData.a;
                    u2.k_2 weight = style.c;
                    u2.i fontStyle = style.d;
                    u2.j_2 synthesis = style.e;
                    // A null weight, font style or synthesis falls back to u2.k_2.f, 0 or 65535
                    // respectively before the resolver's b is called.
                    cachedFont = ((u2.e_2) resolver).b(style.f, weight == null ? u2.k_2.f : weight, fontStyle != null ? fontStyle.a : 0, synthesis != null ? synthesis.a : 65535);
                    composer.j0(cachedFont);
                }
                final u0.k2_2 fontState = (u0.k2_2) cachedFont;
                Object cachedLayout = composer.P();
                // The q2_2 holder is created only once. After that it is updated in place below
                // rather than replaced.
                if (cachedLayout == empty) {
                    Object value = fontState.getValue();
                    q2_2 created = new q2_2();
                    created.a = direction;
                    created.b = density;
                    created.c = resolver;
                    created.d = fontFamily;
                    created.e = value;
                    created.f = b2_2.b(fontFamily, density, resolver);
                    composer.j0(created);
                    cachedLayout = created;
                }
                final q2_2 layoutCache = (q2_2) cachedLayout;
                Object value2 = fontState.getValue();
                // A change in direction, density, resolver, resolved style or font value refreshes
                // every field and recomputes f with b2_2.b. direction is an enum, since it has
                // ordinal(), so == is enough for it, while the other values are compared with
                // areEqual.
                if (direction != layoutCache.a || !Intrinsics.areEqual(density, layoutCache.b) || !Intrinsics.areEqual(resolver, layoutCache.c) || !Intrinsics.areEqual(resolvedData, layoutCache.d) || !Intrinsics.areEqual(value2, layoutCache.e)) {
                    layoutCache.a = direction;
                    layoutCache.b = density;
                    layoutCache.c = resolver;
                    layoutCache.d = resolvedData;
                    layoutCache.e = value2;
                    layoutCache.f = b2_2.b(resolvedData, density, resolver);
                }
                // Because layoutCache is changed in place, the d9.b_2 wrapper is rebuilt only when
                // the i check reports a change or nothing is cached yet.
                boolean cacheChanged = composer.i(layoutCache);
                Object cachedMeasure = composer.P();
                if (cacheChanged || cachedMeasure == empty) {
                    cachedMeasure = new d9.b_2(2, layoutCache);
                    composer.j0(cachedMeasure);
                }
                g1.r_2 then = androidx.compose.ui.layout.a_2.b(g1.o.a, (l8.f_2) cachedMeasure);
                composer.q(false);
                return then;
            }
            case 1: {
                long color = ((n1.r_2) obj).a;
                u0.p_2 composer2 = (u0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 1 and 2 (mask 6) are both clear, they are filled from f(color): 4 when
                // it is true and 2 otherwise. For example, 0 becomes 4 when f is true.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.f(color) ? 4 : 2;
                }
                // S receives bit 0 and whether the bits under mask 0x13 differ from 18. For
                // example, 18 gives false and 20 gives true.
                if (composer2.S(intValue & 1, (intValue & 0x13) != 18)) {
                    // Shifting left by 3 and masking with 0x70 moves bits 1 to 3 up to bits 4 to
                    // 6; for example, 4 becomes 32.
                    j0.o.b(((h0.d_2) element).c, color, composer2, (intValue << 3) & 0x70);
                } else {
                    composer2.V();
                }
                return unit;
            }
            case 2: {
                long color2 = ((n1.r_2) obj).a;
                u0.p_2 composer3 = (u0.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Mask 0x11 compared with 16 works the same way here. The Drawable element goes to
                // iconPainter.a with the fixed argument 48.
                if (composer3.S(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    iconPainter.a((Drawable) element, composer3, 48);
                } else {
                    composer3.V();
                }
                return unit;
            }
            case 3: {
                long color3 = ((n1.r_2) obj).a;
                u0.p_2 composer4 = (u0.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer4.S(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    // Passes the icon from the RemoteAction element to iconPainter.b.
                    iconPainter.b(((RemoteAction) element).getIcon(), composer4, 48);
                } else {
                    composer4.V();
                }
                return unit;
            }
            case 4: {
                g1.r_2 modifier = (g1.r_2) obj;
                u0.p_2 composer5 = (u0.p_2) obj2;
                ((Number) obj3).intValue();
                final p0.v0_2 anchorState = (p0.v0_2) element;
                composer5.a0(1980580247);
                final c3.c_2 density = (c3.c_2) composer5.k(g2.q1_2.h);
                Object cachedSize = composer5.P();
                // sizeState is built once from u0.w_2.v wrapping c3.l_2(0L). It has no change
                // check, so later calls keep the same object.
                if (cachedSize == empty) {
                    cachedSize = u0.w_2.v(new c3.l_2(0L));
                    composer5.j0(cachedSize);
                }
                final u0.v0_2 sizeState = (u0.v0_2) cachedSize;
                boolean stateChanged = composer5.i(anchorState);
                Object cachedAction = composer5.P();
                if (stateChanged || cachedAction == empty) {
                    // The n_2 with tag 9 holds anchorState and sizeState, and it is rebuilt only
                    // when anchorState changes.
                    cachedAction = new n_2(9, anchorState, sizeState);
                    composer5.j0(cachedAction);
                }
                final l8.a_2 function0 = (l8.a_2) cachedAction;
                boolean densityChanged = composer5.g(density);
                Object cachedPosition = composer5.P();
                if (densityChanged || cachedPosition == empty) {
                    // p0.z0_2 receives the same sizeState object that n_2 holds, and it is rebuilt
                    // when density changes.
                    cachedPosition = new p0.z0_2(density, sizeState, 0);
                    composer5.j0(cachedPosition);
                }
                final l8.c_2 onPosition = (l8.c_2) cachedPosition;
                // Both callbacks are wrapped in an l2_2 and passed, together with the incoming
                // modifier, to g1.a_2.a.
                g1.r_2 result = g1.a_2.a(modifier, new l2_2(function0, onPosition));
                composer5.q(false);
                return result;
            }
            case 5: {
                s0.w_2 scope = (s0.w_2) obj;
                u0.p_2 composer6 = (u0.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // When S passes, element is invoked with this composer and 0.
                if (composer6.S(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    ((l8.e_2) element).invoke(composer6, 0);
                } else {
                    composer6.V();
                }
                return unit;
            }
            default: {
                g1.r_2 modifier3 = (g1.r_2) obj;
                u0.p_2 composer7 = (u0.p_2) obj2;
                ((Number) obj3).intValue();
                composer7.a0(-1415685722);
                final z.n1_2 source = (z.n1_2) element;
                // A new z.p0_2 is built only when source changes or nothing is cached yet.
                boolean sourceChanged = composer7.g(source);
                Object cachedWrapper = composer7.P();
                if (sourceChanged || cachedWrapper == empty) {
                    cachedWrapper = new z.p0_2(source);
                    composer7.j0(cachedWrapper);
                }
                z.p0_2 wrapper = (z.p0_2) cachedWrapper;
                composer7.q(false);
                return wrapper;
            }
        }
    }
}
