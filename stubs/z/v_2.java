// Stand-in for Compose foundation's ColumnScopeInstance (the ColumnScope given to column content), obfuscated as z.v_2.
package z;

public final class v_2 implements layout.ColumnScope, layout.CardColumnScope, layout.CardScope {
    public static final v_2 a = new v_2();

    private v_2() {
    }
}
