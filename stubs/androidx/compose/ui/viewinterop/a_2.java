// Stand-in for Compose UI's AndroidView_androidKt (AndroidView), obfuscated as androidx.compose.ui.viewinterop.a_2.
package androidx.compose.ui.viewinterop;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Makes the view once with the factory, keeps it in the composition and updates it each composition. */
public final class a_2 {
    private a_2() {
    }

    /** AndroidView$default(factory, modifier, update): the mask bit 4 means no update block. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Function1 factory, g1.r_2 modifier, Function1 update, u0.p_2 composer, int changed, int defaults) {
        Object view = composer.P();
        if (view == u0.l_2.a) {
            Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            view = factory.invoke(context);
            composer.j0(view);
        }
        if ((defaults & 4) == 0 && update != null) {
            update.invoke(view);
        }
    }
}
