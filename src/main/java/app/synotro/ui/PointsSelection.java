/*
 * Value key for the points view that carries only an optional pick; equality and hashing depend on
 * pick alone, and a fixed false map flag is folded into the hash and the text.
 */
package app.synotro.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selection of the points view, optionally with a picked point.
 */
public final class PointsSelection implements AnchorKey {
    public final Integer pick;

    /**
     * Mask bit 1 discards number: (1, 5) gives a null pick, while (0, 5) keeps 5.
     */
    public PointsSelection(int mask, Integer number) {
        Integer i;
        if ((mask & 1) != 0) {
            i = null;
        } else {
            i = number;
        }
        this.pick = i;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointsSelection)) {
            return false;
        }
        PointsSelection params = (PointsSelection) other;
        return Intrinsics.areEqual(this.pick, params.pick);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(false) + ((this.pick == null ? 0 : this.pick.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "Points(pick=" + this.pick + ", map=false)";
    }
}
