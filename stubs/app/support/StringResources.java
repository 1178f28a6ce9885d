// Stand-in for Compose UI's StringResources_androidKt (stringResource), named app.support.StringResources.
package app.support;

public final class StringResources {
    private StringResources() {
    }

    /** stringResource(id): the app's string with that resource id. */
    public static String stringResource(int id, runtime.Composer composer) {
        return g6.xa.a(id, (u0.p_2) composer);
    }
}
