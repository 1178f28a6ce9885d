// Stand-in for Compose UI's Placeable, obfuscated as d2.b1_2.
package d2;

/** A measured child: its size, and where it was last placed (x in the upper 32 bits, y in the lower). */
public abstract class b1_2 {
    /** width. */
    public int d;
    /** height. */
    public int e;
    public long placedAt;
}
