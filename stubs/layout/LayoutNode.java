// Stand-in for Compose UI's LayoutNode.
package layout;

import java.util.ArrayList;
import java.util.List;

/**
 * The node that layout composables emit. It keeps what the composer sets on it: the modifier
 * chain (and its elements in order, so a run can find click handlers and semantics), the measure
 * policy (kept, not run), the composition locals and the key hash.
 */
public final class LayoutNode {
    public g1.r_2 modifier = g1.o.a;
    public final List<g1.r_2> elements = new ArrayList<>();
    public Object measurePolicy;
    public u0.i1_2 locals;
    public int compositeKeyHash;
    public LayoutNode parent;
    public NodeChain chain = new NodeChain();

    public LayoutNode parentNode() {
        return parent;
    }

    /** Sets the modifier and lists its elements, outermost first. */
    public void setModifier(g1.r_2 modifier) {
        this.modifier = modifier;
        elements.clear();
        collect(modifier);
    }

    private void collect(g1.r_2 modifier) {
        if (modifier instanceof g1.r_2.Chain) {
            collect(((g1.r_2.Chain) modifier).outer);
            collect(((g1.r_2.Chain) modifier).inner);
        } else if (modifier != g1.o.a) {
            elements.add(modifier);
        }
    }

    @Override
    public String toString() {
        return "LayoutNode" + elements;
    }
}
