// Stand-in for Compose UI's StringResources_androidKt (stringResource), obfuscated as g6.xa.
package g6;

import android.content.Context;

public final class xa {
    private xa() {
    }

    /** stringResource(id): read from the resources of LocalContext. */
    public static String a(int id, u0.p_2 composer) {
        return context(composer).getResources().getString(id);
    }

    /** stringResource(id, formatArgs). */
    public static String b(int id, Object[] formatArgs, u0.p_2 composer) {
        return context(composer).getResources().getString(id, formatArgs);
    }

    private static Context context(u0.p_2 composer) {
        return (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
    }
}
