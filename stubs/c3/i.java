// Stand-in for Compose UI unit's InlineClassHelper (throwIllegalArgumentException), obfuscated as c3.i.
package c3;

public final class i {
    private i() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
