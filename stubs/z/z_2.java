// Stand-in for Compose foundation's windowInsetsBottomHeight element (DerivedHeightModifier), obfuscated as z.z_2.
package z;

/** A modifier element sizing its layout's height to the bottom of the given insets. */
public final class z_2 implements g1.e_2 {
    public final n1_2 insets;

    public z_2(n1_2 insets) {
        this.insets = insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && ((z_2) other).insets.equals(insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
