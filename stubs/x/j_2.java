// Stand-in for Compose foundation's MutableInteractionSource, obfuscated as x.j_2.
package x;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Interactions go out on a shared flow, as the library's; a collector sees those emitted after it started. */
public class j_2 implements i {
    /** interactions. */
    public final MutableSharedFlow<Object> a = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** emit: the buffer drops its oldest entry when full, so the interaction always goes out at once. */
    public void b(h_2 interaction) {
        a.tryEmit(interaction);
    }

    /** tryEmit. */
    public boolean c(h_2 interaction) {
        return a.tryEmit(interaction);
    }

    @Override
    public Flow<Object> a() {
        return a;
    }
}
