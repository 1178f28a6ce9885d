// Stand-in for AndroidX DataStore's update message (Message.Update), obfuscated as app.charts.r0_2.
package app.charts;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableDeferred;

/**
 * One queued update: the suspend transform, the deferred its sender awaits, and the sender's context the
 * transform runs in. The state the sender last saw needs no check here: the store's one actor applies updates
 * in order.
 */
public final class r0_2 {
    public final Object transform;
    public final CompletableDeferred<Object> ack;
    public final CoroutineContext callerContext;

    public r0_2(Object transform, CompletableDeferred<Object> ack, Object lastState, CoroutineContext callerContext) {
        this.transform = transform;
        this.ack = ack;
        this.callerContext = callerContext;
    }
}
