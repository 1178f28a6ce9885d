/*
 * Immutable record of a long wallS, three int fields and a non-null text, with equality, hashing
 * and a string form over all five fields.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Line {
    public final long wallS;
    public final int k;
    public final int x;
    public final int d;
    public final String text;

    public Line(long wallS, int k, int x, int d, String text) {
        // Throws on a null text, which is what lets hashCode call text.hashCode() directly.
        Intrinsics.checkNotNullParameter(text, "text");
        this.wallS = wallS;
        this.k = k;
        this.x = x;
        this.d = d;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Line)) {
            return false;
        }
        Line other = (Line) o;
        if (wallS != other.wallS) {
            return false;
        }
        if (k != other.k) {
            return false;
        }
        if (x != other.x) {
            return false;
        }
        if (d != other.d) {
            return false;
        }
        return Intrinsics.areEqual(text, other.text);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, the same fields equals compares, so equal Lines
        // get equal hashes.
        int result = Long.hashCode(wallS) * 31;
        result = o4.a_2.c(k, result, 31);
        result = o4.a_2.c(x, result, 31);
        result = o4.a_2.c(d, result, 31);
        return text.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Line(wallS=" + wallS + ", k=" + k + ", x=" + x + ", d=" + d + ", text=" + text + ")";
    }
}
