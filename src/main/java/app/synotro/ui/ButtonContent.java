/*
 * Draws one of five text layouts around a single string each time c is called; the variant passed
 * at construction picks the layout. Variants 0 to 2 emit a bare text call through r0.a6_2.b, each
 * with its own size, weight and alignment. Variant 3 and every other value build a row holding the
 * Icons.INFO icon in the accent color, a spacer and the text. Each branch runs its body only when
 * the composer's S check on the changed flags passes, and otherwise calls V. The scope argument is
 * never read.
 */
package app.synotro.ui;

import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent implements l8.f_2 {
    /**
     * Selects the branch in c. Only 0, 1, 2 and 3 have their own case, so any other value,
     * negative ones included, takes the default row layout.
     */
    public final int variant;
    /**
     * The string every branch draws; it is the first constructor argument, before the variant.
     */
    public final String $text;

    public ButtonContent(String str, int variant) {
        this.variant = variant;
        this.$text = str;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                {
                    u0.p_2 $composer = (u0.p_2) composer;
                    int $changed = (Integer) changed;
                    if ($composer.S($changed & 1, ($changed & 0x11) != 16)) {
                        // Largest size of the five layouts; weight u2.k_2.i and no alignment
                        // object, so that argument stays null.
                        long fontSize = g6.n0_2.d(30);
                        u2.k_2 weight = u2.k_2.i;
                        r0.a6_2.b($text, null, 0L, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262062);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    u0.p_2 $composer = (u0.p_2) composer;
                    int $changed = (Integer) changed;
                    if ($composer.S($changed & 1, ($changed & 0x11) != 16)) {
                        long fontSize = g6.n0_2.d(20);
                        u2.k_2 weight = u2.k_2.i;
                        // Variants 1 and 2 differ only in size (20 against 18) and weight (i
                        // against h); both pass the same b3.k_2(3) alignment.
                        b3.k_2 align = new b3.k_2(3);
                        r0.a6_2.b($text, null, 0L, fontSize, weight, 0L, align, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 261038);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    u0.p_2 $composer = (u0.p_2) composer;
                    int $changed = (Integer) changed;
                    if ($composer.S($changed & 1, ($changed & 0x11) != 16)) {
                        long fontSize = g6.n0_2.d(18);
                        u2.k_2 weight = u2.k_2.h;
                        b3.k_2 align = new b3.k_2(3);
                        r0.a6_2.b($text, null, 0L, fontSize, weight, 0L, align, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 261038);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    u0.p_2 $composer = (u0.p_2) composer;
                    int $changed = (Integer) changed;
                    if ($composer.S($changed & 1, ($changed & 0x11) != 16)) {
                        z.f1_2 measurePolicy = z.e1_2.a(z.i.a, g1.c_2.m, $composer, 0);
                        int hash = Long.hashCode($composer.T);
                        u0.i1_2 locals = $composer.m();
                        g1.o modifier = g1.o.a;
                        g1.r_2 rowModifier = g1.a_2.c(modifier, $composer);
                        f2.i constructor = f2.j_2.b;
                        // The row node is set up in a fixed order: c0, then l(constructor) when
                        // the composer's S flag is set or m0 when it is not, then measure policy,
                        // locals, key hash and modifier. The q(true) after the text pairs with
                        // this opening.
                        $composer.c0();
                        if ($composer.S) {
                            $composer.l(constructor);
                        } else {
                            $composer.m0();
                        }
                        u0.w_2.D(measurePolicy, f2.j_2.f, $composer);
                        u0.w_2.D(locals, f2.j_2.e, $composer);
                        f2.h_2 setCompositeKeyHash = f2.j_2.g;
                        // The key hash is written only on a fresh node (S set) or when the value
                        // from P() differs from the current hash.
                        if ($composer.S || !Intrinsics.areEqual($composer.P(), hash)) {
                            o4.a_2.s(hash, $composer, hash, setCompositeKeyHash);
                        }
                        u0.w_2.D(rowModifier, f2.j_2.d, $composer);
                        r0.x1_2.b(Icons.INFO, null, null, AppColors.accent(), $composer, 54, 4);
                        // The gap between icon and text is 10 here and 8 in the default row.
                        z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 10), $composer);
                        long fontSize = g6.n0_2.d(16);
                        // Only this variant sets a line height (21 for size 16) and draws in
                        // textPrimary. The default row leaves line height at 0L and uses the
                        // accent color for both icon and text.
                        long lineHeight = g6.n0_2.d(21);
                        long color = AppColors.textPrimary();
                        r0.a6_2.b($text, null, color, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, $composer, 24576, 48, 260074);
                        $composer.q(true);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    u0.p_2 $composer = (u0.p_2) composer;
                    int $changed = (Integer) changed;
                    if ($composer.S($changed & 1, ($changed & 0x11) != 16)) {
                        // Unlike variant 3, this row gets alignment g1.c_2.n and passes 48 instead
                        // of 0 to the measure-policy call.
                        g1.i alignment = g1.c_2.n;
                        z.f1_2 measurePolicy = z.e1_2.a(z.i.a, alignment, $composer, 48);
                        int hash = Long.hashCode($composer.T);
                        u0.i1_2 locals = $composer.m();
                        g1.o modifier = g1.o.a;
                        g1.r_2 rowModifier = g1.a_2.c(modifier, $composer);
                        f2.i constructor = f2.j_2.b;
                        $composer.c0();
                        if ($composer.S) {
                            $composer.l(constructor);
                        } else {
                            $composer.m0();
                        }
                        u0.w_2.D(measurePolicy, f2.j_2.f, $composer);
                        u0.w_2.D(locals, f2.j_2.e, $composer);
                        f2.h_2 setCompositeKeyHash = f2.j_2.g;
                        if ($composer.S || !Intrinsics.areEqual($composer.P(), hash)) {
                            o4.a_2.s(hash, $composer, hash, setCompositeKeyHash);
                        }
                        u0.w_2.D(rowModifier, f2.j_2.d, $composer);
                        r0.x1_2.b(Icons.INFO, null, null, AppColors.accent(), $composer, 54, 4);
                        z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 8), $composer);
                        long fontSize = g6.n0_2.d(16);
                        long color = AppColors.accent();
                        r0.a6_2.b($text, null, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                        $composer.q(true);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
