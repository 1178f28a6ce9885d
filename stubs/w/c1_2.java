// Stand-in for Compose foundation's ScrollableContainerNode, obfuscated as w.c1_2.
package w;

/** A scrollable container in the node tree; r says whether it scrolls (enabled). */
public final class c1_2 implements f2.e2_2 {
    public boolean r;
}
