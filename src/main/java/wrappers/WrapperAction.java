package wrappers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapters merged by R8; kind picks the body. Kind 4: a drag callback that takes the pointer event
 * and runs the wrapped no-argument action, the event itself unused.
 */
public final class WrapperAction implements Function1<Object, Object> {
    public final Function0<?> action;
    public final int kind;

    public WrapperAction(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (this.kind == 4) {
            return this.action.invoke();
        }
        throw new IllegalStateException("no body for kind " + this.kind);
    }
}
