/*
 * Value holding a beach name and surface, both allowed to be null: equals uses null-aware
 * comparison and hashCode counts a null field as 0.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceBeach {
    public final String name;
    public final String surface;

    public PlaceBeach(String name, String surface) {
        this.name = name;
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceBeach)) {
            return false;
        }
        PlaceBeach placeBeach = (PlaceBeach) obj;
        if (!Intrinsics.areEqual(this.name, placeBeach.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surface, placeBeach.surface)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int i = 0;
        // For example, a null name with surface "sand" hashes to 0 * 31 + "sand".hashCode(), and
        // two null fields hash to 0.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String surface = this.surface;
        if (surface != null) {
            i = surface.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "PlaceBeach(name=" + this.name + ", surface=" + this.surface + ")";
    }
}
