/*
 * Value for one chart cell: its id, whether tiles are here, and an Offer that may be null, with
 * equality over all three.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import o4.a_2;

public final class CellStatus {
    public final String cell;
    public final boolean tilesHere;
    public final Offer offer;

    public CellStatus(String cell, boolean tilesHere, Offer offer) {
        this.cell = cell;
        this.tilesHere = tilesHere;
        this.offer = offer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CellStatus)) return false;
        CellStatus other = (CellStatus) o;
        if (!Intrinsics.areEqual(this.cell, other.cell)) return false;
        if (this.tilesHere != other.tilesHere) return false;
        if (!Intrinsics.areEqual(this.offer, other.offer)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // cell must be non-null, since its hashCode is called directly, while a null offer adds 0.
        int m = a_2.e(this.cell.hashCode() * 31, this.tilesHere, 31);
        Offer offer = this.offer;
        return m + (offer == null ? 0 : offer.hashCode());
    }

    @Override
    public final String toString() {
        // The text is labelled Here rather than with the class name.
        return "Here(cell=" + this.cell + ", tilesHere=" + this.tilesHere + ", offer=" + this.offer + ")";
    }
}
