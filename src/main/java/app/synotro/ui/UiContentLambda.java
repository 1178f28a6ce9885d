/*
 * Runs one of nine composable bodies around the stored content, chosen by mode, and always returns
 * Unit. Modes 4 to 7 and the default build a layout node with one shared sequence of composer
 * calls and then emit content into it; mode 4 and the default then add an inset element. Modes 0
 * and 1 give content a sized modifier, and modes 2 and 3 call content.invoke directly. Every mode
 * null-checks its scope first, and all modes except 2 and 3 do nothing beyond currentComposer.V()
 * when currentComposer.S(...) returns false.
 */
package app.synotro.ui;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Composable content lambda; {@code mode} selects which body runs. */
public final class UiContentLambda implements Function3 {
    /**
     * Modes 0 to 7 each have their own branch. Any other value, negatives included, runs the
     * default, which is a primary-panel counterpart of mode 7.
     */
    public final int mode;
    /**
     * Used in three ways depending on mode: passed to v2.n_2.b, called as content.c with a
     * modifier, or called as content.invoke with the composer and 0.
     */
    public final c1.g_2 content;

    public UiContentLambda(c1.g_2 content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (mode) {
            case 7: {
                z.v_2 columnScope = (z.v_2) scope;
                u0.p_2 currentComposer = (u0.p_2) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ViewportScroll");
                // S receives bit 0 of flags and whether bits 0x11 differ from 16. Flags 16 gives
                // S(0, false) and flags 17 gives S(1, true).
                if (!currentComposer.S(flags & 1, (flags & 0x11) != 16)) {
                    currentComposer.V();
                    return Unit.INSTANCE;
                }
                // Mode 7 differs from the default only in PanelStyles.secondary here and in having
                // no inset element at the end.
                g1.r_2 panelModifier = PanelModifiers.panel(PanelStyles.secondary);
                // Uses z.i.c with 0 as the last argument; modes 4, 5 and 6 use z.i.g(12) with 6
                // instead.
                z.u_2 measurePolicy = z.t_2.a(z.i.c, g1.c_2.p, currentComposer, 0);
                // keyHash comes from the composer's T field. It is written through o4.a_2.s below
                // only when S is set or P() holds a different value.
                int keyHash = Long.hashCode(currentComposer.T);
                u0.i1_2 locals = currentComposer.m();
                g1.r_2 materialized = g1.a_2.c(panelModifier, currentComposer);
                f2.k_2.a.getClass();
                f2.i factory = f2.j_2.b;
                // The sequence from c0() to the last u0.w_2.D call is the same in modes 4 to 7 and
                // the default; only the modifier and the z.t_2.a arguments change. The S used here
                // is a boolean field, separate from the S(int, boolean) method in the guard: true
                // takes l(factory) and false takes m0().
                currentComposer.c0();
                if (currentComposer.S) {
                    currentComposer.l(factory);
                } else {
                    currentComposer.m0();
                }
                // The three D calls pair measurePolicy with f2.j_2.f, locals with f2.j_2.e and
                // materialized with f2.j_2.d, with the keyHash step between the second and third.
                u0.w_2.D(measurePolicy, f2.j_2.f, currentComposer);
                u0.w_2.D(locals, f2.j_2.e, currentComposer);
                f2.h_2 setKeyHash = f2.j_2.g;
                // areEqual compares P()'s result with the boxed keyHash by equals, so an Integer
                // holding the same value counts as equal.
                if (currentComposer.S || !Intrinsics.areEqual(currentComposer.P(), keyHash)) {
                    o4.a_2.s(keyHash, currentComposer, keyHash, setKeyHash);
                }
                u0.w_2.D(materialized, f2.j_2.d, currentComposer);
                // Mode 7 and the default pass 0 as the first argument; modes 4 and 5 pass 6.
                v2.n_2.b(0, this.content, currentComposer, true);
                return Unit.INSTANCE;
            }
            case 6: {
                z.v_2 columnScope = (z.v_2) scope;
                u0.p_2 currentComposer = (u0.p_2) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ViewportScroll");
                if (!currentComposer.S(flags & 1, (flags & 0x11) != 16)) {
                    currentComposer.V();
                    return Unit.INSTANCE;
                }
                // Modes 4, 5 and 6 start from g1.o.a padded through
                // androidx.compose.foundation.layout.a_2.i with 16, not from a panel modifier.
                g1.r_2 padded = androidx.compose.foundation.layout.a_2.i(g1.o.a, 16);
                z.u_2 measurePolicy = z.t_2.a(z.i.g(12), g1.c_2.p, currentComposer, 6);
                int keyHash = Long.hashCode(currentComposer.T);
                u0.i1_2 locals = currentComposer.m();
                g1.r_2 materialized = g1.a_2.c(padded, currentComposer);
                f2.k_2.a.getClass();
                f2.i factory = f2.j_2.b;
                currentComposer.c0();
                if (currentComposer.S) {
                    currentComposer.l(factory);
                } else {
                    currentComposer.m0();
                }
                u0.w_2.D(measurePolicy, f2.j_2.f, currentComposer);
                u0.w_2.D(locals, f2.j_2.e, currentComposer);
                f2.h_2 setKeyHash = f2.j_2.g;
                if (currentComposer.S || !Intrinsics.areEqual(currentComposer.P(), keyHash)) {
                    o4.a_2.s(keyHash, currentComposer, keyHash, setKeyHash);
                }
                u0.w_2.D(materialized, f2.j_2.d, currentComposer);
                // Unlike the other panel modes, mode 6 calls content.c with a c3.f_2 of 260 and
                // 54, and then calls currentComposer.q(true) itself instead of passing true to
                // v2.n_2.b.
                this.content.c(new c3.f_2(260), currentComposer, 54);
                currentComposer.q(true);
                return Unit.INSTANCE;
            }
            case 5: {
                z.v_2 columnScope = (z.v_2) scope;
                u0.p_2 currentComposer = (u0.p_2) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ViewportScroll");
                if (!currentComposer.S(flags & 1, (flags & 0x11) != 16)) {
                    currentComposer.V();
                    return Unit.INSTANCE;
                }
                g1.r_2 padded = androidx.compose.foundation.layout.a_2.i(g1.o.a, 16);
                z.u_2 measurePolicy = z.t_2.a(z.i.g(12), g1.c_2.p, currentComposer, 6);
                int keyHash = Long.hashCode(currentComposer.T);
                u0.i1_2 locals = currentComposer.m();
                g1.r_2 materialized = g1.a_2.c(padded, currentComposer);
                f2.k_2.a.getClass();
                f2.i factory = f2.j_2.b;
                currentComposer.c0();
                if (currentComposer.S) {
                    currentComposer.l(factory);
                } else {
                    currentComposer.m0();
                }
                u0.w_2.D(measurePolicy, f2.j_2.f, currentComposer);
                u0.w_2.D(locals, f2.j_2.e, currentComposer);
                f2.h_2 setKeyHash = f2.j_2.g;
                if (currentComposer.S || !Intrinsics.areEqual(currentComposer.P(), keyHash)) {
                    o4.a_2.s(keyHash, currentComposer, keyHash, setKeyHash);
                }
                u0.w_2.D(materialized, f2.j_2.d, currentComposer);
                // Modes 5 and 4 emit content the same way; mode 4 then adds the inset element.
                v2.n_2.b(6, this.content, currentComposer, true);
                return Unit.INSTANCE;
            }
            case 4: {
                z.v_2 columnScope = (z.v_2) scope;
                u0.p_2 currentComposer = (u0.p_2) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ViewportScroll");
                if (!currentComposer.S(flags & 1, (flags & 0x11) != 16)) {
                    currentComposer.V();
                    return Unit.INSTANCE;
                }
                g1.r_2 padded = androidx.compose.foundation.layout.a_2.i(g1.o.a, 16);
                z.u_2 measurePolicy = z.t_2.a(z.i.g(12), g1.c_2.p, currentComposer, 6);
                int keyHash = Long.hashCode(currentComposer.T);
                u0.i1_2 locals = currentComposer.m();
                g1.r_2 materialized = g1.a_2.c(padded, currentComposer);
                f2.k_2.a.getClass();
                f2.i factory = f2.j_2.b;
                currentComposer.c0();
                if (currentComposer.S) {
                    currentComposer.l(factory);
                } else {
                    currentComposer.m0();
                }
                u0.w_2.D(measurePolicy, f2.j_2.f, currentComposer);
                u0.w_2.D(locals, f2.j_2.e, currentComposer);
                f2.h_2 setKeyHash = f2.j_2.g;
                if (currentComposer.S || !Intrinsics.areEqual(currentComposer.P(), keyHash)) {
                    o4.a_2.s(keyHash, currentComposer, keyHash, setKeyHash);
                }
                u0.w_2.D(materialized, f2.j_2.d, currentComposer);
                v2.n_2.b(6, this.content, currentComposer, true);
                WeakHashMap insetsHolders = z.o1_2.v;
                // The inset element is built from the k value that z.l0_2.e returns for this
                // composer, and it comes after content.
                z.k1_2 insets = z.l0_2.e(currentComposer).k;
                // spacer sized by the window insets
                z.c_2.d(new z.z_2(insets), currentComposer);
                return Unit.INSTANCE;
            }
            case 3: {
                r.l_2 visibilityScope = (r.l_2) scope;
                u0.p_2 currentComposer = (u0.p_2) composer;
                ((Integer) changed).getClass();
                // Modes 2 and 3 are the same: changed is only cast and null-checked above, there
                // is no S guard, and content.invoke always gets 0 as its second argument.
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                this.content.invoke(currentComposer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                r.l_2 visibilityScope = (r.l_2) scope;
                u0.p_2 currentComposer = (u0.p_2) composer;
                ((Integer) changed).getClass();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                this.content.invoke(currentComposer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                z.v_2 cardScope = (z.v_2) scope;
                u0.p_2 currentComposer = (u0.p_2) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
                if (!currentComposer.S(flags & 1, (flags & 0x11) != 16)) {
                    currentComposer.V();
                    return Unit.INSTANCE;
                }
                // Mode 1 gives content a fixed 320 modifier from
                // androidx.compose.foundation.layout.c_2.d and 54 as the last argument.
                this.content.c(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 320),
                        currentComposer, 54);
                return Unit.INSTANCE;
            }
            case 0: {
                z.s_2 constraintsScope = (z.s_2) scope;
                u0.p_2 currentComposer = (u0.p_2) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                // When the bits with values 2 and 4 are both clear, one of them is set from
                // currentComposer.g(constraintsScope): 4 if g returns true, 2 if it returns false.
                if ((flags & 6) == 0) {
                    flags |= currentComposer.g(constraintsScope) ? 4 : 2;
                }
                // This guard tests bits 0x13 against 18 rather than 0x11 against 16. Flags 0 with
                // g false becomes 2, and 2 & 0x13 is 2, so S gets (0, true).
                if (!currentComposer.S(flags & 1, (flags & 0x13) != 18)) {
                    currentComposer.V();
                    return Unit.INSTANCE;
                }
                // wider layouts get a wider content column
                float width = Float.compare(constraintsScope.b(), 560) > 0 ? 460.0f : 320;
                // The comparison is strict: b() of 600 gives 460, while exactly 560 gives 320.
                g1.r_2 sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, width);
                // Mode 0 passes 48 as the last argument, where mode 1 passes 54.
                this.content.c(sized, currentComposer, 48);
                return Unit.INSTANCE;
            }
            default: {
                z.v_2 columnScope = (z.v_2) scope;
                u0.p_2 currentComposer = (u0.p_2) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ViewportScroll");
                if (!currentComposer.S(flags & 1, (flags & 0x11) != 16)) {
                    currentComposer.V();
                    return Unit.INSTANCE;
                }
                g1.r_2 panelModifier = PanelModifiers.panel(PanelStyles.primary);
                z.u_2 measurePolicy = z.t_2.a(z.i.c, g1.c_2.p, currentComposer, 0);
                int keyHash = Long.hashCode(currentComposer.T);
                u0.i1_2 locals = currentComposer.m();
                g1.r_2 materialized = g1.a_2.c(panelModifier, currentComposer);
                f2.k_2.a.getClass();
                f2.i factory = f2.j_2.b;
                currentComposer.c0();
                if (currentComposer.S) {
                    currentComposer.l(factory);
                } else {
                    currentComposer.m0();
                }
                u0.w_2.D(measurePolicy, f2.j_2.f, currentComposer);
                u0.w_2.D(locals, f2.j_2.e, currentComposer);
                f2.h_2 setKeyHash = f2.j_2.g;
                if (currentComposer.S || !Intrinsics.areEqual(currentComposer.P(), keyHash)) {
                    o4.a_2.s(keyHash, currentComposer, keyHash, setKeyHash);
                }
                u0.w_2.D(materialized, f2.j_2.d, currentComposer);
                v2.n_2.b(0, this.content, currentComposer, true);
                WeakHashMap insetsHolders = z.o1_2.v;
                z.k1_2 insets = z.l0_2.e(currentComposer).k;
                // spacer sized by the window insets
                z.c_2.d(new z.z_2(insets), currentComposer);
                return Unit.INSTANCE;
            }
        }
    }
}
