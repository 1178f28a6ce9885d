// Stand-in for Compose UI text's StringAnnotation (a tag's string value), obfuscated as q2.i0_2.
package q2;

public final class i0_2 implements b_2 {
    public final String a;

    public i0_2(String value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i0_2 && ((i0_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "StringAnnotation(" + a + ")";
    }
}
