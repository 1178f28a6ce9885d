// Stand-in for Compose UI text's PlatformParagraphStyle (includeFontPadding), obfuscated as q2.w_2.
package q2;

public final class w_2 {
    public final boolean a;

    public w_2(boolean includeFontPadding) {
        this.a = includeFontPadding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && ((w_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(a);
    }
}
