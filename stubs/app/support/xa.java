// Stand-in for Compose UI's StringResources_androidKt (stringResource), obfuscated as app.support.xa.
package app.support;

public final class xa {
    private xa() {
    }

    /** stringResource(id). */
    public static String a(int id, u0.p_2 composer) {
        return g6.xa.a(id, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String b(int id, Object[] formatArgs, u0.p_2 composer) {
        return g6.xa.b(id, formatArgs, composer);
    }
}
