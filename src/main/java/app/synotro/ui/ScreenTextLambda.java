/*
 * Bundles many small UI content callbacks into one Function2, selected by the id given to the
 * constructor. For ids 0 to 28, the arguments are a u0.p_2 composer and an Integer change mask.
 * When composer.S accepts the mask, the case emits one icon through r0.x1_2.b, one text through
 * r0.a6_2.b, or one z.n_2.a element built from a modifier chain; otherwise it calls composer.V().
 * Any other id takes a Canvas and a Float and only null-checks the canvas, and every call returns
 * Unit.INSTANCE.
 */
package app.synotro.ui;

import android.graphics.Canvas;

import app.synotro.R;
import app.synotro.theme.AppColors;

import app.marine.Localizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenTextLambda implements Function2 {
    /**
     * Chooses the branch that invoke runs. It is fixed at construction, and each id from 0 to 28
     * has its own case.
     */
    public final int id;

    public ScreenTextLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // How arg1 and arg2 are cast depends on the id, so passing the argument types of another
        // branch throws ClassCastException. A null Integer mask throws NullPointerException on
        // unboxing.
        switch (this.id) {
            case 0: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                // Every composer case uses this same test. The second argument is false only when
                // the low two bits of changed equal 2: changed 2 or 6 gives false, while 0, 1 or 3
                // gives true. Bit 0 is passed as the first argument.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // An icon with a null second argument and the secondary text color; ids 13 and
                    // 24 make exactly the same call.
                    r0.x1_2.b(AppIcons.info, null, null, AppColors.textSecondary(), composer, 54, 4);
                } else {
                    // Taken only when the check fails; no icon is emitted on this path.
                    composer.V();
                }
                break;
            }
            case 1: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The icon's second argument is the map_panel_hide string resolved through the
                    // composer, where id 0 passes null.
                    r0.x1_2.b(AppIcons.close, g6.xa.a(R.string.map_panel_hide, composer), null,
                            AppColors.textSecondary(), composer, 6, 4);
                } else {
                    composer.V();
                }
                break;
            }
            case 2: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // This is the only branch that builds its text through
                    // LegalScreens.legalString, with an empty argument array. It is also the only
                    // text call here that fills both the fontSize and lineHeight positions, from
                    // 16 and 22.
                    String text = LegalScreens.legalString(R.string.legal_check1, new Object[0], composer);
                    long fontSize = g6.n0_2.d(16);
                    long lineHeight = g6.n0_2.d(22);
                    r0.a6_2.b(text, null, AppColors.textPrimary(), fontSize, null, 0L, null, lineHeight, 0, false, 0,
                            0, null, composer, 24576, 48, 260074);
                } else {
                    composer.V();
                }
                break;
            }
            case 3: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    long fontSize = g6.n0_2.d(16);
                    // A fixed one-character literal in the secondary color, with only the size
                    // value from 16. Its trailing integer arguments differ from those of the other
                    // text calls.
                    r0.a6_2.b("\u2715", null, AppColors.textSecondary(), fontSize, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 24582, 0, 262122);
                } else {
                    composer.V();
                }
                break;
            }
            case 4: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                // Ids 4, 11, 14, 20 and 25 have no content: when the check passes nothing is
                // emitted, and otherwise composer.V() is the only call made.
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                }
                break;
            }
            case 5: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Ids 5, 6, 7 and 22 look up their text in Localizer by key, while 8 to 10,
                    // 12, 17 and 23 resolve R.string ids through g6.xa.a with the composer. All of
                    // them pass 262138 and zeros for the remaining options.
                    r0.a6_2.b(Localizer.getString("core.nightlog.delete_q"), null, AppColors.textPrimary(), 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            }
            case 6: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    r0.a6_2.b(Localizer.getString("core.nightlog.delete_body"), null, AppColors.textSecondary(), 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            }
            case 7: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Uses AppColors.danger(), as id 10 does; the other text cases use
                    // textPrimary, textSecondary or textHint.
                    r0.a6_2.b(Localizer.getString("core.data.remove_imported"), null, AppColors.danger(), 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            }
            case 8: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // R.string.place_add_stop is resolved with the composer; ids 9 and 10 follow
                    // the same pattern with place_direct and place_delete_mine.
                    r0.a6_2.b(g6.xa.a(R.string.place_add_stop, composer), null, AppColors.textPrimary(), 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            }
            case 9: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    r0.a6_2.b(g6.xa.a(R.string.place_direct, composer), null, AppColors.textPrimary(), 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            }
            case 10: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    r0.a6_2.b(g6.xa.a(R.string.place_delete_mine, composer), null, AppColors.danger(), 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            }
            case 11: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                }
                break;
            }
            case 12: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // textHint is used only by ids 12 and 23.
                    r0.a6_2.b(g6.xa.a(R.string.points_search_hint, composer), null, AppColors.textHint(), 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            }
            case 13: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    r0.x1_2.b(AppIcons.info, null, null, AppColors.textSecondary(), composer, 54, 4);
                } else {
                    composer.V();
                }
                break;
            }
            case 14: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                }
                break;
            }
            case 15: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Ids 15 and 16 differ only in the icon and the Localizer key for its label;
                    // both use the accent color.
                    r0.x1_2.b(AppIcons.zoomIn, Localizer.getString("phone.radar.closer"), null, AppColors.accent(),
                            composer, 6, 4);
                } else {
                    composer.V();
                }
                break;
            }
            case 16: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    r0.x1_2.b(AppIcons.zoomOut, Localizer.getString("phone.radar.farther"), null, AppColors.accent(),
                            composer, 6, 4);
                } else {
                    composer.V();
                }
                break;
            }
            case 17: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    r0.a6_2.b(g6.xa.a(R.string.regions_delete_note, composer), null, AppColors.textSecondary(), 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            }
            case 18: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Ids 18 and 21 pass 0L as the color and 12 as the last argument, where the
                    // other icon cases pass a color and 4.
                    r0.x1_2.b(AppIcons.settings, g6.xa.a(R.string.settings, composer), null, 0L, composer, 6, 12);
                } else {
                    composer.V();
                }
                break;
            }
            case 19: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The same close icon as id 1, but labelled with R.string.close and drawn in
                    // the accent color.
                    r0.x1_2.b(AppIcons.close, g6.xa.a(R.string.close, composer), null, AppColors.accent(), composer,
                            6, 4);
                } else {
                    composer.V();
                }
                break;
            }
            case 20: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                }
                break;
            }
            case 21: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    r0.x1_2.b(AppIcons.back, g6.xa.a(R.string.back, composer), null, 0L, composer, 6, 12);
                } else {
                    composer.V();
                }
                break;
            }
            case 22: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    r0.a6_2.b(Localizer.getString("core.diag.title"), null, AppColors.textPrimary(), 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            }
            case 23: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    r0.a6_2.b(g6.xa.a(R.string.boat_search_hint, composer), null, AppColors.textHint(), 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            }
            case 24: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    r0.x1_2.b(AppIcons.info, null, null, AppColors.textSecondary(), composer, 54, 4);
                } else {
                    composer.V();
                }
                break;
            }
            case 25: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                }
                break;
            }
            case 26: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Ids 26 and 27 each pass z.n_2.a a chain with the same shape: g1.o.a and two
                    // numbers, then a color value, then n1.g0_2.a. Here the numbers are 8 and 12
                    // and the color is ColorUtils.elevatedSurface(12.0).
                    z.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(g1.o.a, 8, 12),
                            ColorUtils.elevatedSurface(12.0), n1.g0_2.a), composer, 0);
                } else {
                    composer.V();
                }
                break;
            }
            case 27: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Uses the numbers 12 and 2 with AppColors.textPrimary() where id 26 uses 8,
                    // 12 and the elevated surface.
                    z.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(g1.o.a, 12, 2),
                            AppColors.textPrimary(), n1.g0_2.a), composer, 0);
                } else {
                    composer.V();
                }
                break;
            }
            case 28: {
                u0.p_2 composer = (u0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    g1.r_2 padded = androidx.compose.foundation.layout.c_2.j(g1.o.a, 14, 16);
                    // A SwitchLambda(1) is created only when composer.P() returns u0.l_2.a, and it
                    // is then passed to composer.j0. Otherwise the value from P() is used as it
                    // is.
                    Object value = composer.P();
                    if (value == u0.l_2.a) {
                        value = new SwitchLambda(1);
                        composer.j0(value);
                    }
                    // The value is cast to Function1, so whatever composer.P() returned must be
                    // one, or a ClassCastException follows.
                    z.n_2.a(androidx.compose.ui.draw.a_2.a(padded, (Function1) value), composer, 0);
                } else {
                    composer.V();
                }
                break;
            }
            default: {
                // Any id outside 0 to 28, including a negative one, reaches this branch. arg1 must
                // be a Canvas and arg2 a non-null Float, or the cast or unboxing throws, and
                // checkNotNullParameter throws on a null canvas.
                Canvas canvas = (Canvas) arg1;
                ((Float) arg2).floatValue();
                Intrinsics.checkNotNullParameter(canvas, "<unused var>");
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
