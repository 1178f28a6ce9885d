// Stand-in for Compose foundation's TextFieldCursorKt (DefaultCursorThickness), obfuscated as app.flow.a2_2.
package app.flow;

public final class a2_2 {
    /** DefaultCursorThickness: 2.dp. */
    public static final float a = 2.0F;

    private a2_2() {
    }
}
