/*
 * LicensesScreen puts a RefreshTask built from the current context into a composer slot and passes
 * it, with an initial empty string, to u0.w_2.x. The resulting state goes through a
 * WatchSyncDispatcher as the content of MapScreenKt.rightPanel, titled by the localized
 * core.about.licenses string. The panel's action is a NightLogCallback over nav. Both objects are
 * cached in composer slots and rebuilt only when their input changes.
 */
package app.synotro.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.wear.sync.WatchSyncDispatcher;
import app.marine.Localizer;
import app.renlenor.tasks.RefreshTask;

public abstract class LicensesScreenKt {
    /**
     * Built once at class load from a DefaultValueProvider with code 8.
     */
    public static final u0.l2_2 defaultLocal;

    static {
        DefaultValueProvider composableLambdaFactory = new DefaultValueProvider(8);
        defaultLocal = new u0.l2_2(composableLambdaFactory);
    }

    public static final void LicensesScreen(final MapScreenState nav, u0.p_2 composer, final int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(-1880732875);
        int i2;
        // When bits 1–2 of i are clear, nav is checked through composer.i and 4 or 2 is ORed into
        // the flags; otherwise i is used as given.
        if ((i & 6) == 0) {
            i2 = (composer.i(nav) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composer.S(i2 & 1, (i2 & 3) != 2)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            boolean changed = composer.i(context);
            Object rememberedValue = composer.P();
            u0.r0_2 emptyMarker = u0.l_2.a;
            // The cached value is reused unless the context changed or the slot still holds the
            // empty marker u0.l_2.a, so a new RefreshTask is made only for a new context.
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new RefreshTask(context, null, 29);
                composer.j0(rememberedValue);
            }
            u0.v0_2 produceState = u0.w_2.x("", (kotlin.jvm.functions.Function2) rememberedValue, composer);
            String string = Localizer.getString("core.about.licenses");
            boolean changed2 = composer.i(nav);
            Object rememberedValue2 = composer.P();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new NightLogCallback(nav, 27);
                composer.j0(rememberedValue2);
            }
            l8.a_2 function0 = (l8.a_2) rememberedValue2;
            MapScreenKt.rightPanel(string, function0, null, false, c1.m_2.d(621070692, new WatchSyncDispatcher(16, produceState), composer), composer, 24576, 12);
        } else {
            composer.V();
        }
        // When composer.u() returns a non-null group, an ActionLambda over nav and i is stored in
        // its d field.
        u0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionLambda(nav, i, 1);
        }
    }
}
