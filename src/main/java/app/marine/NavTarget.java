/*
 * Immutable value holding a mark's kind, name, coordinates and optional integer reference, with
 * field-by-field equality, hashing and text form, so instances can be compared by content or used
 * as map keys.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class NavTarget {
    public final MarkKind kind;   public final String name;   public final double lat, lon;   public final Integer ref;
    public NavTarget(MarkKind kind, String name, double lat, double lon, Integer ref) {
        this.kind = kind;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.ref = ref;
    }
    @Override public final String toString() { return "NavTarget(kind=" + kind + ", name=" + name + ", lat=" + lat + ", lon=" + lon + ", ref=" + ref + ")"; }
    /**
     * Folds the fields in declaration order with multiplier 31; kind and name must be non-null,
     * while a null ref contributes 0.
     */
    @Override public final int hashCode() { return ((((((kind.hashCode() * 31) + name.hashCode()) * 31) + Double.hashCode(lat)) * 31) + Double.hashCode(lon)) * 31 + (ref == null ? 0 : ref.hashCode()); }
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavTarget)) return false;
        NavTarget other = (NavTarget) o;
        return kind == other.kind && Intrinsics.areEqual(name, other.name) && Double.compare(lat, other.lat) == 0 && Double.compare(lon, other.lon) == 0 && Intrinsics.areEqual(ref, other.ref);
    }
}
