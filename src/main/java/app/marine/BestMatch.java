/*
 * Immutable value holding a title with a distance and an integer score, compared field by field.
 * The constructor takes distance first, then score, then title, which differs from the field
 * order, so positional calls must follow that order.
 */
package app.marine;

import androidx.fragment.app.y_2;
import kotlin.jvm.internal.Intrinsics;

public final class BestMatch {
    public final String title;
    public final double distM;
    public final int score;

    /**
     * title must be non-null; Intrinsics.checkNotNullParameter fails on null before any field is
     * set.
     */
    public BestMatch(double d, int i, String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.distM = d;
        this.score = i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BestMatch)) {
            return false;
        }
        BestMatch bestMatch = (BestMatch) other;
        if (!Intrinsics.areEqual(this.title, bestMatch.title)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.distM, bestMatch.distM) != 0) {
            return false;
        }
        if (this.score != bestMatch.score) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.score) + y_2.b(this.distM, this.title.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Best(title=");
        sb.append(this.title);
        sb.append(", distM=");
        sb.append(this.distM);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(")");
        return sb.toString();
    }
}
