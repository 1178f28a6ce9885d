// Stand-in for kotlin.text.StringsKt.take under the name app.text.g_2.
package app.text;

public final class g_2 {
    private g_2() {
    }

    /** take(n). */
    public static String Q(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }
}
