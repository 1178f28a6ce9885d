// Stand-in for Compose foundation's context menu separator entry, obfuscated as v.b_2.
package v;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
