// Stand-in for kotlinx.coroutines' FusibleFlow.fuse (the flowOn path), obfuscated as z8.c_2.
package z8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class c_2 {
    private c_2() {
    }

    /**
     * fuse(flow, context, capacity, overflow): the flow run in context. defaults is the Kotlin
     * default-argument mask; with bits 2 and 4 set, capacity and overflow keep their defaults.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Flow a(Flow flow, CoroutineContext context, int capacity, BufferOverflow overflow, int defaults) {
        Flow moved = FlowKt.flowOn(flow, context);
        if ((defaults & 6) == 6) {
            return moved;
        }
        return FlowKt.buffer(moved, capacity, overflow == null ? BufferOverflow.SUSPEND : overflow);
    }
}
