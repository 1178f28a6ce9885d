// Stand-in for Compose foundation's SelectionMagnifierKt (the unspecified magnifier position), obfuscated as p0.f0_2.
package p0;

public final class f0_2 {
    /** The vector of an unspecified offset: both values NaN. */
    public static final s.m_2 a = new s.m_2(Float.NaN, Float.NaN);

    private f0_2() {
    }
}
