package androidx.lifecycle;

/**
 * A class R8 merged from several small ones (not a lifecycle class); kind tells which. Written so
 * far:
 * <ul>
 * <li>the draw context of a canvas draw scope: its canvas ({@link #x()}), its size ({@link #D()},
 * {@link #Y(long)}) and its draw transform in {@link #e}, which points back here;</li>
 * <li>holders of three captured values in e, f and g with a kind number: the weather field layers
 * (26: u, v and the swell zone), the report request of the log transport (8: endpoint, request,
 * key), the logger of the translator (18) and the upload scheduler's parts (12).</li>
 * </ul>
 */
public class z0_2 {
    private static final int DRAW_CONTEXT = -1;

    public final int kind;
    public Object e;
    public Object f;
    public Object g;

    /** The draw context of the scope: size and canvas are the scope's draw params. */
    public z0_2(p1.b_2 scope) {
        this.kind = DRAW_CONTEXT;
        this.f = scope;
        k0.h_2 transform = new k0.h_2();
        transform.e = this;
        this.e = transform;
    }

    public z0_2(Object e, Object f, Object g, int kind) {
        this.kind = kind;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    /** The canvas drawn on. */
    public n1.p_2 x() {
        return ((p1.b_2) this.f).d.c;
    }

    /** The size of the drawing area, two floats packed: width high, height low. */
    public long D() {
        return ((p1.b_2) this.f).d.size;
    }

    /** Sets the size of the drawing area (insets and restores change it). */
    public void Y(long size) {
        ((p1.b_2) this.f).d.size = size;
    }
}
