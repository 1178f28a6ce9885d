// Stand-in for Compose UI graphics' AndroidPath_androidKt (Path()) and its error helper, obfuscated as n1.k_2.
package n1;

public final class k_2 {
    private k_2() {
    }

    /** Path(). */
    public static h_2 a() {
        return new h_2();
    }

    /** Throws the error with the message. */
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
