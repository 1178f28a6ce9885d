/*
 * An immutable value describing one boat model: builder and model names, a hasSail flag, a
 * required lengthM, optional hullM, beamM and draftM dimensions, an optional years string and an
 * uncertain flag. equals and hashCode compare every field, so two instances built from the same
 * data behave as one key in maps and sets. displayName joins builder and model for display.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import app.format.HashHelper;

public final class BoatModel {
    public final String builder;
    public final String model;
    public final boolean hasSail;
    public final double lengthM;
    /**
     * Null when the dimension is unknown; equals treats two nulls as equal, and hashCode folds a
     * null in as 0.
     */
    public final Double hullM;
    public final Double beamM;
    public final Double draftM;
    public final String years;
    public final boolean uncertain;

    /**
     * Only builder and model are null-checked, throwing on null; years and the three Double
     * dimensions are stored without checks.
     */
    public BoatModel(String builder, String model, boolean hasSail, double lengthM, Double hullM, Double beamM, Double draftM, String years, boolean uncertain) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(model, "model");
        this.builder = builder;
        this.model = model;
        this.hasSail = hasSail;
        this.lengthM = lengthM;
        this.hullM = hullM;
        this.beamM = beamM;
        this.draftM = draftM;
        this.years = years;
        this.uncertain = uncertain;
    }

    public final String displayName() {
        String model = this.model;
        return androidx.fragment.app.y_2.m(this.builder, " ", model);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoatModel)) {
            return false;
        }
        BoatModel boatModel = (BoatModel) obj;
        // lengthM goes through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike
        // a plain == test.
        return Intrinsics.areEqual(this.builder, boatModel.builder) && Intrinsics.areEqual(this.model, boatModel.model) && this.hasSail == boatModel.hasSail && Double.compare(this.lengthM, boatModel.lengthM) == 0 && Intrinsics.areEqual((Object) this.hullM, boatModel.hullM) && Intrinsics.areEqual((Object) this.beamM, boatModel.beamM) && Intrinsics.areEqual((Object) this.draftM, boatModel.draftM) && Intrinsics.areEqual(this.years, boatModel.years) && this.uncertain == boatModel.uncertain;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 between
        // fields; adding or removing a field means changing equals, hashCode and toString
        // together.
        int hash = HashHelper.hashBoolean(androidx.fragment.app.y_2.c(this.builder.hashCode() * 31, 31, this.model), this.hasSail, 31);
        int hash2 = androidx.fragment.app.y_2.b(this.lengthM, hash, 31);
        Double hullM = this.hullM;
        int hash3 = (hash2 + (hullM == null ? 0 : hullM.hashCode())) * 31;
        Double beamM = this.beamM;
        int hash4 = (hash3 + (beamM == null ? 0 : beamM.hashCode())) * 31;
        Double draftM = this.draftM;
        return Boolean.hashCode(this.uncertain) + androidx.fragment.app.y_2.c((hash4 + (draftM != null ? draftM.hashCode() : 0)) * 31, 31, this.years);
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.fragment.app.y_2.q("Model(builder=", this.builder, ", model=", this.model, "");
        sb.append(this.hasSail);
        sb.append("");
        sb.append(this.lengthM);
        HashHelper.appendFields(sb, ", hullM=", this.hullM, ", beamM=", this.beamM);
        sb.append(", draftM=");
        sb.append(this.draftM);
        sb.append(", years=");
        sb.append(this.years);
        sb.append(", uncertain=");
        sb.append(this.uncertain);
        sb.append(")");
        return sb.toString();
    }
}
