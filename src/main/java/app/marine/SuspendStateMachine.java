/*
 * Resumption frame for NmeaLinkManager.searchRouters: it stores the resumed value in result, sets
 * the sign bit of stateBits (the standard Kotlin marker for a resumed call), and re-enters
 * searchRouters with itself.
 */
package app.marine;

import java.util.List;

public final class SuspendStateMachine extends e8.c_2 {
    public final NmeaLinkManager owner;
    public List pending;
    public Filter cursor;
    public int stateBits;
    public Object result;

    public SuspendStateMachine(NmeaLinkManager nmeaLinkManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = nmeaLinkManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.searchRouters(null, 0, this);
    }
}
