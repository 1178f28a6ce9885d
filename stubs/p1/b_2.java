// Stand-in for Compose UI graphics' CanvasDrawScope, obfuscated as p1.b_2.
package p1;

/** Never drawn with by the stand-in; it keeps the parts the drawing code reads. */
public class b_2 implements d_2, app.draw.DrawScope {
    /** drawParams. */
    public final Params d = new Params();
    /** drawContext: the canvas and size of the params, and the transform over them. */
    public DrawContext e = new DrawContext(this);
    /** The texts drawn on it, in order (drawText keeps them, as a run's record of what was drawn). */
    public final java.util.List<String> texts = new java.util.ArrayList<>();
    /** The fill paint, made on first use. */
    public n1.f_2 g;

    @Override
    public float c() {
        return d.density;
    }

    @Override
    public long e() {
        return d.size;
    }

    @Override
    public long W() {
        float w = Float.intBitsToFloat((int) (d.size >> 32));
        float h = Float.intBitsToFloat((int) d.size);
        return (long) Float.floatToRawIntBits(w / 2) << 32 | Float.floatToRawIntBits(h / 2) & 0xffff_ffffL;
    }

    /** fontScale. */
    @Override
    public float o() {
        return 1.0F;
    }

    @Override
    public DrawContext G() {
        return e;
    }

    /** drawImage(image, colorFilter). */
    public void d(n1.e_2 image, n1.l_2 colorFilter) {
    }

    /** DrawParams: the canvas drawn on, its size and the density. */
    public static final class Params {
        public n1.p_2 c;
        public float density = 1.0F;
        public long size;
        /** The density drawn with. */
        private c3.c_2 densityScope;
        /** The layout direction drawn in. */
        private c3.m_2 layoutDirection;

        /** density. */
        public c3.c_2 getA() {
            return densityScope;
        }

        public void setA(c3.c_2 value) {
            densityScope = value;
            density = value == null ? 1.0F : value.c();
        }

        /** layoutDirection. */
        public c3.m_2 getB() {
            return layoutDirection;
        }

        public void setB(c3.m_2 value) {
            layoutDirection = value;
        }

        /** size (packed). */
        public long getD() {
            return size;
        }

        public void setD(long value) {
            size = value;
        }
    }
}
