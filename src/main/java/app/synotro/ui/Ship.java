/*
 * Map event that identifies a ship by its integer id. Equality and the hash depend only on shipId,
 * so two events for the same id are interchangeable as keys.
 */
package app.synotro.ui;

public final class Ship implements MapEvent {
    public final int shipId;

    public Ship(int shipId) {
        this.shipId = shipId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ship)) {
            return false;
        }
        return this.shipId == ((Ship) obj).shipId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.shipId);
    }

    @Override
    public final String toString() {
        return "Ship(id=" + this.shipId + ")";
    }
}
