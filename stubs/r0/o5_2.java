// Stand-in for Material 3's SliderState, obfuscated as r0.o5_2.
package r0;

public final class o5_2 {
    /** The slider's orientation. */
    public w.x0_2 l = w.x0_2.Horizontal;
    /** isDragging, true while a drag runs. */
    public final u0.v0_2 m = u0.w_2.v(Boolean.FALSE);
    /** The drag scope the slider's drags run in. */
    public Object q;
    /** The MutatorMutex that lets one drag run at a time. */
    public final Object r = new Object();

    o5_2() {
    }
}
