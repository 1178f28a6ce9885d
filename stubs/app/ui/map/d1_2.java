// Stand-in for Compose foundation's LocalTextSelectionColors holder, obfuscated as app.ui.map.d1_2.
package app.ui.map;

public final class d1_2 {
    /** The default colours: a blue handle and the same blue at 40 percent behind the selection. */
    public static final c1_2 b = new c1_2(0xFF4286F4L << 32, 0x664286F4L << 32);
    /** LocalTextSelectionColors. */
    public static final u0.l2_2 a = new u0.l2_2((l8.a_2) () -> b);

    private d1_2() {
    }
}
