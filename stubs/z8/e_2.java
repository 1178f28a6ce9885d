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
}
