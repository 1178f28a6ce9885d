package app.marine;

import java.util.List;

import checks.KotlinIntrinsics;

public final class NearbyWarnings {
    public final WarnArea area;
    public final List warnings;

    public NearbyWarnings(WarnArea area, List warnings) {
        KotlinIntrinsics.checkNotNullParameter(area, "area");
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
        return KotlinIntrinsics.areEqual(this.area, nearbyWarnings.area) && KotlinIntrinsics.areEqual(this.warnings, nearbyWarnings.warnings);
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
