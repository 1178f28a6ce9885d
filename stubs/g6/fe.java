// Stand-in for Compose UI's AndroidView_androidKt (AndroidView), obfuscated as g6.fe.
package g6;

import android.content.Context;

/** Makes the view once with the factory and keeps it in the composition. */
public final class fe {
    private fe() {
    }

    public static void a(Object model, l8.c_2 factory, g1.r_2 modifier, u0.p_2 composer, int changed) {
        Object view = composer.P();
        if (view == u0.l_2.a) {
            Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            composer.j0(factory.e(context));
        }
    }
}
