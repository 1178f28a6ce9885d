package c4;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collectors R8 merged into one class; {@code kind} selects what each value is handed to.
 * Kind 4 keeps every value in the captured list (the pressure samples of i0_2 kind 17); kind 7
 * counts the values in the captured int state; kinds 1 and 2 take the text input requests and
 * field interactions, which the stand-in's text input has no platform session for.
 */
public final class v_2 implements FlowCollector<Object> {
    private final int kind;
    private final Object target;

    public v_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 1:
            case 2:
                break;
            case 4:
                ((List<Object>) target).add(value);
                break;
            case 7: {
                u0.b1_2 count = (u0.b1_2) target;
                count.h(count.g() + 1);
                break;
            }
            default:
                throw new IllegalStateException("v_2 kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
