// Stand-in for a Compose frame callback (R8-merged lambda: what it wraps and a kind), obfuscated as e1.a_2.
package e1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The frame time is not used: the stand-in draws no frames. */
    @Override
    public Unit invoke(Object frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
