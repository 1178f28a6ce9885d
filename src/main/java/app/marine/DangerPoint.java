/*
 * Immutable value for a numbered point with coordinates and a danger flag; equality covers all
 * four fields, and the text form is built field by field.
 */
package app.marine;

/** A point with an id, [x]/[y] coordinates and a [danger] flag. */
public final class DangerPoint {
    public final int id;
    public final double x;
    public final double y;
    public final boolean danger;

    public DangerPoint(int id, double x, double y, boolean danger) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.danger = danger;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DangerPoint)) return false;
        DangerPoint other = (DangerPoint) o;
        // Coordinates go through Double.compare rather than ==, so two NaN values count as equal
        // while 0.0 and -0.0 do not.
        return id == other.id
                && Double.compare(x, other.x) == 0
                && Double.compare(y, other.y) == 0
                && danger == other.danger;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(id);
        int a = androidx.fragment.app.y_2.b(x, hashCode * 31, 31);
        return Boolean.hashCode(danger) + androidx.fragment.app.y_2.b(y, a, 31);
    }

    @Override
    public final String toString() {
        // The text starts with Pt rather than the class name, e.g. Pt(id=3, x=1.5, y=-2.0,
        // danger=true).
        StringBuilder sb = new StringBuilder("Pt(id=");
        sb.append(id);
        sb.append(", x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(", danger=");
        sb.append(danger);
        sb.append(")");
        return sb.toString();
    }
}
