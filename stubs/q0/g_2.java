// Stand-in for Compose animation's transition run loop, obfuscated as q0.g_2.
package q0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Animations jump to their target in the stand-in, so the loop has no frames to run. */
public final class g_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public g_2(s.f1_2 scope, Continuation<?> completion) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
