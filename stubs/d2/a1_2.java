// Stand-in for Compose UI's Placeable.PlacementScope, obfuscated as d2.a1_2.
package d2;

public abstract class a1_2 implements c3.c_2 {
    /** place(x, y). */
    public static void i(a1_2 scope, network.Placeable placeable, int x, int y) {
        placeable.placedAt = ((long) x << 32) | (y & 0xffffffffL);
    }

    /** place(IntOffset). */
    public static void j(a1_2 scope, network.Placeable placeable, long offset) {
        placeable.placedAt = offset;
    }

    /** placeRelative(x, y): mirrored in right-to-left layouts. */
    public static void k(a1_2 scope, network.Placeable placeable, int x, int y) {
        if (scope.parentLayoutDirection() == c3.m_2.Rtl) {
            x = scope.parentWidth() - placeable.d - x;
        }
        i(scope, placeable, x, y);
    }

    /** Ruler.current(defaultValue): no rulers are laid out here, so the default. */
    public float b(Object ruler, float defaultValue) {
        return defaultValue;
    }

    protected abstract c3.m_2 parentLayoutDirection();

    protected abstract int parentWidth();
}
