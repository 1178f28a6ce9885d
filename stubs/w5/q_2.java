// Stand-in for Play services' Preconditions, obfuscated as w5.q_2.
package w5;

public final class q_2 {

    private q_2() {
    }

    /** The reference; null throws NullPointerException. */
    public static <T> T c(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
