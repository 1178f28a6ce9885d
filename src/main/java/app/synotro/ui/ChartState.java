package app.synotro.ui;

/** The size the map panel's charts are drawn in, in dp: the panel box's largest width and height. */
public final class ChartState {
    public final float width;
    public final float height;

    public ChartState(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
