/*
 * Holds the local state of NmeaLinkManager.awaitNetworkReady across suspensions: the network,
 * endpoint and two timestamps, plus the resumed result and the step label.
 */
package app.marine;

import android.net.Network;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of NmeaLinkManager.awaitNetworkReady. */
public final class NetworkCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public Network network;
    public Endpoint endpoint;
    public long startTime;
    public long endTime;
    public final NmeaLinkManager manager;

    public NetworkCallContinuation(NmeaLinkManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit before re-entering with this object, so the resumed call gets the
        // saved fields back.
        this.label |= Integer.MIN_VALUE;
        return manager.awaitNetworkReady(null, null, this);
    }
}
