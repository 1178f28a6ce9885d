// Stand-in for Compose UI graphics' AndroidCanvas_androidKt (nativeCanvas), obfuscated as n1.c_2.
package n1;

public final class c_2 {
    private c_2() {
    }

    /** The android canvas behind a Compose canvas. */
    public static android.graphics.Canvas a(p_2 canvas) {
        return canvas.a;
    }
}
