// Stand-in for AndroidX DataStore's SimpleActor, obfuscated as app.json.ch.
package app.json;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Messages queue in f; the consumer in e handles them on scope d while the count in g is above zero. */
public final class ch {
    public final CoroutineScope d;
    public final Object e;
    public final Channel<Object> f = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    /** The count of queued messages: an a7.e_2 holding an AtomicInteger. */
    public final Object g;

    public ch(CoroutineScope scope, Object consumer) {
        this.d = scope;
        this.e = consumer;
        this.g = new a7.e_2(0, new AtomicInteger(0));
    }
}
