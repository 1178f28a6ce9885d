/*
 * Marker that names a route by id together with the passage mode; two markers are equal when both
 * match.
 */
package app.marine;

public final class RouteSelect implements Marker {
    public final int routeId;
    public final PassageMode mode;

    public RouteSelect(int routeId, PassageMode mode) {
        this.routeId = routeId;
        this.mode = mode;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RouteSelect)) return false;
        RouteSelect other = (RouteSelect) object;
        if (this.routeId != other.routeId) return false;
        if (this.mode != other.mode) return false;
        return true;
    }

    public final int hashCode() {
        // For routeId 7 this gives 7 × 31 = 217 plus the mode's hash; a null mode makes this
        // throw, while equals still works.
        int result = Integer.hashCode(this.routeId);
        return this.mode.hashCode() + (result * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RouteSelect(id=");
        sb.append(this.routeId);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(")");
        return sb.toString();
    }
}
