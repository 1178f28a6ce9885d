// Stand-in for Compose foundation suspend lambdas merged by R8, obfuscated as e0.y1_2 (kind 12: a focused node's bring-into-view).
package e0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 12 brings a newly focused node into view. The stand-in lays nothing out and scrolls
 * nothing, so the request ends at once.
 */
public final class y1_2 implements Function2<Object, Continuation<? super Object>, Object> {
    public final Object node;
    public final int kind;

    public y1_2(Object node, Continuation<?> continuation, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        if (kind != 12) {
            throw new IllegalStateException("no body for kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
