// Stand-in for Compose UI's Measurable under the readable name layout.LayoutChild.
package layout;

public interface LayoutChild {
    PlacedChild measure(long constraints);

    /** maxIntrinsicWidth(height). */
    int naturalWidth(int height);

    /** maxIntrinsicHeight(width). */
    int naturalHeight(int width);
}
