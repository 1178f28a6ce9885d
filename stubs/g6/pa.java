// Stand-in for Compose UI's AlphaKt (Modifier.alpha), obfuscated as g6.pa.
package g6;

/** Alpha only affects drawing, which the stand-in doesn't do: the modifier is kept as it is. */
public final class pa {
    private pa() {
    }

    public static g1.r_2 a(g1.r_2 modifier, float alpha) {
        return modifier;
    }
}
