package core;

/**
 * Two reference levels of a place's heights, in metres: a height given against the lower one is
 * shifted onto the upper one by their difference.
 */
public final class ReferenceLevels {
    private final double upper;
    private final double lower;

    public ReferenceLevels(double upper, double lower) {
        this.upper = upper;
        this.lower = lower;
    }

    public double upper() {
        return upper;
    }

    public double lower() {
        return lower;
    }
}
