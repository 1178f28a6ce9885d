// Stand-in for Compose UI's Placeable under the readable name layout.PlacedChild.
package layout;

public abstract class PlacedChild extends network.Placeable {
    public final int width;
    public final int height;

    /** The measured size, kept also as the Placeable's d/e that placement reads. */
    protected PlacedChild(int width, int height) {
        this.width = d = width;
        this.height = e = height;
    }
}
