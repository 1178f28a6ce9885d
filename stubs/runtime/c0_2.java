// Stand-in for Compose UI's pointer interop cancel block (R8-merged; int kind), obfuscated as runtime.c0_2.
package runtime;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pointer.InteropFilter;

/** Kind 21: hands the (cancel) motion event to the filter's touch handler. */
public final class c0_2 implements Function1<MotionEvent, Unit> {
    public final int kind;
    private final InteropFilter filter;

    public c0_2(int kind, InteropFilter filter) {
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public Unit invoke(MotionEvent event) {
        if (filter.onTouchEvent != null) {
            filter.onTouchEvent.invoke(event);
        }
        return Unit.INSTANCE;
    }
}
