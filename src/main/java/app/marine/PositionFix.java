/*
 * Value for one position sample: a time, an accuracy and an optional source string, with
 * field-by-field equality.
 */
package app.marine;

import androidx.fragment.app.y_2;

public final class PositionFix {
    public final double time;
    public final double accuracy;
    public final String src;

    /**
     * src may be null; hashCode adds 0 for it and toString prints "null".
     */
    public PositionFix(double d, double d2, String str) {
        this.time = d;
        this.accuracy = d2;
        this.src = str;
    }

    /**
     * Time and accuracy are compared with Double.compare, and src with Intrinsics.areEqual, which takes both
     * nulls.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PositionFix)) {
            return false;
        }
        PositionFix positionFix = (PositionFix) other;
        if (Double.compare(this.time, positionFix.time) != 0) {
            return false;
        }
        if (Double.compare(this.accuracy, positionFix.accuracy) != 0) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.src, positionFix.src)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Time and accuracy are folded through y_2.b with factor 31 before the source hash is
        // added.
        int b = y_2.b(this.accuracy, Double.hashCode(this.time) * 31, 31);
        String str = this.src;
        return b + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        // The "Sample(" prefix is shared with HeadingSample's toString, so log lines from the two
        // types differ only in their field labels.
        StringBuilder sb = new StringBuilder("Sample(t=");
        sb.append(this.time);
        sb.append(", acc=");
        sb.append(this.accuracy);
        sb.append(", src=");
        sb.append(this.src);
        sb.append(")");
        return sb.toString();
    }
}
