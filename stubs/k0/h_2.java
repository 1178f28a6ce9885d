// Stand-in for Compose UI graphics' DrawTransform of a draw context, obfuscated as k0.h_2.
package k0;

/** The stand-in draws nothing, so the transforms are not kept. */
public class h_2 {
    /** The draw context this transforms. */
    public p1.DrawContext e;

    /** rotate(degrees, pivot). */
    public void o(float degrees, long pivot) {
    }

    /** scale(scaleX, scaleY, pivot). */
    public void q(float scaleX, float scaleY, long pivot) {
    }

    /** translate(left, top). */
    public void t(float left, float top) {
    }
}
