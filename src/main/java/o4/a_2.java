package o4;

import java.util.Locale;

/**
 * R8 outlines shared by many call sites: hashCode steps and toString pieces of the data classes,
 * the tail of Updater.set for the composite key hash, the list divider row and a linear
 * interpolation. The hash and append steps are those of {@link util.HashHelper}.
 */
public class a_2 extends util.HashHelper {
    protected a_2() {
    }

    /** Linear interpolation written as (to - from) * t + base; callers pass base = from. */
    public static double a(double to, double from, double t, double base) {
        return interpolate(to, from, t, base);
    }

    public static int c(int value, int result, int factor) {
        return hashInt(value, result, factor);
    }

    public static int d(int result, int factor, long value) {
        return hashLong(result, factor, value);
    }

    public static int e(int result, boolean value, int factor) {
        return hashBoolean(result, value, factor);
    }

    public static int f(Object list, int result, int factor) {
        return hashList(list, result, factor);
    }

    /** Rounds to the given precision: 10 keeps one decimal, 100 two. */
    public static double i(double value, double precision) {
        return Math.round(value * precision) / precision;
    }

    /** The value times the factor, rounded to a whole number: a share times 100 is its percentage. */
    public static long i(double value, int factor) {
        return Math.round(value * factor);
    }

    /** The value with the given number of decimals. */
    public static String i(int decimals, double value) {
        return String.format(Locale.getDefault(), "%." + decimals + "f", value);
    }

    public static String j(Object value, String prefix, String suffix) {
        return surround(value, prefix, suffix);
    }

    public static String k(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String o(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static StringBuilder p(Object value, String prefix, String label) {
        return builderWith(value, prefix, label);
    }

    public static StringBuilder q(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static void s(int hash, runtime.Composer composer, int value, Object setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void u(p1.DrawContext drawContext, long savedSize) {
        restoreSize(drawContext, savedSize);
    }

    /** A divider row in a list: HorizontalDivider with its defaults, then the row's group ends. */
    public static void v(g1.r_2 modifier, float thickness, runtime.Composer composer, int changed, boolean isNode) {
        divider(modifier, thickness, composer, changed, isNode);
    }

    public static void x(StringBuilder sb, Object a, Object b, Object c) {
        appendField(sb, a, b, c);
    }

    public static void y(StringBuilder sb, Object a, Object b, Object c) {
        appendField(sb, a, b, c);
    }

    public static void z(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendFields(sb, a, b, c, d);
    }

    public static void A(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendFields(sb, a, b, c, d);
    }

    public static void B(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendFields(sb, a, b, c, d);
    }
}
