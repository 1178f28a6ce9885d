/*
 * Immutable value describing where a route ends: a name, a position and a kind string. Equality
 * and hashing cover all three fields, so two destinations with the same name and position but
 * different kinds are not equal. Only the kind "here" changes behaviour, by replacing the shown
 * name with a localized label.
 */
package app.marine;

import app.util.HashHelper;
import kotlin.jvm.internal.Intrinsics;

/** Where a route ends; kind "here" gets a localized display name instead of [name]. */
public final class Destination {
    public final String name;
    public final LatLon pos;
    public final String kind;

    public Destination(String name, String kind, LatLon pos) {
        this.name = name;
        this.pos = pos;
        this.kind = kind;
    }

    /** Localized name for the "here" destination, otherwise [name]. */
    public final String displayName() {
        if (isHere()) {
            return Localizer.getString("core.route_planner.moe_mesto");
        }
        return name;
    }

    public final boolean isHere() {
        // Intrinsics.areEqual is null-safe, so a null kind simply counts as not "here".
        return Intrinsics.areEqual(kind, "here");
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Destination)) return false;
        Destination that = (Destination) o;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(pos, that.pos)) return false;
        if (!Intrinsics.areEqual(kind, that.kind)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Folds name, then pos, then kind with factor 31, the same three fields equals compares,
        // so equal destinations hash alike.
        return kind.hashCode() + (pos.hashCode() + name.hashCode() * 31) * 31;
    }

    @Override public String toString() {
        return HashHelper.appendTail(new StringBuilder("Dest(name=").append(name).append(", pos=").append(pos).append(", kind="), kind, ")");
    }
}
