// Stand-in for Compose UI's AlignmentLineKt (FirstBaseline), obfuscated as d2.d_2.
package d2;

public final class d_2 {
    /** FirstBaseline. */
    public static final m_2 a = new m_2("FirstBaseline");

    private d_2() {
    }
}
