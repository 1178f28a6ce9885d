// Stand-in for Compose UI's RotateKt (Modifier.rotate), obfuscated as g6.ra.
package g6;

/** Rotation only affects drawing, which the stand-in doesn't do: the modifier is kept as it is. */
public final class ra {
    private ra() {
    }

    public static g1.r_2 a(g1.r_2 modifier, float degrees) {
        return modifier;
    }
}
