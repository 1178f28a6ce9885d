package app.marine;

/**
 * An offset on a local flat plane in metres: x to the east, y to the north.
 */
public final class Vector2 {
    public final double x;
    public final double y;

    public Vector2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** The offset's length in metres. */
    public final double length() {
        return Math.hypot(x, y);
    }

    /** The offset's length in metres, as a property for Kotlin callers. */
    public final double getMeters() {
        return length();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vector2)) {
            return false;
        }
        Vector2 other = (Vector2) obj;
        return Double.compare(x, other.x) == 0 && Double.compare(y, other.y) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "Vector2(x=" + x + ", y=" + y + ")";
    }
}
