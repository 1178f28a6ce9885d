// Stand-in for Compose foundation's RowScopeInstance, obfuscated as z.h1_2.
package z;

public final class h1_2 implements g1_2 {
    public static final h1_2 a = new h1_2();

    private h1_2() {
    }
}
