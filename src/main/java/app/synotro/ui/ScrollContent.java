/*
 * Three-argument callback whose `mode` picks one of two layouts for a `body` slot and a `footer`
 * slot. The third argument is an int of flags; bit 0 and the test `(flags & 17) != 16` go to `S`
 * on the `u0.p_2` argument. If `S` returns false, only `V()` is called. Mode 0 passes both slots,
 * wrapped in `PairedSlots`, to `CardsKt.SizedPanel`, with width limited by `LARGE_BREAKPOINT`. Any
 * other mode builds the layout inline, sets up its node, invokes `body` then `footer`, and ends
 * with `q(true)` and an insets call.
 */
package app.synotro.ui;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are set only by the constructor and only read in `c`.
 */
public final class ScrollContent implements l8.f_2 {
    public final int mode;
    public final c1.g_2 body;
    public final c1.g_2 footer;

    public ScrollContent(c1.g_2 body, c1.g_2 footer, int mode) {
        this.mode = mode;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public final Object c(Object cargo, Object turn, Object expectedX) {
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        c1.g_2 b = this.footer;
        c1.g_2 bodyElement = this.body;
        switch (this.mode) {
            case 0:
                z.v_2 layoutPad = (z.v_2) cargo;
                u0.p_2 firstSegment = (u0.p_2) turn;
                int newKm = (Integer) expectedX;
                Intrinsics.checkNotNullParameter(layoutPad, "$this$ViewportScroll");
                // For flags 16 the second argument is false; for flags 0 or 17 it is true.
                if (firstSegment.S(newKm & 1, (newKm & 17) != 16 ? true : fallback)) {
                    // Padding of 20 and 16 is applied to the constrained width before the panel
                    // call.
                    CardsKt.SizedPanel(androidx.compose.foundation.layout.a_2.j(CardsKt.constrainedWidth(WindowSize.LARGE_BREAKPOINT), 20, 16), 0.0f, 0.0f, 0.0f, c1.m_2.d(-2082973330, new PairedSlots(bodyElement, b, 1), firstSegment), firstSegment, 24576, 14);
                } else {
                    firstSegment.V();
                }
                return unit;
            default:
                z.v_2 layoutPad2 = (z.v_2) cargo;
                u0.p_2 firstSegment2 = (u0.p_2) turn;
                int newKm2 = (Integer) expectedX;
                Intrinsics.checkNotNullParameter(layoutPad2, "$this$ViewportScroll");
                // Same test on the flags as in mode 0.
                if (firstSegment2.S(newKm2 & 1, (newKm2 & 17) != 16 ? true : fallback)) {
                    g1.r_2 mapWithLayoutWidth = androidx.compose.foundation.layout.a_2.i(CardsKt.constrainedWidth(WindowSize.LARGE_BREAKPOINT), 16);
                    z.u_2 measureScope = z.t_2.a(z.i.g(12), g1.c_2.p, firstSegment2, 6);
                    // The hash of `T` is kept as `hSize`, which is compared with `P()` below.
                    int hSize = Long.hashCode(firstSegment2.T);
                    u0.i1_2 newModifier = firstSegment2.m();
                    g1.r_2 key = g1.a_2.c(mapWithLayoutWidth, firstSegment2);
                    f2.k_2.a.getClass();
                    f2.i segment = f2.j_2.b;
                    firstSegment2.c0();
                    // The `S` field decides between `l(segment)` and `m0()`, and this must happen
                    // before the `u0.w_2.D` calls that follow.
                    if (firstSegment2.S) {
                        firstSegment2.l(segment);
                    } else {
                        firstSegment2.m0();
                    }
                    u0.w_2.D(measureScope, f2.j_2.f, firstSegment2);
                    u0.w_2.D(newModifier, f2.j_2.e, firstSegment2);
                    f2.h_2 tokenParent = f2.j_2.g;
                    // `o4.a_2.s` runs when `S` is set or when `P()` differs from `hSize`.
                    if (firstSegment2.S || !Intrinsics.areEqual(firstSegment2.P(), hSize)) {
                        o4.a_2.s(hSize, firstSegment2, hSize, tokenParent);
                    }
                    u0.w_2.D(key, f2.j_2.d, firstSegment2);
                    // The body slot is invoked before the footer slot, both after the setup calls
                    // and before `q(true)`.
                    bodyElement.c(new c3.f_2(260), firstSegment2, 54);
                    b.invoke(firstSegment2, 6);
                    firstSegment2.q(true);
                    WeakHashMap insetsCache = z.o1_2.v;
                    z.k1_2 config = z.l0_2.e(firstSegment2).k;
                    z.c_2.d(new z.z_2(config), firstSegment2);
                } else {
                    firstSegment2.V();
                }
                return unit;
        }
    }
}
