// Stand-in for the AndroidX Window lambdas R8 merged into k_2 of the tasks package; kind 0 is windowLayoutInfo's close
// block: the layout listener is taken off the tracker's window backend.
package app.renlenor.tasks;

import java.util.List;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class k_2 implements Function0<Unit> {
    private final int kind;
    private final a5.b_2 tracker;
    private final Consumer<List<Object>> listener;

    public k_2(int kind, a5.b_2 tracker, Consumer<List<Object>> listener) {
        this.kind = kind;
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        tracker.c.a(listener);
        return Unit.INSTANCE;
    }
}
