// Stand-in for Compose UI's TextUnitKt (sp) under a misleading readable name.
package app.support;

public final class NetworkConstants {
    private NetworkConstants() {
    }

    public static long sp(int value) {
        return g6.n0_2.d(value);
    }
}
