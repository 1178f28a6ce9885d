// Stand-in for Compose UI's RulerScope (where a layout gives its rulers their values), obfuscated as f2.o0_2.
package f2;

public interface o0_2 {
    /** coordinates: the laid-out node's coordinates. */
    Coordinates a();

    /** provides: the ruler's value in this layout. */
    void b(r0.u_2.Ruler ruler, float value);

    /** The coordinates as the rulers read them. */
    interface Coordinates {
        /** size: width in the high 32 bits, height in the low 32. */
        long L();
    }
}
