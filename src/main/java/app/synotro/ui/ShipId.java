/*
 * An AnchorKey wrapping one int mmsi and compared by value: two ShipIds are equal exactly when
 * their ints match, and hashCode derives from the same int, so equal keys hash alike.
 */
package app.synotro.ui;

import helpers.HashHelper;

public final class ShipId implements AnchorKey {
    public final int mmsi;

    public ShipId(int i) {
        this.mmsi = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShipId)) {
            return false;
        }
        ShipId other = (ShipId) obj;
        return this.mmsi == other.mmsi;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mmsi);
    }

    @Override
    public final String toString() {
        return HashHelper.buildString(this.mmsi, "Ship(mmsi=", ")");
    }
}
