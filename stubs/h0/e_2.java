// Stand-in for Compose foundation's TextContextMenuKeys, obfuscated as h0.e_2.
package h0;

public final class e_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object d = new Object();

    private e_2() {
    }
}
