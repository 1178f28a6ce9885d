/*
 * Immutable value holding a yes flag, a double at and a list of watches, with value equality and
 * hashing over all three.
 */
package app.marine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Answer {
    public final boolean yes;
    public final double at;
    public final List watches;

    /**
     * Parameters come in the order watches, at, yes, the reverse of the field order; watches must
     * be non-null.
     */
    public Answer(List watches, double at, boolean yes) {
        Intrinsics.checkNotNullParameter(watches, "watches");
        this.yes = yes;
        this.at = at;
        this.watches = watches;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Answer)) {
            return false;
        }
        Answer answer = (Answer) obj;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
        return this.yes == answer.yes && Double.compare(this.at, answer.at) == 0 && Intrinsics.areEqual(this.watches, answer.watches);
    }

    public final int hashCode() {
        int hash = (Boolean.hashCode(this.yes) * 31 + Double.hashCode(this.at)) * 31;
        return this.watches.hashCode() + hash;
    }

    public final String toString() {
        return "Answer(yes=" + this.yes + ", at=" + this.at + ", watches=" + this.watches + ")";
    }
}
