// Stand-in for Compose foundation's DraggableNode event loop (a suspend block), obfuscated as w.g0_2.
package w;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The loop that takes the drag events a node queues on its channel. No drag logic follows the
 * events in this renderer, so the loop ends at once and the node stops listening; its next drag
 * start launches it again.
 */
public class g0_2 implements Function2<Object, Object, Object> {
    public final h0_2 node;

    public g0_2(h0_2 node, kotlin.coroutines.Continuation<?> completion) {
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (node != null) {
            node.z = false;
        }
        return Unit.INSTANCE;
    }
}
