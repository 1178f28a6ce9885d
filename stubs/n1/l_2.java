// Stand-in for Compose UI graphics' ColorFilter, obfuscated as n1.l_2.
package n1;

public class l_2 {
    /** tint: the colour, packed. */
    public final long color;
    /** tint: the blend mode. */
    public final int blendMode;

    /** ColorFilter.tint(color, blendMode). */
    public l_2(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
