package app.flow;

import app.marine.NavState;
import app.marine.RouteViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Long-running jobs launched in a scope, merged by R8; kind picks the body. Kind 6: the route model
 * follows the boat's navigation state, updating the active route's progress on every change.
 */
public final class BackgroundJob implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object target;
    public final Continuation<?> completion;
    public final int kind;

    public BackgroundJob(Object target, Continuation<?> completion, int kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (this.kind == 6) {
            RouteViewModel model = (RouteViewModel) this.target;
            // The state flow never completes, so this suspends until the scope is cancelled.
            FlowCollector<Object> follow = (value, cont) -> {
                model.updateProgress((NavState) value);
                return Unit.INSTANCE;
            };
            return model.tracker.stateView.collect(follow, continuation);
        }
        throw new IllegalStateException("no body for kind " + this.kind);
    }
}
