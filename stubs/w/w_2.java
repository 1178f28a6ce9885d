// Stand-in for Compose foundation's tap gesture handlers (onDoubleTap, onLongPress, onTap, onPress), obfuscated as w.w_2.
package w;

/** Keeps the handlers; gestures are not dispatched by the stand-in. */
public final class w_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final p_2 d;
    public final Object e;

    /** The constructor with defaults: the mask says which handlers were left out. */
    public w_2(Object a, Object b, Object c, p_2 d, Object e, int defaults) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
