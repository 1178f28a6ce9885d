// Stand-in for Material 3's InteractiveComponentSize (LocalMinimumInteractiveComponentSize and the centring
// alignment lines of the minimum-size node), obfuscated as r0.a2_2.
package r0;

public final class a2_2 {
    /** Alignment line carrying the vertical centring offset. */
    public static final d2.m_2 a = new d2.m_2("MinimumInteractiveTopAlignmentLine");
    /** Alignment line carrying the horizontal centring offset. */
    public static final d2.r1_2 b = new d2.r1_2("MinimumInteractiveLeftAlignmentLine");
    /** LocalMinimumInteractiveComponentSize: 48 dp. */
    public static final u0.l2_2 c = new u0.l2_2(() -> new c3.f_2(48.0f));

    private a2_2() {
    }
}
