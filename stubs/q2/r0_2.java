// Stand-in for Compose UI text's VerbatimTtsAnnotation (text spoken as written), obfuscated as q2.r0_2.
package q2;

public final class r0_2 implements b_2 {
    public final String a;

    public r0_2(String verbatim) {
        this.a = verbatim;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r0_2 && ((r0_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "VerbatimTtsAnnotation(" + a + ")";
    }
}
