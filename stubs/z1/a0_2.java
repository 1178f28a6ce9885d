// Stand-in for Compose UI's SuspendingPointerInputFilterKt (Modifier.pointerInput), obfuscated as z1.a0_2.
package z1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class a0_2 {
    private a0_2() {
    }

    /** pointerInput(key, block). */
    public static g1.r_2 a(g1.r_2 modifier, Object key, PointerInputEventHandler handler) {
        return modifier.f(new SuspendPointerInputElement(key, null, null, handler, 6));
    }
}
