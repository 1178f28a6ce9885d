/*
 * Holds one immutable boat record of thirteen public final fields: a name, a catamaran flag,
 * several measures and optional anchoring settings. Equality, hashing and the text form all run
 * over the fields in constructor order, so a new field must be added to each of them and to both
 * copy methods. copy$default builds a variant by taking each field either from a source record or
 * from its own argument, chosen by one mask bit per field, while copy swaps only six measures. The
 * getters below give the same fields under the settings writer's names.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import util.HashHelper;

public final class BoatProfile {


    /**
     * Must be non-null: hashCode calls name.hashCode() directly, and copy$default rejects a null
     * name.
     */
    public final String name;

    public final boolean cat;

    public final double lengthM;

    public final double bowM;

    /**
     * This and the other boxed fields may be null; equals treats two nulls as equal, and hashCode
     * adds 0 for a null.
     */
    public final Double draftM;

    /**
     * A primitive int, so it has no null state; copy replaces it and getWholeMeasure exposes it.
     */
    public final int chainM;
    /**
     * The only long field; equals compares it with ==, getIdentifier returns it, and copy always
     * keeps it from this record.
     */
    public final long at;

    public final Double antennaBowM;

    public final Integer chainMarkM;

    public final Integer chainMm;

    public final Integer anchorMethod;

    public final Integer anchorRatio10;

    public final Integer anchorStayH;

    /**
     * Stores each argument as given, without checks.
     */
    public BoatProfile(String name, boolean cat, double lengthM, double bowM, Double draftM, int chainM, long at, Double antennaBowM, Integer chainMarkM, Integer chainMm, Integer anchorMethod, Integer anchorRatio10, Integer anchorStayH) {
        this.name = name;
        this.cat = cat;
        this.lengthM = lengthM;
        this.bowM = bowM;
        this.draftM = draftM;
        this.chainM = chainM;
        this.at = at;
        this.antennaBowM = antennaBowM;
        this.chainMarkM = chainMarkM;
        this.chainMm = chainMm;
        this.anchorMethod = anchorMethod;
        this.anchorRatio10 = anchorRatio10;
        this.anchorStayH = anchorStayH;
    }

    // Each bit of mask set means the value is taken from source instead of the given argument.
    public static BoatProfile copy$default(BoatProfile source, String newName, boolean newCat, double newLengthM, double newBowM, Double newDraftM, int newChainM, long newAt, Double newAntennaBowM, Integer newChainMarkM, Integer newChainMm, Integer newAnchorMethod, Integer newAnchorRatio10, Integer newAnchorStayH, int mask) {
        // Mask bits follow constructor order, from 1 for name up to 4096 for anchorStayH; for
        // example, mask 65 (1 + 64) keeps name and at from source and takes the other eleven
        // values from the arguments.
        String name;
        boolean cat;
        double lengthM;
        double bowM;
        Double draftM;
        int chainM;
        long at;
        Double antennaBowM;
        Integer chainMarkM;
        Integer chainMm;
        Integer anchorMethod;
        Integer anchorRatio10;
        Integer anchorStayH;
        if ((mask & 1) != 0) {
            name = source.name;
        } else {
            name = newName;
        }
        if ((mask & 2) != 0) {
            cat = source.cat;
        } else {
            cat = newCat;
        }
        if ((mask & 4) != 0) {
            lengthM = source.lengthM;
        } else {
            lengthM = newLengthM;
        }
        if ((mask & 8) != 0) {
            bowM = source.bowM;
        } else {
            bowM = newBowM;
        }
        if ((mask & 16) != 0) {
            draftM = source.draftM;
        } else {
            draftM = newDraftM;
        }
        if ((mask & 32) != 0) {
            chainM = source.chainM;
        } else {
            chainM = newChainM;
        }
        if ((mask & 64) != 0) {
            at = source.at;
        } else {
            at = newAt;
        }
        if ((mask & 128) != 0) {
            antennaBowM = source.antennaBowM;
        } else {
            antennaBowM = newAntennaBowM;
        }
        if ((mask & 256) != 0) {
            chainMarkM = source.chainMarkM;
        } else {
            chainMarkM = newChainMarkM;
        }
        if ((mask & 512) != 0) {
            chainMm = source.chainMm;
        } else {
            chainMm = newChainMm;
        }
        if ((mask & 1024) != 0) {
            anchorMethod = source.anchorMethod;
        } else {
            anchorMethod = newAnchorMethod;
        }
        if ((mask & 2048) != 0) {
            anchorRatio10 = source.anchorRatio10;
        } else {
            anchorRatio10 = newAnchorRatio10;
        }
        if ((mask & 4096) != 0) {
            anchorStayH = source.anchorStayH;
        } else {
            anchorStayH = newAnchorStayH;
        }
        // Throws a NullPointerException when source is null, even when no mask bit read from it.
        source.getClass();
        // Rejects a null name, whether it came from source or from newName.
        Intrinsics.checkNotNullParameter(name, "name");
        return new BoatProfile(name, cat, lengthM, bowM, draftM, chainM, at, antennaBowM, chainMarkM, chainMm, anchorMethod, anchorRatio10, anchorStayH);
    }

    /**
     * Compares all thirteen fields; the two primitive doubles go through Double.compare, so NaN
     * equals NaN while 0.0 and -0.0 differ, and boxed fields match when both are null or both are
     * equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoatProfile)) {
            return false;
        }
        BoatProfile boatProfile = (BoatProfile) obj;
        if (Intrinsics.areEqual(this.name, boatProfile.name) && this.cat == boatProfile.cat && Double.compare(this.lengthM, boatProfile.lengthM) == 0 && Double.compare(this.bowM, boatProfile.bowM) == 0 && Intrinsics.areEqual(this.draftM, boatProfile.draftM) && this.chainM == boatProfile.chainM && this.at == boatProfile.at && Intrinsics.areEqual(this.antennaBowM, boatProfile.antennaBowM) && Intrinsics.areEqual(this.chainMarkM, boatProfile.chainMarkM) && Intrinsics.areEqual(this.chainMm, boatProfile.chainMm) && Intrinsics.areEqual(this.anchorMethod, boatProfile.anchorMethod) && Intrinsics.areEqual(this.anchorRatio10, boatProfile.anchorRatio10) && Intrinsics.areEqual(this.anchorStayH, boatProfile.anchorStayH)) {
            return true;
        }
        return false;
    }

    /**
     * From draftM onward, the running value is multiplied by 31 between fields and each null field
     * adds 0; anchorStayH is added last, with no further multiply.
     */
    public final int hashCode() {
        int catHash = HashHelper.hashBoolean(this.name.hashCode() * 31, this.cat, 31);
        int lengthHash = androidx.fragment.app.y_2.b(this.lengthM, catHash, 31);
        int bowHash = androidx.fragment.app.y_2.b(this.bowM, lengthHash, 31);
        int i = 0;
        Double d = this.draftM;
        int chainHash = HashHelper.hashInt(this.chainM, (bowHash + (d == null ? 0 : d.hashCode())) * 31, 31);
        int atHash = HashHelper.hashLong(chainHash, 31, this.at);
        Double antenna = this.antennaBowM;
        int hashCode = (atHash + (antenna == null ? 0 : antenna.hashCode())) * 31;
        Integer num = this.chainMarkM;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.chainMm;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.anchorMethod;
        int hashCode4 = (hashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.anchorRatio10;
        int hashCode5 = (hashCode4 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.anchorStayH;
        if (num5 != null) {
            i = num5.hashCode();
        }
        return hashCode5 + i;
    }

    /**
     * Prints every field as name=value in constructor order, e.g. BoatProfile(name=X, cat=true,
     * ...); null boxed fields appear as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("BoatProfile(name=");
        sb.append(this.name);
        sb.append(", cat=");
        sb.append(this.cat);
        sb.append(", lengthM=");
        sb.append(this.lengthM);
        sb.append(", bowM=");
        sb.append(this.bowM);
        sb.append(", draftM=");
        sb.append(this.draftM);
        sb.append(", chainM=");
        sb.append(this.chainM);
        sb.append(", at=");
        sb.append(this.at);
        sb.append(", antennaBowM=");
        sb.append(this.antennaBowM);
        sb.append(", chainMarkM=");
        sb.append(this.chainMarkM);
        sb.append(", chainMm=");
        sb.append(this.chainMm);
        sb.append(", anchorMethod=");
        sb.append(this.anchorMethod);
        sb.append(", anchorRatio10=");
        sb.append(this.anchorRatio10);
        sb.append(", anchorStayH=");
        sb.append(this.anchorStayH);
        sb.append(")");
        return sb.toString();
    }

    // The boat settings writer's names for the fields above.

    public final boolean getCatamaran() {
        return cat;
    }

    public final double getPrimaryMeasure() {
        return lengthM;
    }

    public final double getSecondaryMeasure() {
        return bowM;
    }

    public final Double getOptionalMeasure() {
        return draftM;
    }

    public final int getWholeMeasure() {
        return chainM;
    }

    public final long getIdentifier() {
        return at;
    }

    public final Double getCappedMeasure() {
        return antennaBowM;
    }

    public final Integer getSmallCount() {
        return chainMarkM;
    }

    public final Integer getRangeSetting() {
        return chainMm;
    }

    public final Integer getCheckedSetting() {
        return anchorMethod;
    }

    public final Integer getPercentSetting() {
        return anchorRatio10;
    }

    public final Integer getMappedSetting() {
        return anchorStayH;
    }

    /** A copy with the measures the settings writer clamps replaced; the rest is kept. */
    public final BoatProfile copy(double lengthM, double bowM, Double draftM, int chainM, Double antennaBowM, Integer chainMarkM) {
        // Keeps name, cat, at, chainMm, anchorMethod, anchorRatio10 and anchorStayH from this
        // record, and does no null check, unlike copy$default.
        return new BoatProfile(name, cat, lengthM, bowM, draftM, chainM, at, antennaBowM, chainMarkM, chainMm, anchorMethod,
                anchorRatio10, anchorStayH);
    }
}
