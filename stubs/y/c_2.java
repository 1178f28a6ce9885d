// Stand-in for a Compose foundation class holding its shared empty stack trace, obfuscated as y.c_2.
package y;

public final class c_2 {
    /** The empty stack trace given to exceptions that need none. */
    public static final StackTraceElement[] a = new StackTraceElement[0];

    private c_2() {
    }
}
