/*
 * Immutable pairing of a WarnArea with the list of warnings for it, compared and hashed by both
 * fields.
 */
package app.marine;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NearbyWarnings {
    public final WarnArea area;
    /**
     * Only area is checked in the constructor, yet hashCode calls warnings.hashCode() directly, so
     * hashing needs this list to be non-null.
     */
    public final List warnings;

    public NearbyWarnings(WarnArea area, List warnings) {
        Intrinsics.checkNotNullParameter(area, "area");
        this.area = area;
        this.warnings = warnings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearbyWarnings)) {
            return false;
        }
        NearbyWarnings nearbyWarnings = (NearbyWarnings) obj;
        return Intrinsics.areEqual(this.area, nearbyWarnings.area) && Intrinsics.areEqual(this.warnings, nearbyWarnings.warnings);
    }

    @Override
    public final int hashCode() {
        return this.warnings.hashCode() + (this.area.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NearbyWarnings(area=" + this.area + ", list=" + this.warnings + ")";
    }
}
