// Stand-in for Compose UI's IntOffset (boxed value class), obfuscated as c3.j_2.
package c3;

/** x in the upper 32 bits, y in the lower 32 bits. */
public final class j_2 {
    public final long a;

    public j_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "(" + (int) (a >> 32) + ", " + (int) a + ")";
    }
}
