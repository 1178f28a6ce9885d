// Stand-in for Compose foundation's FocusableNode, obfuscated as u.b0_2.
package u;

/** Focus is not dispatched by the stand-in; the node keeps what the focus code sets on it. */
public class b0_2 extends g1.q_2 {
    /** onFocusChange callback. */
    public l8.c_2 u_3;
    /** The layout coordinates once placed. */
    public f2.h1_2 w;
    /** interactionSource. */
    public x.j_2 t;
    /** The focus interaction emitted last. */
    public x.d_2 v;
    private c0_2 parent;

    private kotlinx.coroutines.CoroutineScope scope;

    /** coroutineScope: the node's scope, made on first use. */
    public kotlinx.coroutines.CoroutineScope A0() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined());
        }
        return scope;
    }

    /** The focused-bounds parent, if any. */
    public c0_2 Q0() {
        return parent;
    }

    /** Emits the interaction on the source. */
    public void P0(x.j_2 source, x.h_2 interaction) {
        source.c(interaction);
    }
}
