// Stand-in for Compose UI's precondition helpers, obfuscated as c2.a_2.
package c2;

public final class a_2 {
    private a_2() {
    }

    /** throwIllegalArgumentException(message). */
    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
