// Stand-in for Compose UI util's throwIllegalArgumentException, under the name app.core.AppContainer.
package app.core;

public final class AppContainer {
    private AppContainer() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
