// Stand-in for kotlin's error() under the name app.checks.Preconditions.
package app.checks;

public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalStateException with message. */
    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
