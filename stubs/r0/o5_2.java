// Stand-in for Material 3's SliderState, obfuscated as r0.o5_2.
package r0;

public final class o5_2 {
    /** The slider's orientation. */
    public w.x0_2 l = w.x0_2.Horizontal;

    o5_2() {
    }
}
