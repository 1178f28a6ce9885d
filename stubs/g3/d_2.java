// Stand-in for Compose UI's popup frame callback (an empty withFrameNanos block), obfuscated as g3.d_2.
package g3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1<Object, Unit> {
    /** The callback: the popup only waits for the frame, so it does nothing with the frame time. */
    public static final d_2 g = new d_2();

    private d_2() {
    }

    @Override
    public Unit invoke(Object frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
