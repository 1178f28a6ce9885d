/*
 * Immutable antenna fix value with a required position and source, an optional accuracy and two
 * long time values. Equality, hash and debug text cover all five fields.
 */
package app.marine;

import app.helpers.HashHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * An antenna fix: coordinate, claimed horizontal accuracy in metres, the time
 * it was taken, its age in milliseconds and its source.
 */
public final class PositionFix3 {
    public final LatLon position;
    /**
     * Null when no accuracy is known; equals and hashCode both handle that.
     */
    public final Double accuracy;
    public final long time;
    public final long age;
    public final Kind source;
    public PositionFix3(LatLon position, Double accuracy, long time, long age, Kind source) {
        // A null position or source is rejected at once, and the position is reported under the
        // name pos.
        Intrinsics.checkNotNullParameter(position, "pos");
        Intrinsics.checkNotNullParameter(source, "source");
        this.position = position;
        this.accuracy = accuracy;
        this.time = time;
        this.age = age;
        this.source = source;
    }
    @Override
    public boolean equals(Object stopSearch) {
        if (this == stopSearch) {
            return true;
        }
        if (!(stopSearch instanceof PositionFix3)) {
            return false;
        }
        PositionFix3 other = (PositionFix3) stopSearch;
        if (!Intrinsics.areEqual(this.position, other.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accuracy, other.accuracy)) {
            return false;
        }
        if (this.time != other.time) {
            return false;
        }
        if (this.age != other.age) {
            return false;
        }
        // The source is compared by reference rather than with equals.
        if (this.source != other.source) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int hash = this.position.hashCode();
        int hash1 = 0;
        Double accuracy = this.accuracy;
        if (accuracy != null) {
            hash1 = accuracy.hashCode();
        }
        // The position hash and the accuracy hash (0 when null) are combined with 31, time and age
        // are folded in through combineLong, and the source hash is added last.
        return HashHelper.combineLong(HashHelper.combineLong((hash * 31 + hash1) * 31, 31, this.time), 31, this.age) + this.source.hashCode();
    }
    @Override
    public String toString() {
        // The labels follow the AntennaFix, accuracyM, at and ageMs naming rather than the field
        // names.
        StringBuilder builder = new StringBuilder("AntennaFix(pos=");
        builder.append(this.position);
        builder.append(", accuracyM=");
        builder.append(this.accuracy);
        builder.append(", at=");
        builder.append(this.time);
        HashHelper.appendLongField(builder, ", ageMs=", this.age, ", source=");
        return builder.append(this.source).append(")").toString();
    }
}
