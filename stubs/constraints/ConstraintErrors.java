// Stand-in for Compose UI unit's InlineClassHelper under the readable name constraints.ConstraintErrors.
package constraints;

public final class ConstraintErrors {
    private ConstraintErrors() {
    }

    public static void fail(String message) {
        c3.i.a(message);
    }
}
