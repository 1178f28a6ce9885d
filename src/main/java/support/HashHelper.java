package support;

/** R8 outline: appends four toString pieces. */
public final class HashHelper extends util.HashHelper {
    private HashHelper() {
    }

    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendFields(sb, a, b, c, d);
    }
}
