/*
 * Immutable pair of a distance in kilometres and a method name, with equality, hashing and a text
 * form that use both fields.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class PolarModel extends MarineUtils {
    public final double distKm;
    public final String method;

    public PolarModel(double d, String str) {
        this.method = str;
        this.distKm = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolarModel)) {
            return false;
        }
        PolarModel polarModel = (PolarModel) obj;
        if (Intrinsics.areEqual(this.method, polarModel.method)) {
            // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==.
            return Double.compare(this.distKm, polarModel.distKm) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the method's hash by 31 and adds the distance's hash, using the same two
        // fields as equals.
        return Double.hashCode(this.distKm) + (this.method.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Model(method=" + this.method + ", distKm=" + this.distKm + ")";
    }
}
