/*
 * A value object naming an anchor check at one position. Equality, hash code and string form all
 * derive from that position alone, so two checks at equal positions are interchangeable as keys.
 */
package app.synotro.ui;

import app.marine.LatLon;

/** Screen action for an anchor check at a position. */
public final class AnchorCheck implements ScreenAction, AnchorKey {
    public final LatLon position;

    public AnchorCheck(LatLon position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnchorCheck)) {
            return false;
        }
        AnchorCheck other = (AnchorCheck) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(position, other.position);
    }

    @Override
    public final int hashCode() {
        return position.hashCode();
    }

    @Override
    public final String toString() {
        return "AnchorCheck(pos=" + position + ")";
    }
}
