// Stand-in for Compose UI's Placeable.PlacementScope, obfuscated as d2.a1_2.
package d2;

public abstract class a1_2 {
    /** place(x, y). */
    public static void i(a1_2 scope, b1_2 placeable, int x, int y) {
        placeable.placedAt = ((long) x << 32) | (y & 0xffffffffL);
    }

    /** place(IntOffset). */
    public static void j(a1_2 scope, b1_2 placeable, long offset) {
        placeable.placedAt = offset;
    }

    /** placeRelative(x, y): mirrored in right-to-left layouts. */
    public static void k(a1_2 scope, b1_2 placeable, int x, int y) {
        if (scope.b() == c3.m_2.Rtl) {
            x = scope.c() - placeable.d - x;
        }
        i(scope, placeable, x, y);
    }

    /** parentLayoutDirection. */
    protected abstract c3.m_2 b();

    /** parentWidth. */
    protected abstract int c();
}
