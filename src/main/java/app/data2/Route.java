package app.data2;

import java.util.ArrayList;

/**
 * name and source must be non-null, because equals and hashCode call methods on both directly.
 */
public final class Route {
    public final String name;
    public final ArrayList source;

    public Route(String name, ArrayList source) {
        super();
        this.name = name;
        this.source = source;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route)) {
            return false;
        }
        Route other = (Route) obj;
        return this.name.equals(other.name) && this.source.equals(other.source);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Same as 31*name.hashCode() + source.hashCode().
        return this.source.hashCode() + this.name.hashCode() * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints source under the label "pts".
        return "Route(name=" + this.name + ", pts=" + this.source + ")";
    }

    /** The export's name for source: the route's points, each a Pair of a LatLon and its name. */
    public final ArrayList getPoints() {
        return source;
    }
}
