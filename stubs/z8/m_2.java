// Stand-in for kotlinx.coroutines' combine collector, obfuscated as z8.m_2: sends each value with its flow's index into the channel.
package z8;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class m_2 implements FlowCollector<Object> {
    private final SendChannel<Object> channel;
    private final int index;

    public m_2(SendChannel<Object> channel, int index) {
        this.channel = channel;
        this.index = index;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return channel.send(new IndexedValue<>(index, value), continuation);
    }
}
