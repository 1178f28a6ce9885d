// Stand-in for Compose UI geometry's RectKt (Rect(offset, size)), obfuscated as app.support.mb.
package app.support;

public final class mb {
    private mb() {
    }

    public static m1.c_2 a(long offset, long size) {
        return g6.mb.a(offset, size);
    }
}
