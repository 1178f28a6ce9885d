// Stand-in for Compose foundation's DraggableNode (drag channel and accumulated offset), obfuscated as w.h0_2.
package w;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.SendChannel;

public class h0_2 {
    /** The drag events channel while a drag runs, or null. */
    public SendChannel<Object> x;
    /** The accumulated offset (packed). */
    public long A;
    /** canDrag: whether a pointer change may start a drag. */
    public l8.c_2 u_3;
    /** isListeningForEvents: the event loop of {@link #x} has been started. */
    public boolean z;
    private CoroutineScope scope;

    /** coroutineScope of the node, made on first use. */
    public CoroutineScope A0() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        }
        return scope;
    }
}
