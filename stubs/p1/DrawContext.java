// Stand-in for Compose UI graphics' DrawContext (the canvas, size and transform of a canvas draw scope); R8 merged it into the app's androidx.lifecycle.z0_2.
package p1;

public class DrawContext {
    final b_2 scope;
    /** The draw transform over this context (a k0.h_2). */
    public Object e;

    public DrawContext(b_2 scope) {
        this.scope = scope;
        k0.h_2 transform = new k0.h_2();
        transform.e = this;
        this.e = transform;
    }

    /** The canvas drawn on. */
    public n1.p_2 x() {
        return scope.d.c;
    }

    /** The size of the drawing area, two floats packed: width high, height low. */
    public long D() {
        return scope.d.size;
    }

    /** Sets the size of the drawing area (insets and restores change it). */
    public void Y(long size) {
        scope.d.size = size;
    }
}
