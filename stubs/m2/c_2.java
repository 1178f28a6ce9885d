// Stand-in for Material's modal bottom sheet holder (its offset animation and visibility), obfuscated as m2.c_2.
package m2;

public class c_2 {
    /** The sheet's offset animation. */
    public final Offset f = new Offset();
    /** The sheet's visibility. */
    public final Visibility c = new Visibility();

    /** The offset; animations jump to their target in the stand-in. */
    public static final class Offset {
        public float b;

        public void b(float value) {
            b = value;
        }
    }

    /** Holds whether the sheet is shown. */
    public static final class Visibility {
        public final u0.e1_2 e = u0.w_2.v(Boolean.TRUE);
    }
}
