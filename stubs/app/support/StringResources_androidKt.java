// Stand-in for Compose UI's StringResources_androidKt (stringResource) under its library name in app.support; g6.xa does the work.
package app.support;

public final class StringResources_androidKt {
    private StringResources_androidKt() {
    }

    /** stringResource(id). */
    public static String a(int id, u0.p_2 composer) {
        return g6.xa.a(id, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String b(int id, Object[] formatArgs, u0.p_2 composer) {
        return g6.xa.b(id, formatArgs, composer);
    }

    /** stringResource(id), under its Kotlin name. */
    public static String stringResource(int id, u0.p_2 composer) {
        return g6.xa.a(id, composer);
    }

    /** stringResource(id, formatArgs), under its Kotlin name. */
    public static String stringResource(int id, Object[] formatArgs, u0.p_2 composer) {
        return g6.xa.b(id, formatArgs, composer);
    }
}
