// Stand-in for a Compose UI class holding its shared empty stack trace, obfuscated as c2.b_2.
package c2;

public final class b_2 {
    /** The empty stack trace given to exceptions that need none. */
    public static final StackTraceElement[] a = new StackTraceElement[0];

    private b_2() {
    }
}
