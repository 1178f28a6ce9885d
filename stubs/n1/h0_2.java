// Stand-in for Compose UI graphics' GraphicsLayerScope, obfuscated as n1.h0_2.
package n1;

public interface h0_2 {
    /** clip = value. */
    void d(boolean clip);

    /** shape = value. */
    void k(k0_2 shape);
}
