// Stand-in for Compose foundation's gesture detectors with defaults (detectTapGestures, detectDragGestures), obfuscated as w.b2_2.
package w;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Pointer events are not dispatched by the stand-in, so detection ends at once. */
public final class b2_2 {
    private b2_2() {
    }

    @SuppressWarnings("rawtypes")
    public static Object d(z1.v_2 scope, Object first, Object second, Continuation continuation, int defaults) {
        return Unit.INSTANCE;
    }

    /** The same detector as called from Kotlin, where the continuation and defaults are implicit. */
    public static Object d(z1.v_2 scope, Object first, Object second) {
        return Unit.INSTANCE;
    }
}
