// Stand-in for Compose UI text's FontSynthesis (boxed value class), obfuscated as u2.j_2.
package u2;

/** Bit 1 weight, bit 2 style; 0 none. */
public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
