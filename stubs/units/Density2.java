// Stand-in for Compose UI's TextUnitType (equals) under the readable name units.Density2.
package units;

public final class Density2 {
    private Density2() {
    }

    /** TextUnitType equals. */
    public static boolean matches(long type, long other) {
        return type == other;
    }
}
