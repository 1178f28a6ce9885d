// Stand-in for Compose foundation's text drag gesture collector, obfuscated as app.flow.s0_2.
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Pointer input is not dispatched by the stand-in, so the collector ends at once. */
public final class s0_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public s0_2(z1.v_2 pointerInput, w1_2 observer, Continuation<?> completion, int kind) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
