// Stand-in for Compose runtime tooling's composition local of the tooling data, obfuscated as f1.f_2.
package f1;

public final class f_2 {
    /** The local; nothing unless a host provides it. */
    public static final u0.l2_2 a = new u0.l2_2(() -> null);

    private f_2() {
    }
}
