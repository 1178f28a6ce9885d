// Stand-in for Compose UI's pointer interop dispatch block (R8-merged; int kind), obfuscated as runtime.u0_2.
package runtime;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pointer.ChartTypeHolder;
import pointer.InteropFilter;

/**
 * Kind 14: hands the motion event to the filter's touch handler. On a down event the handler's answer decides
 * whether the rest of the gesture is dispatched; the owner (the app's merged class, compiled after the stand-ins)
 * keeps that state in its field modelState.
 */
public final class u0_2 implements Function1<MotionEvent, Unit> {
    public final int kind;
    private final Object owner;
    private final InteropFilter filter;

    public u0_2(int kind, Object owner, InteropFilter filter) {
        this.kind = kind;
        this.owner = owner;
        this.filter = filter;
    }

    @Override
    public Unit invoke(MotionEvent event) {
        boolean handled = filter.onTouchEvent != null && Boolean.TRUE.equals(filter.onTouchEvent.invoke(event));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            try {
                owner.getClass().getField("modelState").set(owner,
                        handled ? ChartTypeHolder.Dispatching : ChartTypeHolder.NotDispatching);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
