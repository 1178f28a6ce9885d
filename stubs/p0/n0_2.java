// Stand-in for Compose foundation's cut/copy/paste actions of a selection manager, obfuscated as p0.n0_2.
package p0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Kind 1 cut, 2 copy, 3 paste; the stand-in has no clipboard session, so nothing is moved. */
public final class n0_2 implements Function1<Continuation<? super Unit>, Object> {
    public final v0_2 manager;
    public final int kind;

    public n0_2(v0_2 manager, Continuation<?> completion, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
