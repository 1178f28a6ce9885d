// Stand-in for Compose foundation's TextContextMenuDataNode, obfuscated as k0.a_2.
package k0;

/** A node that adds its entries to a text context menu: r is the block that adds them to a builder. */
public class a_2 implements f2.e2_2 {
    public l8.c_2 r;
}
