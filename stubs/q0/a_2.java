// Stand-in for Material's ripple node (follows a component's interactions), obfuscated as q0.a_2.
package q0;

import java.util.ArrayList;
import java.util.List;

/** Nothing is drawn: the node keeps the interactions it was shown, in order. */
public class a_2 {
    /** The interaction source the node follows. */
    public final x.i r;
    /** The interactions seen so far. */
    public final List<Object> shown = new ArrayList<>();

    public a_2(x.i source) {
        this.r = source;
    }
}
