// Stand-in for Compose foundation's SelectionHandleInfo, obfuscated as p0.c0_2.
package p0;

/** Which handle, where it points (an offset, packed), how it is anchored and whether it is shown. */
public final class c0_2 {
    public final app.flow.x0_2 a;
    public final long b;
    public final b0_2 c;
    public final boolean d;

    public c0_2(app.flow.x0_2 handle, long position, b0_2 anchor, boolean visible) {
        this.a = handle;
        this.b = position;
        this.c = anchor;
        this.d = visible;
    }
}
