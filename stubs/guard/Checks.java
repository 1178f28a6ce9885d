// Stand-in for Play services' Preconditions (checkState), obfuscated as guard.Checks.
package guard;

public final class Checks {

    private Checks() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
