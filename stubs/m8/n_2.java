// Stand-in for kotlin.jvm.internal.Intrinsics, obfuscated as m8.n_2.
package m8;

import kotlin.jvm.internal.Intrinsics;

public final class n_2 {
    private n_2() {
    }

    /** areEqual(Double, double) as Kotlin compiles `1.0 == x`. */
    public static boolean a(double first, Double second) {
        return Intrinsics.areEqual(first, second);
    }

    /** areEqual. */
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull. */
    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue. */
    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter. */
    public static void h(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
