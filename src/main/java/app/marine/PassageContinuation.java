/*
 * Continuation used with owner: invokeSuspend stores the incoming result, sets the top bit of
 * label while keeping its lower bits, and re-enters owner.q with null and itself.
 */
package app.marine;

import java.util.Map;

public final class PassageContinuation extends e8.c_2 {
    public Object result;
    public int label;
    public final androidx.lifecycle.z0_2 owner;
    public Map params;
    public PassageContinuation(androidx.lifecycle.z0_2 owner, e8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.q(null, this);
    }
}
