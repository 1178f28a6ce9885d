package app.marine;

/**
 * Pixel positions of the anchor diagram, as AnchorCards.computeBarLayout lays them out for a given
 * size and AnchorDiagram draws and labels them: the water line and sea bed heights, the bow, depth
 * and anchor x positions, the bow height, the stern x, the height of the length label and the scale
 * (pixels per chain unit).
 */
public final class AnchorGeometry {
    public final float waterY;
    public final float seabedY;
    public final float bowX;
    public final float depthX;
    public final float anchorX;
    public final float bowY;
    public final float sternX;
    public final float lengthY;
    public final float scale;

    public AnchorGeometry(float waterY, float seabedY, float bowX, float depthX, float anchorX, float bowY, float sternX,
                          float lengthY, float scale) {
        this.waterY = waterY;
        this.seabedY = seabedY;
        this.bowX = bowX;
        this.depthX = depthX;
        this.anchorX = anchorX;
        this.bowY = bowY;
        this.sternX = sternX;
        this.lengthY = lengthY;
        this.scale = scale;
    }
}
