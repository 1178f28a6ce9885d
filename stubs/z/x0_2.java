// Stand-in for Compose foundation's LimitInsets (WindowInsets.only), obfuscated as z.x0_2.
package z;

/** The given insets limited to some sides (WindowInsetsSides bits). */
public final class x0_2 implements n1_2 {
    public final n1_2 insets;
    public final int sides;

    public x0_2(n1_2 insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public int a(c3.c_2 density) {
        return (sides & 0x20) != 0 ? insets.a(density) : 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x0_2 && ((x0_2) other).insets.equals(insets) && ((x0_2) other).sides == sides;
    }

    @Override
    public int hashCode() {
        return insets.hashCode() * 31 + sides;
    }
}
