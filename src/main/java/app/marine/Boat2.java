/*
 * Holds a boat's length, optional draft and catamaran flag as an immutable value with
 * field-by-field equality. equals compares length with Double.compare, so NaN equals NaN but 0.0
 * and -0.0 differ, and two null drafts count as equal. hashCode mixes the same three fields with
 * multiplier 31 and counts a null draft as 0, so equal boats always hash alike. toString prints
 * the fields under the label Boat.
 */
package app.marine;

public final class Boat2 {
    public final double lengthM;

    public final Double draftM;

    public final boolean catamaran;

    public Boat2(double lengthM, Double draftM, boolean catamaran) {
        this.lengthM = lengthM;
        this.draftM = draftM;
        this.catamaran = catamaran;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Boat2)) {
            return false;
        } else {
            Boat2 that = (Boat2)other;
            if (Double.compare(this.lengthM, that.lengthM) != 0) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.draftM, that.draftM)) {
                return false;
            } else if (this.catamaran != that.catamaran) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        int hash = Double.hashCode(this.lengthM) * 31;
        Double draftM = this.draftM;
        return (hash + (draftM == null ? 0 : draftM.hashCode())) * 31 + Boolean.hashCode(this.catamaran);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Boat(lengthM=");
        builder.append(this.lengthM);
        builder.append(", draftM=");
        builder.append(this.draftM);
        builder.append(", catamaran=");
        builder.append(this.catamaran);
        builder.append(")");
        return builder.toString();
    }
}
