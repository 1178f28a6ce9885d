// Stand-in for Material 3's top app bar pointer input (it takes the drags so they don't reach what lies under the bar), obfuscated as r0.i1_2.
package r0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class i1_2 implements PointerInputEventHandler {
    public static final i1_2 b = new i1_2();

    private i1_2() {
    }

    /** The stand-in delivers no pointer events, so there is nothing to take. */
    @Override
    @SuppressWarnings("rawtypes")
    public Object invoke(z1.v_2 scope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
