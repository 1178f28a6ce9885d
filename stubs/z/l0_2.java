// Stand-in for Compose foundation's Arrangement.Horizontal, obfuscated as z.l0_2 (R8 put WindowInsetsHolder.Companion.current here too).
package z;

public interface l0_2 {
    /**
     * arrange: writes into positions the offset of each child of the given sizes within
     * totalSize, in layout direction order.
     */
    void b(c3.c_2 density, int totalSize, int[] sizes, c3.m_2 layoutDirection, int[] positions);

    /** WindowInsetsHolder.current: the holder of the window's insets for this composition's view. */
    static o1_2 e(u0.p_2 composer) {
        return o1_2.current(composer);
    }
}
