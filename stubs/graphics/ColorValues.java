// Stand-in for Compose UI graphics' Color constants under an invented name.
package graphics;

public final class ColorValues {
    /** Color.Unspecified, the default that leaves the colour to the component. */
    public static final long defaultColor = n1.r_2.g;

    private ColorValues() {
    }
}
