/*
 * Pairs one AIS target with its closest approach and a danger flag, for use as a row value. equals
 * compares all three fields. hashCode folds target and cpa with a multiplier of 31 and adds the
 * flag's hash last.
 */
package app.marine;

public final class ShipRow {

    public final app.marine.AisTarget target;
    public final app.marine.ClosestApproach cpa;
    public final boolean danger;

    public ShipRow(app.marine.AisTarget target, app.marine.ClosestApproach cpa, boolean danger) {
        this.target = target;
        this.cpa = cpa;
        this.danger = danger;
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof app.marine.ShipRow)) {
            return false;
        }
        app.marine.ShipRow other = (app.marine.ShipRow) object;
        return kotlin.jvm.internal.Intrinsics.areEqual(target, other.target) &&
                kotlin.jvm.internal.Intrinsics.areEqual(cpa, other.cpa) &&
                danger == other.danger;
    }

    @Override
    public final int hashCode() {
        // target and cpa are hashed by direct calls, while equals compares them through areEqual.
        int hash = target.hashCode() * 31;
        hash = (cpa.hashCode() + hash) * 31;
        return java.lang.Boolean.hashCode(danger) + hash;
    }

    @Override
    public final java.lang.String toString() {
        // Labels the target as t in the output, so the text does not match the field name.
        return "ShipRow(t=" + target + ", cpa=" + cpa + ", danger=" + danger + ")";
    }
}
