// Stand-in for Compose UI's ClipKt (Modifier.clip, clipToBounds), obfuscated as g6.qa.
package g6;

/** Clipping only affects drawing, which the stand-in doesn't do: the modifier is kept as it is. */
public final class qa {
    private qa() {
    }

    /** clip(shape). */
    public static g1.r_2 a(g1.r_2 modifier, n1.k0_2 shape) {
        return modifier;
    }

    /** clipToBounds. */
    public static g1.r_2 b(g1.r_2 modifier) {
        return modifier;
    }
}
