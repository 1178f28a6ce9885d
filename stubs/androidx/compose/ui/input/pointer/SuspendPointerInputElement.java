// Stand-in for Compose UI's SuspendPointerInputElement (Modifier.pointerInput).
package androidx.compose.ui.input.pointer;

/** Keeps the keys and the handler; pointer input is not dispatched by the stand-in. */
public final class SuspendPointerInputElement implements g1.r_2 {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final PointerInputEventHandler handler;

    /** The constructor with defaults: the mask says which keys were left out. */
    public SuspendPointerInputElement(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler, int defaults) {
        this.key1 = (defaults & 1) != 0 ? null : key1;
        this.key2 = (defaults & 2) != 0 ? null : key2;
        this.keys = (defaults & 4) != 0 ? null : keys;
        this.handler = handler;
    }
}
