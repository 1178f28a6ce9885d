// Stand-in for Compose UI graphics' Canvas, obfuscated as n1.p_2.
package n1;

public interface p_2 extends app.graphics.ActivityResultRegistryImpl {
    /** clipRect(rect): intersects the clip with the rectangle. */
    static void b(p_2 canvas, m1.c_2 rect) {
        canvas.k(rect.a, rect.b, rect.c, rect.d, 1);
    }
}
