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
}
