// Stand-in for Compose UI text's TextAlign (a value class of an int), obfuscated as b3.k_2.
package b3;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 align && align.a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
