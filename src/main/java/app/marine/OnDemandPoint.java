/*
 * Value for a point picked on demand, usable wherever a PolarMarker is expected, such as the
 * marker slot of a PinPick.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * An on-demand point pick: its id and its base name.
 */
public final class OnDemandPoint implements PolarMarker {
    public final String pointId;
    public final String baseName;
    public OnDemandPoint(String pointId, String baseName) {
        this.pointId = pointId;
        this.baseName = baseName;
    }
    @Override
    public boolean equals(Object stopSearch) {
        if (this == stopSearch) {
            return true;
        }
        if (!(stopSearch instanceof OnDemandPoint)) {
            return false;
        }
        OnDemandPoint other = (OnDemandPoint) stopSearch;
        if (!Intrinsics.areEqual(this.pointId, other.pointId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseName, other.baseName)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Id hash times 31 plus the base-name hash, matching equals, which compares the same two
        // fields.
        return this.pointId.hashCode() * 31 + this.baseName.hashCode();
    }
    @Override
    public String toString() {
        // The debug text uses the short labels id and base.
        return "OnDemand(id=" + this.pointId + ", base=" + this.baseName + ")";
    }
}
