package util;

import java.util.Objects;

/**
 * Shared pieces of the data classes' hashCode and toString, outlined by R8: one hash step folds a
 * field into the running result, {@code (result + hash(field)) * factor}, and the append helpers add
 * the next labels and values to a toString builder. The other HashHelper classes extend this one
 * and add the names their callers use.
 */
public class HashHelper {
    protected HashHelper() {
    }

    // ---- hashCode steps: (result + hash of the field) * factor ----

    public static int hashInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int hashBoolean(int result, boolean value, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int hashDouble(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int hashList(Object value, int result, int factor) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int hashObject(Object value, int result, int factor) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int hashString(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int combine(int result, boolean value, int factor) {
        return hashBoolean(result, value, factor);
    }

    public static int mixInt(int value, int result, int factor) {
        return hashInt(value, result, factor);
    }

    public static int mixLong(int result, int factor, long value) {
        return hashLong(result, factor, value);
    }

    public static int mixBoolean(int result, boolean value, int factor) {
        return hashBoolean(result, value, factor);
    }

    public static int mixHash(Object value, int result, int factor) {
        return hashObject(value, result, factor);
    }

    public static int combineBoolean(int result, boolean value, int factor) {
        return hashBoolean(result, value, factor);
    }

    public static int combineInt(int value, int result, int factor) {
        return hashInt(value, result, factor);
    }

    public static int combineLong(int result, int factor, long value) {
        return hashLong(result, factor, value);
    }

    /** (a - b) * c + d: a linear interpolation from b towards a when d = b. */
    public static double interpolate(double a, double b, double c, double d) {
        return (a - b) * c + d;
    }

    /** The value times the scale, rounded to the nearest int (1e6 gives micro-degrees). */
    public static int scaledInt(double value, double scale) {
        return (int) Math.round(value * scale);
    }

    /** The error that an encoder without support for the value throws. */
    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("cannot encode " + (value == null ? "null" : value.getClass().getName()));
    }

    // ---- toString pieces ----

    /** A new builder holding prefix, value and the next label. */
    public static StringBuilder builderWith(Object value, String prefix, String label) {
        return new StringBuilder(prefix).append(value).append(label);
    }

    public static void appendField(StringBuilder sb, Object a, Object b, Object c) {
        sb.append(a).append(b).append(c);
    }

    public static void appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendBooleans(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendFields(sb, a, b, c, d);
    }

    public static void appendDoubles(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendFields(sb, a, b, c, d);
    }

    public static void appendStrings(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendFields(sb, a, b, c, d);
    }

    public static void appendDouble(StringBuilder sb, Object a, Object b, Object c) {
        appendField(sb, a, b, c);
    }

    public static void appendLong(StringBuilder sb, Object a, Object b, Object c) {
        appendField(sb, a, b, c);
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, Object end) {
        return sb.append(value).append(end).toString();
    }

    /** prefix + value + suffix. */
    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A new builder holding the five pieces in order. */
    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String finishString(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    // ---- Compose: Updater.set(compositeKeyHash, SetCompositeKeyHash) after the caller's check ----

    /**
     * The tail of Updater.set that the caller runs once it has seen the hash is new (inserting, or
     * the remembered value differs): remembers the hash and hands it to the current node.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateCompositeKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        u0.p_2 c = (u0.p_2) composer;
        c.j0(Integer.valueOf(hash));
        ((kotlin.jvm.functions.Function2) setter).invoke(c.currentNode(), Integer.valueOf(value));
    }

    /** The end of withTransform: the canvas is restored and the draw area gets its saved size back. */
    public static void restoreSize(p1.DrawContext drawContext, long savedSize) {
        drawContext.x().m();
        drawContext.Y(savedSize);
    }

    /** A divider between two list rows (HorizontalDivider with its defaults); then the row's group ends. */
    public static void divider(g1.r_2 modifier, float thickness, runtime.Composer composer, int changed, boolean isNode) {
        u0.p_2 c = (u0.p_2) composer;
        r0.c4_2.c(modifier, thickness, n1.r_2.g, c, changed);
        c.q(isNode);
    }
}
