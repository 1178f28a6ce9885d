// Stand-in for Compose UI graphics' Fill, obfuscated as p1.g_2.
package p1;

public final class g_2 extends e_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
