// Stand-in for Material 3's slider drag state (its drag scope), obfuscated as r0.n5_2.
package r0;

public final class n5_2 {
    /** The scope a drag moves the slider through. */
    public final DragScope a;

    n5_2(DragScope scope) {
        this.a = scope;
    }

    /** dragBy(pixels). */
    public interface DragScope {
        void a(float pixels);
    }
}
