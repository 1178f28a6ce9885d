/*
 * Supplies one of two composable bodies for the restore flow, chosen by which constructor ran.
 * Kind 0 draws a text button from message, onAction and isReplace, feeding count in as flag bits.
 * Kind 1 lays out a scrolling column of restore messages. In kind 1, a replace shows an optional
 * count warning, a danger-coloured replace notice and a hold-to-restore card wired to onAction,
 * while a non-replace shows one muted line chosen by message.
 */
package app.synotro.ui;

import java.util.List;

import app.marine.Localizer;

import g1.r_2;

import kotlin.jvm.internal.Intrinsics;

import u0.Composer;

import w7.AppColors;

import kotlin.Unit;

import androidx.compose.foundation.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RestoreDialogContent implements Function2 {
    public final int kind;
    public final String message;
    public final Function0 onAction;
    public final boolean isReplace;
    public final int count;

    public RestoreDialogContent(String message, Function0 onAction, boolean isReplace, int count) {
        kind = 0;
        this.message = message;
        this.onAction = onAction;
        this.isReplace = isReplace;
        this.count = count;
    }

    /**
     * Sets kind 1; the other constructor sets kind 0 from the same four values in a different
     * order.
     */
    public RestoreDialogContent(boolean isReplace, int count, Function0 onAction, String message) {
        kind = 1;
        this.isReplace = isReplace;
        this.count = count;
        this.onAction = onAction;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode = kind;
        Unit unit = Unit.INSTANCE;
        String text = message;
        int total = count;
        boolean replace = isReplace;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // count doubles as the flag word here: it is OR'd with 1 before
                // updateChangedFlags, so count 4 passes 5.
                SynotroComponents.textButton(u0.w_2.updateChangedFlags(total | 1), text, (l8.a_2) onAction, composer, replace);
                return unit;
            default:
                Composer composer2 = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer2.S(changed & 1, (changed & 3) != 2)) {
                    r_2 scrollModifier = a_2.j(g1.o.a, a_2.i(composer2), true);
                    z.u_2 measurePolicy = z.t_2.a(z.i.g(10), g1.c_2.p, composer2, 6);
                    int hashCode = Long.hashCode(composer2.T);
                    u0.i1_2 localMap = composer2.getCurrentCompositionLocalMap();
                    r_2 modifier = g1.a_2.c(scrollModifier, composer2);
                    f2.k_2.a.getClass();
                    f2.i constructor = f2.j_2.b;
                    composer2.startReusableNode();
                    // A node is created on first insertion. On later passes the existing node is
                    // reused and only its measure policy, locals, hash and modifier are written.
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    u0.w_2.D(measurePolicy, f2.j_2.f, composer2);
                    u0.w_2.D(localMap, f2.j_2.e, composer2);
                    f2.h_2 setHash = f2.j_2.g;
                    // The composite hash is written only when inserting or when the remembered
                    // value differs from it.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode)) {
                        o4.a_2.s(hashCode, composer2, hashCode, setHash);
                    }
                    u0.w_2.D(modifier, f2.j_2.d, composer2);
                    if (replace) {
                        composer2.a0(1345772139);
                        String str2 = "core.data.replace_backup";
                        // The count warning appears only for a positive count: 3 shows the warning
                        // filled with 3, while 0 or a negative count skips it.
                        if (total > 0) {
                            composer2.a0(-1480607575);
                            List list = Localizer.supportedLanguages;
                            r0.a6_2.b(Localizer.getString("core.data.restore_warn", total), null, AppColors.muted(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                        } else {
                            composer2.a0(1335669115);
                        }
                        composer2.q(false);
                        // The replace notice follows on every replace, whatever the count.
                        r0.a6_2.b(Localizer.getString(str2), null, AppColors.danger(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                        String string = Localizer.getString("core.data.restore_hold");
                        // onAction is reachable only from this card, so the non-replace path
                        // offers no action.
                        MapScreenKt.showActionCard(string, onAction, null, AppColors.primary(), false, composer2, 0, 20);
                        composer2.q(false);
                    } else {
                        composer2.a0(1346105761);
                        List list2 = Localizer.supportedLanguages;
                        // message must equal replace_watch exactly. Any other string, null
                        // included, selects the replace_bad text.
                        r0.a6_2.b(Localizer.getString(Intrinsics.areEqual(text, "replace_watch") ? "core.data.replace_watch" : "core.data.replace_bad"), null, AppColors.muted(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                        composer2.q(false);
                    }
                    composer2.q(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
