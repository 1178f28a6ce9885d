// Stand-in for Compose UI graphics' TransformOrigin (a value class over packed pivot fractions), obfuscated as n1.n0_2.
package n1;

public final class n0_2 {
    public final long a;

    public n0_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n0_2 && ((n0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
