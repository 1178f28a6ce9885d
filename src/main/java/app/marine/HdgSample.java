/*
 * An immutable sample of a planar position x, y and a heading hdg, whose equality, hash and text
 * form all come from those three doubles.
 */
package app.marine;

public final class HdgSample {
    public final double x, y, hdg;

    public HdgSample(double x, double y, double hdg) {
        this.x = x; this.y = y; this.hdg = hdg;
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) return true;
        if  (!(other instanceof HdgSample)) return false;
        HdgSample o  = (HdgSample) other;
        // Double.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 apart from -0.0,
        // which agrees with Double.hashCode below.
        if  (Double.compare(x, o.x) != 0) return false;
        if  (Double.compare(y, o.y) != 0) return false;
        return Double.compare(hdg, o.hdg) == 0;
    }

    public int hashCode() {
        int result = Double.hashCode(x);
        result = 31 * result + Double.hashCode(y);
        return 31 * result + Double.hashCode(hdg);
    }

    public String toString() {
        return "HdgSample(x=" + x + ", y=" + y + ", hdg=" + hdg + ")";
    }
}
