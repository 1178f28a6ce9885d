// Stand-in for Compose UI graphics' Path (AndroidPath over an android Path), obfuscated as n1.h_2.
package n1;

public class h_2 extends graphics.Path2 {
    /** The android path. */
    public final android.graphics.Path a;
    /** Matrix kept for transforming the path, made when first needed. */
    public android.graphics.Matrix d;

    public h_2() {
        this(new android.graphics.Path());
    }

    private h_2(android.graphics.Path path) {
        super(path);
        this.a = path;
    }

    /** addPath(path): the other path added at no offset. */
    public static void a(h_2 target, h_2 path) {
        target.a.addPath(path.a);
    }

    /** close(). */
    public void c() {
        a.close();
    }

    /** lineTo(x, y). */
    public void e(float x, float y) {
        a.lineTo(x, y);
    }

    /** moveTo(x, y). */
    public void f(float x, float y) {
        a.moveTo(x, y);
    }

    /** The rectangle kept for adding rectangles, made when first needed. */
    public android.graphics.RectF b;

    /** addRoundRect(roundRect). */
    public static void b(h_2 path, m1.d_2 rect) {
        float[] radii = new float[8];
        long[] corners = {rect.e, rect.f, rect.g, rect.h};
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[i * 2 + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        path.a.addRoundRect(new android.graphics.RectF(rect.a, rect.b, rect.c, rect.d), radii, android.graphics.Path.Direction.CCW);
    }

    /** getBounds. */
    public m1.c_2 d() {
        android.graphics.RectF bounds = new android.graphics.RectF();
        a.computeBounds(bounds, true);
        return new m1.c_2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** op(path1, path2, operation): 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public boolean g(h_2 first, h_2 second, int operation) {
        android.graphics.Path.Op op = operation == 0 ? android.graphics.Path.Op.DIFFERENCE
                : operation == 1 ? android.graphics.Path.Op.INTERSECT
                : operation == 3 ? android.graphics.Path.Op.XOR
                : operation == 4 ? android.graphics.Path.Op.REVERSE_DIFFERENCE : android.graphics.Path.Op.UNION;
        return a.op(first.a, second.a, op);
    }

    /** reset(). */
    public void h() {
        a.reset();
    }
}
