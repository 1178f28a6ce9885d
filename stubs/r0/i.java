// Stand-in for a Material 3 layout constants holder (dp values), obfuscated as r0.i.
package r0;

public final class i {
    /** Item padding, in dp. */
    public static final float a = 12.0f;
    /** Spacing between items, in dp. */
    public static final float c = 8.0f;

    private i() {
    }
}
