// Stand-in for Compose UI text's TextLayoutResult under an invented name (the obfuscated q2.l0_2 extends it).
package app.decode;

public abstract class TextLayoutResult {
    /** The laid-out size: width in the high 32 bits, height in the low. */
    public final long size;

    protected TextLayoutResult(long size) {
        this.size = size;
    }
}
