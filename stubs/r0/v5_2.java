// Stand-in for Material 3's TextFieldColors, as far as the callers set them, obfuscated as r0.v5_2.
package r0;

public class v5_2 {
    /** Text colour when focused. */
    public final long a;
    /** Text colour when not focused. */
    public final long b;
    /** Outline colour when focused. */
    public final long c;
    /** Outline colour when not focused. */
    public final long d;
    /** Container colour when focused. */
    public final long e;
    /** Container colour when not focused. */
    public final long f;

    protected v5_2(long focusedText, long unfocusedText, long focusedBorder, long unfocusedBorder, long focusedContainer,
            long unfocusedContainer) {
        this.a = focusedText;
        this.b = unfocusedText;
        this.c = focusedBorder;
        this.d = unfocusedBorder;
        this.e = focusedContainer;
        this.f = unfocusedContainer;
    }
}
