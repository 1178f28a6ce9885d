/*
 * Immutable circle given by centre coordinates cx and cy and a radius, all doubles. equals
 * compares each field with Double.compare, so NaN matches NaN and 0.0 differs from -0.0; hashCode
 * and toString use the same three fields.
 */
package app.marine;

public final class Circle {
    public final double cx;
    public final double cy;
    public final double radius;

    public Circle(double cx, double cy, double radius) {
        this.cx = cx;
        this.cy = cy;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Circle)) {
            return false;
        }
        Circle circle = (Circle) obj;
        if (Double.compare(this.cx, circle.cx) != 0) {
            return false;
        }
        if (Double.compare(this.cy, circle.cy) != 0) {
            return false;
        }
        if (Double.compare(this.radius, circle.radius) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // cx seeds the hash, cy is folded in through y_2.b with multiplier 31, and radius is added
        // last with no further multiply.
        int hashCode = Double.hashCode(this.cx) * 31;
        return Double.hashCode(this.radius) + androidx.fragment.app.y_2.b(this.cy, hashCode, 31);
    }

    @Override
    public final String toString() {
        // The radius is labelled r in the output, not radius.
        return o4.a_2.p(this.cx, "Circle(cx=", ", cy=").append(this.cy).append(", r=").append(this.radius).append(")").toString();
    }
}
