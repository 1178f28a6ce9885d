// Stand-in for Compose UI graphics' Path under an invented name, with the readable calls its callers make (the
// obfuscated n1.h_2 extends it).
package graphics;

public abstract class Path2 implements app.graphics.Path2 {
    /** The android path. */
    public final android.graphics.Path path;

    protected Path2(android.graphics.Path path) {
        this.path = path;
    }

    /** moveTo(x, y). */
    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    /** lineTo(x, y). */
    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /** close(). */
    public void close() {
        path.close();
    }
}
