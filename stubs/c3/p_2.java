// Stand-in for Compose UI's TextUnitType (boxed value class), obfuscated as c3.p_2.
package c3;

/** The unit type as TextUnit packs it: 0x1_0000_0000 sp, 0x2_0000_0000 em, 0 unspecified. */
public final class p_2 {
    public final long a;

    public p_2(long type) {
        this.a = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return a == 0x100000000L ? "Sp" : a == 0x200000000L ? "Em" : "Unspecified";
    }
}
