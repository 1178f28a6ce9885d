// Stand-in for Compose UI's StringResources_androidKt (stringResource) under the name app.support.Resources2.
package app.support;

public final class Resources2 {
    private Resources2() {
    }

    /** stringResource(id). */
    public static String string(int id, u0.p_2 composer) {
        return g6.xa.a(id, composer);
    }

    /** stringResource(id). */
    public static String stringRes(int id, u0.p_2 composer) {
        return g6.xa.a(id, composer);
    }

    /** stringResource(id). */
    public static String stringResource(int id, u0.p_2 composer) {
        return g6.xa.a(id, composer);
    }

    /** stringResource(id), for callers holding the composer under its readable name. */
    public static String stringResource(int id, runtime.Composer composer) {
        return g6.xa.a(id, (u0.p_2) composer);
    }

    /** stringResource(id, formatArgs). */
    public static String stringResWithArgs(int id, Object[] formatArgs, u0.p_2 composer) {
        return g6.xa.b(id, formatArgs, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String stringResourceFormat(int id, Object[] formatArgs, u0.p_2 composer) {
        return g6.xa.b(id, formatArgs, composer);
    }
}
