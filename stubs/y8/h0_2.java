// Stand-in for kotlinx.coroutines' flow functions (MutableStateFlow(), callbackFlow, distinctUntilChanged, emitAll), obfuscated as y8.h0_2.
package y8;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class h0_2 {
    private h0_2() {
    }

    /** MutableStateFlow(value) */
    public static s0_2 b(Object value) {
        return new s0_2(value);
    }

    /** MutableStateFlow(value) */
    public static s0_2 MutableStateFlow(Object value) {
        return new s0_2(value);
    }

    /** callbackFlow(block) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Flow g(Object block) {
        return FlowKt.callbackFlow((Function2) block);
    }

    /** distinctUntilChanged */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Flow i(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** emitAll(collector, channel): emits what the channel receives; consume cancels the channel when done. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object j(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        if (consume) {
            return FlowKt.emitAll(collector, channel, continuation);
        }
        return FlowKt.emitAll(collector, FlowKt.receiveAsFlow(channel), continuation);
    }
}
