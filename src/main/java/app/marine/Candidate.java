package app.marine;

/**
 * One circle fit tried by AnchorDrag: its squared radius error, its center and its radius.
 */
public final class Candidate {
    public final double errSq;
    public final PlanePoint center;
    public final double radius;

    public Candidate(double errSq, PlanePoint center, double radius) {
        this.errSq = errSq;
        this.center = center;
        this.radius = radius;
    }
}
