// Stand-in for Compose UI's LayoutNode.
package layout;

/**
 * The node that layout composables emit. It keeps what the composer sets on it: the modifier
 * chain, the measure policy (kept, not run), the composition locals and the key hash.
 */
public final class LayoutNode {
    public g1.r_2 modifier = g1.o.a;
    public Object measurePolicy;
    public u0.i1_2 locals;
    public int compositeKeyHash;

    @Override
    public String toString() {
        return "LayoutNode(" + modifier + ")";
    }
}
