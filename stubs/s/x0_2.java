// Stand-in for Compose animation's size animation job, obfuscated as s.x0_2.
package s;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The size animation: the stand-in jumps to the target, so the job ends at once. */
public final class x0_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Object targetX;
    public final Object targetY;

    public x0_2(a0_2 scope, Object spec, Object targetX, Object targetY, Continuation<?> completion) {
        this.targetX = targetX;
        this.targetY = targetY;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
