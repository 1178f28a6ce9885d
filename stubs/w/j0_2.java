// Stand-in for Compose foundation's ScrollableDefaults holder, obfuscated as w.j0_2.
package w;

public final class j0_2 {
    public static final i0_2 a = new i0_2();

    private j0_2() {
    }
}
