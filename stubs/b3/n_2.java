// Stand-in for Compose UI text's TextForegroundStyle.Unspecified, obfuscated as b3.n_2.
package b3;

public final class n_2 implements o {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public float a() {
        return Float.NaN;
    }

    /** Color.Unspecified. */
    @Override
    public long b() {
        return 16L;
    }

    @Override
    public n1.n_2 c() {
        return null;
    }
}
