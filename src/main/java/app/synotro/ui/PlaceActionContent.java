/*
 * Renders one of twenty-eight small pieces of Compose UI content, chosen by the integer fixed at
 * construction; any other value runs a single-child layout measurement instead. Variants 0 to 22,
 * 24 and 27 take a button scope, a composer and an int of change bits. Each calls S on the
 * composer with bits taken from that int, then either emits a label, an icon, or an
 * icon-spacer-text row, or calls V when S returns false. Variants 23, 25 and 26 take a card scope
 * and build a row through a fixed sequence of composer calls. Labels come either from
 * Localizer.text with a key or from g6.xa.a with a resource id and the composer.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.synotro.R;

import app.marine.Localizer;
import kotlin.Unit;
import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content for place, data and dialog buttons and cards; {@code variant} selects which one.
 */
public final class PlaceActionContent implements l8.f_2 {
    /**
     * Chooses the branch taken by c. It is final, so one instance always produces the same
     * content. Values 0 through 27 select a composable body, and every other value, negative ones
     * included, selects the layout branch.
     */
    public final int variant;

    /**
     * Stores the selector without checking it. An out-of-range value is not rejected here; it
     * sends every later call of c to the layout branch.
     */
    public PlaceActionContent(int variant) {
        this.variant = variant;
    }

    /**
     * Dispatches on variant and casts the three untyped arguments to what that branch expects, so
     * callers must pass matching types. A composable branch needs a z.g1_2 or z.v_2 scope, a
     * u0.p_2 composer and a non-null Integer; the layout branch needs d2.r0_2, d2.o0_2 and c3.a_2.
     * A mismatch throws ClassCastException, and a null arg3 throws NullPointerException when
     * unboxed. Composable branches return Unit.INSTANCE, and the layout branch returns the result
     * of i0 on its scope.
     */
    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        // Shared return value for all composable branches, read once before the switch.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                // Change bits supplied by the caller; only bits 0 and 4 are inspected below.
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // S receives the low bit and whether bits 0 and 4 differ from the pattern bit 4
                // set, bit 0 clear. For example, changed = 16 gives 16 & 0x11 = 16, so S gets low
                // bit 0 and false. Changed = 17 gives 17, so it gets low bit 1 and true, and
                // changed = 0 gives low bit 0 and true. Every branch below repeats this test
                // before emitting anything.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Save label from a Localizer key, tinted with the primary color; every other
                    // argument stays at zero, null or false.
                    r0.a6_2.b(Localizer.text("core.data.save"), null, AppColors.primary(), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    // Taken when S returns false; no label is emitted on this pass.
                    composer.V();
                }
                return unit;
            }
            case 1: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Same shape as variant 0, with the share key instead of the save key.
                    r0.a6_2.b(Localizer.text("core.data.share"), null, AppColors.primary(), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // The delete label passes the error color instead of primary, setting it apart
                    // from the neutral labels.
                    r0.a6_2.b(Localizer.text("core.nightlog.delete"), null, AppColors.error(), 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Cancel text comes from a string resource resolved through the composer
                    // rather than from Localizer. Variants 10 and 15 emit exactly the same label.
                    r0.a6_2.b(g6.xa.a(R.string.cancel, composer), null, AppColors.primary(), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                // Checks the scope under the OutlinedButton receiver name, but the content is the
                // same single text call the TextButton variants use.
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    r0.a6_2.b(g6.xa.a(R.string.place_windy, composer), null, AppColors.primary(), 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Icon, fixed spacer and auto-sized text, in that order, form the button
                    // content. Variants 6 and 8 follow the same sequence with other icons and
                    // labels.
                    t1.f_2 icon = Icons.MAP;
                    g1.o modifier = g1.o.a;
                    // The icon gets its modifier from c_2.i applied to 18 and is tinted primary.
                    // It passes null where variant 13 passes its more string.
                    r0.x1_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 18), AppColors.primary(),
                            composer, 438, 0);
                    // Spacer built from c_2.m on 6, the same gap used between icon and text in
                    // variants 5 to 8, 12 and 22.
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 6), composer);
                    // The text gets two size values, d(15) and d(11), and 3 after the 0 argument.
                    // The flag pair 100859952, 212 is shared with variants 6 and 8.
                    SynotroComponents.autoSizeText(Localizer.text("core.place_info.on_map"), g6.n0_2.d(15), null,
                            AppColors.primary(), null, g6.n0_2.d(11), null, 0, 3, composer, 100859952, 212);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    t1.f_2 icon = Icons.PIN;
                    g1.o modifier = g1.o.a;
                    r0.x1_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 18), AppColors.primary(),
                            composer, 438, 0);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 6), composer);
                    // Differs from variant 5 only in icon, text key and the second size value,
                    // d(10) instead of d(11).
                    SynotroComponents.autoSizeText(Localizer.text("core.data.add_to_points"), g6.n0_2.d(15), null,
                            AppColors.primary(), null, g6.n0_2.d(10), null, 0, 3, composer, 100859952, 212);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    t1.f_2 icon = Icons.CHECK;
                    g1.o modifier = g1.o.a;
                    // The icon passes 0L for color with flags 438, 8, unlike variants 5, 6 and 8,
                    // which pass the primary color with 438, 0.
                    r0.x1_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 18), 0L, composer, 438, 8);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 6), composer);
                    String text = g6.xa.a(R.string.place_saved, composer);
                    long fontSize = g6.n0_2.d(15);
                    // A weight value is passed here that variants 5, 6 and 8 leave null, and the
                    // flags differ as well: 100884528, 196.
                    u2.k_2 weight = u2.k_2.h;
                    SynotroComponents.autoSizeText(text, fontSize, null, AppColors.primary(), weight, g6.n0_2.d(11),
                            null, 0, 3, composer, 100884528, 196);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    t1.f_2 icon = Icons.PIN;
                    g1.o modifier = g1.o.a;
                    r0.x1_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 18), AppColors.primary(),
                            composer, 438, 0);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 6), composer);
                    // Same icon and layout as variant 6. Only the label source differs: a string
                    // resource instead of a Localizer key, with second size d(11).
                    SynotroComponents.autoSizeText(g6.xa.a(R.string.place_save, composer), g6.n0_2.d(15), null,
                            AppColors.primary(), null, g6.n0_2.d(11), null, 0, 3, composer, 100859952, 212);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Point delete label in the error color, the resource-based counterpart of
                    // variant 2.
                    r0.a6_2.b(g6.xa.a(R.string.pt_delete, composer), null, AppColors.error(), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 10: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    r0.a6_2.b(g6.xa.a(R.string.cancel, composer), null, AppColors.primary(), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Translate label at default size; variant 27 uses the same key and passes
                    // d(14) as the size.
                    r0.a6_2.b(Localizer.text("core.place_info.translate_btn"), null, AppColors.primary(), 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 12: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    t1.f_2 icon = Icons.ROUTE;
                    g1.o modifier = g1.o.a;
                    // Like variant 7, the icon passes 0L for color. The text also passes 0L, and 0
                    // where the other icon rows pass 3, with flags 221232, 460.
                    r0.x1_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 18), 0L, composer, 438, 8);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 6), composer);
                    SynotroComponents.autoSizeText(g6.xa.a(R.string.place_route_here, composer), g6.n0_2.d(15), null,
                            0L, u2.k_2.h, g6.n0_2.d(11), null, 0, 0, composer, 221232, 460);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 13: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Icon only: the more string goes in the second argument instead of null, and
                    // there is no spacer or text.
                    r0.x1_2.b(Icons.MORE, g6.xa.a(R.string.more, composer), null, AppColors.primary(), composer, 6, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 14: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Undo is the only plain TextButton label here that passes a weight, u2.k_2.h.
                    // Its flags are 1572864, 0, 262074 instead of 0, 0, 262138.
                    r0.a6_2.b(Localizer.text("core.place_info.undo"), null, AppColors.primary(), 0L, u2.k_2.h, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 15: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    r0.a6_2.b(g6.xa.a(R.string.cancel, composer), null, AppColors.primary(), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 16: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Uses the text color and passes 2 in the slot where the plain labels pass 0,
                    // with flags 24576 and 245754. Variants 17 and 18 share this form.
                    r0.a6_2.b(Localizer.text("core.regions.cancel"), null, AppColors.text(), 0L, null, 0L, null, 0L,
                            0, false, 2, 0, null, composer, 0, 24576, 245754);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 17: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    r0.a6_2.b(g6.xa.a(R.string.regions_update, composer), null, AppColors.primary(), 0L, null, 0L, null,
                            0L, 0, false, 2, 0, null, composer, 0, 24576, 245754);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 18: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Same point delete resource as variant 9, but in the outlined form with
                    // argument 2.
                    r0.a6_2.b(g6.xa.a(R.string.pt_delete, composer), null, AppColors.error(), 0L, null, 0L, null, 0L, 0,
                            false, 2, 0, null, composer, 0, 24576, 245754);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 19: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Yes answer in primary; variant 20's no answer uses secondary, so the pair
                    // differs by color.
                    r0.a6_2.b(Localizer.text("phone.chart_store.ask_yes"), null, AppColors.primary(), 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 20: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    r0.a6_2.b(Localizer.text("phone.chart_store.ask_no"), null, AppColors.secondary(), 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 21: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String text = g6.xa.a(R.string.silence_short, composer);
                    u2.k_2 weight = u2.k_2.i;
                    // Text color left at 0L, size d(17), weight u2.k_2.i, and 1 in the slot that
                    // variants 16 to 18 fill with 2.
                    r0.a6_2.b(text, null, 0L, g6.n0_2.d(17), weight, 0L, null, 0L, 0, false, 1, 0, null, composer,
                            1597440, 24576, 245678);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 22: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Plus icon with a null modifier, followed by the usual spacer and the add
                    // label at size d(17).
                    r0.x1_2.b(Icons.PLUS, null, null, AppColors.primary(), composer, 54, 4);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(g1.o.a, 6), composer);
                    r0.a6_2.b(g6.xa.a(R.string.builder_add, composer), null, AppColors.primary(), g6.n0_2.d(17), null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 23: {
                z.v_2 scope = (z.v_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Expandable row: clicking toggles the saved "expanded" state and shows the body text
                    Object[] inputs = new Object[0];
                    // The state factory is made once: P is read, and only when it returns the
                    // sentinel u0.l_2.a is a new r0.w0_2(28) built and passed to j0.
                    Object initial = composer.P();
                    u0.r0_2 empty = u0.l_2.a;
                    if (initial == empty) {
                        initial = new r0.w0_2(28);
                        composer.j0(initial);
                    }
                    // d1.i.c gets an empty inputs array, the factory and flag 48. Its result is
                    // cast to u0.v0_2 and later read with getValue as a Boolean, so it must hold a
                    // Boolean.
                    u0.v0_2 expanded = (u0.v0_2) d1.i.c(inputs, (l8.a_2) initial, composer, 48);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // The click action is rebuilt when g reports a change for expanded or when P
                    // yields the sentinel. Otherwise the stored e0.v_2 is reused, so the action
                    // keeps pointing at the current expanded holder.
                    boolean expandedChanged = composer.g(expanded);
                    Object toggle = composer.P();
                    if (expandedChanged || toggle == empty) {
                        toggle = new e0.v_2(18, expanded);
                        composer.j0(toggle);
                    }
                    // The row modifier chains fill width, then androidx.compose.foundation.a_2.d
                    // with the toggle, then c_2.e with 44 and Float.NaN, in that order.
                    g1.r_2 rowModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.d(15,
                            fillWidth, null, (l8.a_2) toggle, false), 44, Float.NaN);
                    g1.i verticalAlignment = g1.c_2.n;
                    // Measure policy built from z.i.a and the vertical alignment g1.c_2.n.
                    z.f1_2 measurePolicy = z.e1_2.a(z.i.a, verticalAlignment, composer, 48);
                    // Key hash derived from the composer's T and compared below with P to decide
                    // whether setKeyHash is applied.
                    int keyHash = Long.hashCode(composer.T);
                    u0.i1_2 locals = composer.m();
                    g1.r_2 materialized = g1.a_2.c(rowModifier, composer);
                    f2.k_2.a.getClass();
                    f2.i factory = f2.j_2.b;
                    // The node setup order is fixed. It runs c0, then l(factory) when S is true or
                    // m0 otherwise, then the measure policy, locals, key hash and modifier. The
                    // children follow, and q(true) closes it. Variants 25 and 26 repeat the same
                    // sequence.
                    composer.c0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(measurePolicy, f2.j_2.f, composer);
                    u0.w_2.D(locals, f2.j_2.e, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    // The key hash is written when S is true or when the value from P differs from
                    // keyHash; otherwise the call is skipped.
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    u0.w_2.D(materialized, f2.j_2.d, composer);
                    String title = Localizer.text("core.watch.wear_own_title");
                    long fontSize = g6.n0_2.d(17);
                    u2.k_2 weight = u2.k_2.h;
                    long color = AppColors.text();
                    // The constant weight 1.0 satisfies this check, so the message call is not
                    // reached.
                    if (!(1.0F > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weight element gives the title the remaining row width, which leaves the
                    // arrow icon at the row's end.
                    r0.a6_2.b(title, new LayoutWeightElement(1.0F, true), color, fontSize, weight, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 1597440, 0, 262056);
                    // Arrow follows the state: UP when expanded, DOWN otherwise.
                    r0.x1_2.b(((Boolean) expanded.getValue()).booleanValue() ? Icons.UP
                            : Icons.DOWN, null, null, AppColors.primary(), composer, 48, 4);
                    // Closes the row before the optional body, so the body is emitted after the
                    // row rather than inside it.
                    composer.q(true);
                    // Each branch passes its own constant to a0, and both reach q(false). The body
                    // subtitle is emitted only on the expanded branch.
                    if ((Boolean) expanded.getValue()) {
                        composer.a0(-1302266024);
                        SynotroComponents.subtitle(Localizer.text("core.watch.wear_own_body"), 0L, null, composer, 0,
                                6);
                    } else {
                        composer.a0(-1726526672);
                    }
                    composer.q(false);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 24: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    r0.a6_2.b(Localizer.text("core.diag.no_wait"), null, AppColors.primary(), 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 25: {
                z.v_2 scope = (z.v_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    g1.i verticalAlignment = g1.c_2.n;
                    // Row with a primary status indicator, a spacer of 10 and the setting text.
                    // Variant 26 is identical except for the success color and the settled text.
                    z.f1_2 measurePolicy = z.e1_2.a(z.i.a, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    u0.i1_2 locals = composer.m();
                    g1.o modifier = g1.o.a;
                    // Uses the bare g1.o.a modifier; unlike variant 23, no fill, toggle or size
                    // modifiers are added.
                    g1.r_2 materialized = g1.a_2.c(modifier, composer);
                    f2.k_2.a.getClass();
                    f2.i factory = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(measurePolicy, f2.j_2.f, composer);
                    u0.w_2.D(locals, f2.j_2.e, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    u0.w_2.D(materialized, f2.j_2.d, composer);
                    SynotroComponents.statusIndicator(AppColors.primary(), null, composer, 0);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 10), composer);
                    String text = Localizer.text("core.anchor.setting");
                    long color = AppColors.text();
                    long fontSize = g6.n0_2.d(17);
                    long lineHeight = g6.n0_2.d(22);
                    // Line height d(22) goes in the slot the button labels leave at 0L, with flags
                    // 1597440, 48, 260010.
                    r0.a6_2.b(text, null, color, fontSize, u2.k_2.h, 0L, null, lineHeight, 0, false, 0, 0, null,
                            composer, 1597440, 48, 260010);
                    // Closes the row opened by c0 above; no expandable part follows.
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 26: {
                z.v_2 scope = (z.v_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    g1.i verticalAlignment = g1.c_2.n;
                    z.f1_2 measurePolicy = z.e1_2.a(z.i.a, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    u0.i1_2 locals = composer.m();
                    g1.o modifier = g1.o.a;
                    g1.r_2 materialized = g1.a_2.c(modifier, composer);
                    f2.k_2.a.getClass();
                    f2.i factory = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(measurePolicy, f2.j_2.f, composer);
                    u0.w_2.D(locals, f2.j_2.e, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    u0.w_2.D(materialized, f2.j_2.d, composer);
                    // Success color in place of variant 25's primary.
                    SynotroComponents.statusIndicator(AppColors.success(), null, composer, 0);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 10), composer);
                    String text = Localizer.text("core.anchor.settled");
                    long color = AppColors.text();
                    long fontSize = g6.n0_2.d(17);
                    long lineHeight = g6.n0_2.d(22);
                    r0.a6_2.b(text, null, color, fontSize, u2.k_2.h, 0L, null, lineHeight, 0, false, 0, 0, null,
                            composer, 1597440, 48, 260010);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 27: {
                z.g1_2 scope = (z.g1_2) arg1;
                u0.p_2 composer = (u0.p_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Same translate key as variant 11, but the size is given explicitly as d(14),
                    // with flags 24576, 0, 262122.
                    r0.a6_2.b(Localizer.text("core.place_info.translate_btn"), null, AppColors.primary(),
                            g6.n0_2.d(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                // Layout branch for every variant outside 0 to 27: it measures one child and
                // reports a size.
                d2.r0_2 scope = (d2.r0_2) arg1;
                d2.o0_2 measurable = (d2.o0_2) arg2;
                c3.a_2 constraints = (c3.a_2) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable, "m");
                // Packed constraints value; every size query below reads it.
                long value = constraints.a;
                // With a bounded width the child may be measured wider by a padding on each side
                int padding = c3.a_2.d(value) && scope.o() < 1.3F ? scope.O(2) : 0;
                // Example: with d(value) true, o() at 1.0, O(2) returning 4 and h(value) at 300,
                // the child may be up to 308 wide. If o() is 1.3 or more, padding is 0 and the
                // limit stays 300. When d(value) is false, the limit is just h(value).
                int maxWidth = c3.a_2.d(value) ? padding * 2 + c3.a_2.h(value) : c3.a_2.h(value);
                // Measures the child once, with constraints built from the original value, 0 and
                // maxWidth, followed by 0, 0 and 12.
                d2.b1_2 placeable = measurable.d(c3.a_2.a(constraints.a, 0, maxWidth, 0, 0, 12));
                int width;
                // When d(value) is true, the reported width is h(value) rather than the child's
                // width. In the example above, 300 is reported for a child up to 308 wide.
                // Otherwise the child's own width d is used.
                if (c3.a_2.d(value)) {
                    width = c3.a_2.h(value);
                } else {
                    width = placeable.d;
                }
                // Height always comes from the child.
                int height = placeable.e;
                // Placement object built from the width, 2 and the placeable, then handed to i0
                // together with z7.u_2.d.
                s0.a_2 placement = new s0.a_2(width, 2, placeable);
                return scope.i0(width, height, z7.u_2.d, placement);
            }
        }
    }
}
