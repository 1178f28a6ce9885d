// Stand-in for Compose UI's Placeable under the readable name app.layout.MeasuredItem.
package app.layout;

public abstract class MeasuredItem {
    public int width;
    public int height;
}
