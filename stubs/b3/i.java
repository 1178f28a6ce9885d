// Stand-in for Compose UI text's LineHeightStyle (alignment, trim), obfuscated as b3.i.
package b3;

public final class i {
    public i(float alignment, int trim) {
    }
}
