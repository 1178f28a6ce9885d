// Stand-in for Compose foundation's fling stop check (whether the scroll consumed so far reached its target), under the name app.flow.ScrollLimit.
package app.flow;

import kotlin.jvm.functions.Function1;

public final class ScrollLimit implements Function1<Float, Boolean> {
    /** The distance the fling is to scroll. */
    public float target;

    /** True once the consumed distance has reached the target in its direction. */
    @Override
    public Boolean invoke(Float consumed) {
        return target >= 0 ? consumed >= target : consumed <= target;
    }
}
