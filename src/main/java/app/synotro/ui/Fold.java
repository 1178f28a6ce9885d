/*
 * Value type for a span from startDp to endDp with an orientation flag, plus helpers that widen
 * the span to at least 40 dp centred on its midpoint.
 */
package app.synotro.ui;

import o4.HashHelper;

public final class Fold {
    public final float startDp;
    public final float endDp;
    public final boolean vertical;

    public Fold(float startDp, float endDp, boolean vertical) {
        this.vertical = vertical;
        this.startDp = startDp;
        this.endDp = endDp;
    }

    public final float maxEndDp() {
        // Example: start 10 and end 30 give midpoint 20, so this returns max(30, 40) = 40, and
        // minStartDp returns min(10, 0) = 0.
        return Math.max(this.endDp, ((this.startDp + this.endDp) / 2) + 20.0f);
    }

    public final float minStartDp() {
        return Math.min(this.startDp, ((this.endDp + this.startDp) / 2) - 20.0f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fold)) {
            return false;
        }
        Fold fold = (Fold) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        return this.vertical == fold.vertical && Float.compare(this.startDp, fold.startDp) == 0 && Float.compare(this.endDp, fold.endDp) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.endDp) + HashHelper.hashFloat(this.startDp, Boolean.hashCode(this.vertical) * 31, 31);
    }

    public final String toString() {
        return "Fold(vertical=" + this.vertical + ", startDp=" + this.startDp + ", endDp=" + this.endDp + ")";
    }
}
