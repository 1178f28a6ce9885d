package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collectors merged by R8; kind selects the body, owner and holder are what it captured.
 * Kind 7 is the anchor controller's collector of the watch's distinct armed flag, with a cell
 * kept across emissions. The only code that would collect with it (anchor.StartupCoroutine kind
 * 0) is never started, so what it does on a change is not known and it fails if it is reached.
 */
public final class FlowStage implements FlowCollector<Object> {
    public final int kind;
    public final Object owner;
    public final Object holder;

    public FlowStage(int kind, Object owner, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return dispatch(value, continuation);
    }

    /** The suspending body; app.anchor.ResumeStateT re-enters it with a null value. */
    public final Object dispatch(Object value, Continuation continuation) {
        throw new IllegalStateException("no body for kind " + this.kind);
    }
}
