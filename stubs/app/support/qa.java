// Stand-in for Compose UI's ClipKt (clipToBounds), obfuscated as app.support.qa.
package app.support;

public final class qa {
    private qa() {
    }

    /** clipToBounds. */
    public static g1.r_2 b(g1.r_2 modifier) {
        return g6.qa.b(modifier);
    }
}
