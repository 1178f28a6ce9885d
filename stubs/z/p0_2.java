// Stand-in for Compose foundation's InsetsPaddingModifier element, obfuscated as z.p0_2.
package z;

/** A modifier element padding its layout by the given insets. */
public final class p0_2 implements g1.e_2 {
    public final n1_2 insets;

    public p0_2(n1_2 insets) {
        this.insets = insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p0_2 && ((p0_2) other).insets.equals(insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
