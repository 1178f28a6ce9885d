/*
 * Value that pairs a region with an overview flag, with equality and hashing over both fields.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * An offer for a region, and whether it covers an overview only.
 */
public final class Offer3 extends MarineUtils {
    public final Region2 region;
    public final boolean overview;
    public Offer3(Region2 region, boolean overview) {
        this.region = region;
        this.overview = overview;
    }
    @Override
    public boolean equals(Object stopSearch) {
        if (this == stopSearch) {
            return true;
        }
        if (!(stopSearch instanceof Offer3)) {
            return false;
        }
        Offer3 other = (Offer3) stopSearch;
        if (!Intrinsics.areEqual(this.region, other.region)) {
            return false;
        }
        if (this.overview != other.overview) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Region hash times 31 plus the flag's hash, which Boolean.hashCode gives as 1231 for true
        // and 1237 for false.
        return this.region.hashCode() * 31 + Boolean.hashCode(this.overview);
    }
    @Override
    public String toString() {
        return "Offer(region=" + this.region + ", overview=" + this.overview + ")";
    }
}
