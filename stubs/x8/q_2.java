// Stand-in for kotlinx.coroutines' ProducerCoroutine, obfuscated as x8.q_2: a coroutine that sends into its channel and closes it when it ends.
package x8;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public final class q_2 extends ChannelCoroutine<Object> implements ProducerScope<Object> {
    @SuppressWarnings("unchecked")
    public q_2(CoroutineContext context, Channel channel) {
        super(context, channel, true, true);
    }

    /** start(start, receiver, block) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void g0(v8.z_2 start, Object receiver, Object block) {
        start(start.mode, receiver, (Function2) block);
    }

    @Override
    protected void onCompleted(Unit value) {
        get_channel().close(null);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        if (!get_channel().close(cause) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }
}
