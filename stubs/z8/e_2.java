// Stand-in for kotlinx.coroutines' ChannelFlow, obfuscated as z8.e_2 (d = context, e = capacity, f = onBufferOverflow).
package z8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public abstract class e_2 extends ChannelFlow<Object> {
    public final CoroutineContext d;
    public final int e;
    public final BufferOverflow f;

    protected e_2(CoroutineContext context, int capacity, BufferOverflow overflow) {
        super(context, capacity, overflow);
        this.d = context;
        this.e = capacity;
        this.f = overflow;
    }

    /** collectTo(scope), open to the app's merged collect blocks. */
    public Object collectToScope(kotlinx.coroutines.channels.ProducerScope<Object> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return collectTo(scope, continuation);
    }
}
