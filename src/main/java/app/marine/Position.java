/*
 * Immutable pair of coordinates x and y plus an optional source string, compared by content.
 */
package app.marine;

public final class Position {
    public final double x;
    public final double y;
    public final String src;

    public Position(double x, double y, String src) {
        this.x = x;
        this.y = y;
        this.src = src;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Position)) {
            return false;
        }
        Position position = (Position) obj;
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0.
        if (Double.compare(this.x, position.x) != 0) {
            return false;
        }
        if (Double.compare(this.y, position.y) != 0) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.src, position.src)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Double.hashCode(this.x) * 31;
        int combined = androidx.fragment.app.y_2.b(this.y, hashCode, 31);
        String str = this.src;
        // A null src adds 0 to the hash.
        return combined + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // The text is labelled FitC rather than Position, so logged output will show that name.
        return o4.a_2.p(this.x, "FitC(x=", ", y=").append(this.y).append(", src=").append(this.src).append(")").toString();
    }
}
