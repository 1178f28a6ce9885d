// Stand-in for Compose UI's Placeable under the readable name layout.PlacedChild.
package layout;

public abstract class PlacedChild {
    public int width;
    public int height;
}
