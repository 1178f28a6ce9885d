// Stand-in for Compose UI's TextUnit getters under the readable name units.Dimension.
package units;

/** TextUnit: the unit type in bits 32..39 (1 = sp, 2 = em), the float value's bits below. */
public final class Dimension {
    private Dimension() {
    }

    public static long type(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    public static float value(long textUnit) {
        return c3.o.c(textUnit);
    }
}
