// Stand-in for Compose runtime's snapshotFlow, obfuscated as g2.b3_2: a cold flow of the block's value. Without
// snapshots no state change is seen, so each collection emits the value the block reads once.
package g2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class b3_2 implements Flow<Object> {
    private final Function0<?> block;

    public b3_2(Function0<?> block, Continuation<?> continuation) {
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(block.invoke(), continuation);
    }
}
