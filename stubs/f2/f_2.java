// Stand-in for Compose UI's DelegatableNodeKt (node helpers), obfuscated as f2.f_2.
package f2;

import kotlin.jvm.functions.Function0;

/**
 * Helpers on modifier nodes. The stand-in builds no node chains, so no node is ever attached to a
 * layout node; what needs an attached node fails as it does for a detached node.
 */
public final class f_2 {
    private f_2() {
    }

    /** The owner of a layout node tree (the Compose view); a detached node has none. */
    public abstract static class Owner {
        /** viewConfiguration. */
        public ViewConfiguration C;
    }

    /** The owner's view configuration. */
    public interface ViewConfiguration {
        /** maximumFlingVelocity, in pixels per second. */
        float a();
    }

    private static IllegalStateException detached() {
        return new IllegalStateException("The Modifier.Node is not attached to a layout node");
    }

    /** currentValueOf(local). */
    public static Object h(Object node, u0.l1_2 local) {
        throw detached();
    }

    /** invalidateSemantics: nothing to invalidate, no semantics tree is kept for nodes. */
    public static void n(Object node) {
    }

    /** observeReads(block): runs the block. */
    public static void s(Object node, Function0<?> block) {
        block.invoke();
    }

    /** requireOwner. */
    public static Owner w(Object node) {
        throw detached();
    }

    /** requireLayoutCoordinates. */
    public static d2.w_2 v(Object node) {
        throw detached();
    }
}
