// Stand-in for Compose foundation's MouseWheelScrollingLogic (mouse-wheel scroll deltas queued on a channel), obfuscated as q4.a_2.
package q4;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.Channel;

public class a_2 {
    /** The wheel deltas (w.s0_2) not yet scrolled. */
    public final Channel<Object> a;
    /** The deltas tracked for the fling velocity, oldest first. */
    public final List<w.s0_2> tracked = new ArrayList<>();

    public a_2(Channel<Object> channel) {
        this.a = channel;
    }

    /** trackVelocity(delta). */
    public void h(w.s0_2 delta) {
        tracked.add(delta);
    }

    /** sumOrNull: takes every queued delta off the channel and returns their sum, or null when none is queued. */
    public static w.s0_2 g(Channel<Object> channel) {
        w.s0_2 sum = null;
        Continuation<Object> immediate = new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        while (!channel.isEmpty()) {
            // A channel holding elements hands the next one back at once, without suspending.
            Object next = channel.receive(immediate);
            if (!(next instanceof w.s0_2 delta)) {
                break;
            }
            sum = sum == null ? delta : sum.a(delta);
        }
        return sum;
    }
}
