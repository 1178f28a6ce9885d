// Stand-in for Material 3's MenuKt constants, obfuscated as r0.i2.
package r0;

public final class i2 {
    /** Vertical margin of a menu from the window edges, in dp. */
    public static final float a = 48.0f;

    private i2() {
    }
}
