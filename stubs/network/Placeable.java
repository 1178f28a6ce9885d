// Stand-in for Compose UI's Placeable under the readable name network.Placeable (d2.b1_2 extends it).
package network;

/** A measured child: its size, and where it was last placed (x in the upper 32 bits, y in the lower). */
public abstract class Placeable {
    /** width. */
    public int d;
    /** height. */
    public int e;
    public long placedAt;
}
