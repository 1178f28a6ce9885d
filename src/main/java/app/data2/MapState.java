/*
 * Immutable pair of lists for the map with value equality: two states are equal when both points
 * and routes are equal, and hashCode is points.hashCode() * 31 plus routes.hashCode().
 */
package app.data2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Points and routes shown on the map. */
public final class MapState {
    public final List points;
    public final List routes;

    /**
     * The no-argument form uses z7.t_2.d for both lists.
     */
    public MapState() {
        this(z7.t_2.d, z7.t_2.d);
    }

    public MapState(List points, List routes) {
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(routes, "routes");
        this.points = points;
        this.routes = routes;
    }

    @Override
    public boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (!(object0 instanceof MapState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, ((MapState) object0).points)) {
            return false;
        }
        return Intrinsics.areEqual(this.routes, ((MapState) object0).routes);
    }

    @Override
    public int hashCode() {
        return this.routes.hashCode() + this.points.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "State(points=" + this.points + ", routes=" + this.routes + ")";
    }

    /** The export's name for points: the saved waypoints. */
    public final List getWaypoints() {
        // Returns the same points list object, not a copy.
        return points;
    }
}
