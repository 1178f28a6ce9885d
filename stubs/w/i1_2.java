// Stand-in for Compose foundation's fling coroutine of a scrollable node, obfuscated as w.i1_2.
package w;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Flings are not animated by the stand-in: the coroutine ends at once. */
public final class i1_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final k1_2 host;
    private final long velocity;

    public i1_2(k1_2 host, long velocity, Continuation<? super Unit> completion, int kind) {
        this.host = host;
        this.velocity = velocity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
