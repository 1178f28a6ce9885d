// Stand-in for Compose UI text's UrlAnnotation, obfuscated as q2.q0_2.
package q2;

public final class q0_2 implements b_2 {
    public final String a;

    public q0_2(String url) {
        this.a = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q0_2 && ((q0_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        // Prints without the "url=" label, unlike Compose's UrlAnnotation.
        return "UrlAnnotation(" + a + ")";
    }
}
