// Stand-in for Compose UI's Density (text unit conversions) under the readable name units.Density.
package units;

public interface Density {
    /** fontScale. */
    float scale();

    /** TextUnit.toPx. */
    float toPx(long textUnit);

    /** Float.toSp: pixels to a TextUnit. */
    long toUnit(float px);
}
