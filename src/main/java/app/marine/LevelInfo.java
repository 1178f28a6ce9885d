/*
 * Immutable record of a wave list, latM, hatM, a method text and a distance in km, with value
 * equality over all five fields.
 */
package app.marine;

import java.util.ArrayList;

public final class LevelInfo {
    public final ArrayList waves;
    public final double latM;
    public final double hatM;
    public final String method;
    public final double distKm;

    /**
     * Stores the arguments unchecked and uncopied; equals and hashCode call methods on waves and
     * method directly, so both must be non-null.
     */
    public LevelInfo(ArrayList waves, double latM, double hatM, String method, double distKm) {
        this.waves = waves;
        this.latM = latM;
        this.hatM = hatM;
        this.method = method;
        this.distKm = distKm;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LevelInfo)) return false;
        LevelInfo other = (LevelInfo) object;
        if (!this.waves.equals(other.waves)) return false;
        // Double.compare instead of == makes NaN equal to NaN and 0.0 unequal to -0.0, so objects
        // that are equal also hash alike.
        if (Double.compare(this.latM, other.latM) != 0) return false;
        if (Double.compare(this.hatM, other.hatM) != 0) return false;
        if (!this.method.equals(other.method)) return false;
        if (Double.compare(this.distKm, other.distKm) != 0) return false;
        return true;
    }

    public final int hashCode() {
        // Uses the same field order as equals: the hash of waves starts the chain, and the Double
        // hash of distKm is added last with no further multiply by 31.
        int result = this.waves.hashCode();
        int result2 = androidx.fragment.app.y_2.b(this.latM, result * 31, 31);
        int result3 = androidx.fragment.app.y_2.c(androidx.fragment.app.y_2.b(this.hatM, result2, 31), 31, this.method);
        double value = this.distKm;
        return Double.hashCode(value) + result3;
    }

    public final String toString() {
        // The printed prefix is "Local(", not the class name.
        StringBuilder sb = new StringBuilder("Local(waves=");
        sb.append(this.waves);
        sb.append(", latM=");
        sb.append(this.latM);
        sb.append(", hatM=");
        sb.append(this.hatM);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(", distKm=");
        sb.append(this.distKm);
        sb.append(")");
        return sb.toString();
    }
}
