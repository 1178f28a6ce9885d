// Stand-in for Compose UI unit's InlineClassHelper under the readable name c3.ConstraintErrors.
package c3;

public final class ConstraintErrors {
    private ConstraintErrors() {
    }

    public static void raise(String message) {
        i.a(message);
    }

    public static void fail(String message) {
        i.a(message);
    }
}
