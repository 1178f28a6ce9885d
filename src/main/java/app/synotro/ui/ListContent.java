/*
 * Holds four composable bodies that share one list, $toDisplay, and the variant picks how that
 * list is read. Variant 0 reads it as pairs and writes one marked line per item; variant 1 reads
 * it as strings, writes them as small lines and adds a licenses link when one is provided. Variant
 * 2 shows a count based on the list's size, and any other variant writes the clear label, coloured
 * by whether the list is empty. All four variants render through r0.a6_2.b.
 */
package app.synotro.ui;

import app.synotro.R;
import app.synotro.theme.AppColors;
import app.marine.MarineItem;
import app.marine.Localizer;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListContent implements l8.f_2 {
    /**
     * Values other than 0, 1 and 2 all take the clear-label body.
     */
    public final int variant;
    public final ArrayList $toDisplay;

    public ListContent(int variant, ArrayList toDisplay) {
        this.variant = variant;
        this.$toDisplay = toDisplay;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                z.m0_2 flowRow = (z.m0_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                // Skipped when composer.S returns false, and then only composer.V runs; variant 2
                // and the default use the same test, while variant 1 has none.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    for (Object element : this.$toDisplay) {
                        // Elements here must be y7.f_2 pairs of MarineItem and Boolean. A null Boolean
                        // fails on unboxing.
                        y7.f_2 pair = (y7.f_2) element;
                        MarineItem cap = (MarineItem) pair.d;
                        boolean checked = (Boolean) pair.e;
                        String text = (checked ? "\u2713 " : "\u2014 ").concat(cap.label());
                        long fontSize = g6.n0_2.d(14);
                        // Checked items are drawn in textPrimary and unchecked ones in textMuted.
                        r0.a6_2.b(text, null, checked ? AppColors.textPrimary() : AppColors.textMuted(), fontSize, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24576, 27648, 237546);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                r.l_2 animatedVisibility = (r.l_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                z.u_2 columnPolicy = z.t_2.a(z.i.g(4), g1.c_2.p, composer, 6);
                int hashCode = Long.hashCode(composer.T);
                u0.i1_2 locals = composer.m();
                g1.o base = g1.o.a;
                g1.r_2 modifier = g1.a_2.c(base, composer);
                f2.k_2.a.getClass();
                f2.i factory = f2.j_2.b;
                composer.c0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.m0();
                }
                u0.w_2.D(columnPolicy, f2.j_2.f, composer);
                u0.w_2.D(locals, f2.j_2.e, composer);
                f2.h_2 setHash = f2.j_2.g;
                if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                    o4.a_2.s(hashCode, composer, hashCode, setHash);
                }
                u0.w_2.D(modifier, f2.j_2.d, composer);
                composer.a0(-521413918);
                ArrayList lines = this.$toDisplay;
                int size = lines.size();
                // Each element must be a String or the cast throws; lines are drawn in list order.
                for (int i = 0; i < size; i++) {
                    String line = (String) lines.get(i);
                    long fontSize = g6.n0_2.d(12);
                    r0.a6_2.b(line, null, AppColors.textSecondary(), fontSize, null, 0L, null, g6.n0_2.d(16), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                }
                composer.q(false);
                // The licenses handler is read through composer.k from
                // LicensesScreenKt.defaultLocal; when it is null, an empty group is opened and
                // closed and no link appears.
                l8.a_2 onLicenses = (l8.a_2) composer.k(LicensesScreenKt.defaultLocal);
                if (onLicenses == null) {
                    composer.a0(1016224967);
                    composer.q(false);
                } else {
                    composer.a0(1016224968);
                    String action = Localizer.getString("core.about.licenses");
                    // The link's modifier carries onLicenses as its click handler, so tapping the
                    // text runs that handler.
                    g1.r_2 textModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(15,
                            androidx.compose.foundation.layout.c_2.e(base, 48, Float.NaN), null, onLicenses, false), 0.0f, 12, 1);
                    long fontSize = g6.n0_2.d(13);
                    r0.a6_2.b(action, textModifier, AppColors.accent(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                    composer.q(false);
                }
                composer.q(true);
                return Unit.INSTANCE;
            }
            case 2: {
                z.g1_2 textButton = (z.g1_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // The label is built from "+" and the list size minus 40; a list of 52 items
                    // gives 12 as the number.
                    r0.a6_2.b(androidx.fragment.app.y_2.j(this.$toDisplay.size() - 40, "+"), null, AppColors.accent(), g6.n0_2.d(16),
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                z.g1_2 textButton = (z.g1_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // The label uses accent when the list has entries and textMuted when it is
                    // empty.
                    r0.a6_2.b(g6.xa.a(R.string.builder_clear, composer), null,
                            !this.$toDisplay.isEmpty() ? AppColors.accent() : AppColors.textMuted(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
