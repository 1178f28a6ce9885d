/*
 * Immutable group of numeric settings plus a Polar. Five values come from the constructor, and the
 * other seven are fixed defaults that every instance shares. equals compares all twelve fields,
 * doubles by Double.compare, and hashCode mixes them in declaration order.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class PassageSettings {
    public final double minDepthM;
    public final double marginM;
    public final double marginNearEndsM;
    public final double motorKn;
    public final double approachKn;
    public final double tackPenaltyS;
    public final double gybePenaltyS;
    public final double modeSwitchPenaltyS;
    public final double motorBias;
    public final double maxSailTws;
    public final Polar polar;
    public final double polarFactor;

    /**
     * polar is not null-checked, but hashCode dereferences it, so a null polar makes hashCode
     * throw while equals and toString still work.
     */
    public PassageSettings(double minDepthM, double marginM, double marginNearEndsM, double motorKn, Polar polar) {
        this.minDepthM = minDepthM;
        this.marginM = marginM;
        this.marginNearEndsM = marginNearEndsM;
        this.motorKn = motorKn;
        // These seven assignments ignore the arguments, so every instance holds the same values
        // for them; equals still compares them, and changing one here changes every instance.
        this.approachKn = 4.0d;
        this.tackPenaltyS = 60.0d;
        this.gybePenaltyS = 60.0d;
        this.modeSwitchPenaltyS = 300.0d;
        this.motorBias = 1.15d;
        this.maxSailTws = 30.0d;
        this.polar = polar;
        this.polarFactor = 0.9d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassageSettings)) {
            return false;
        }
        PassageSettings passageSettings = (PassageSettings) obj;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, and it applies no
        // tolerance, so 2.0 and 2.0000001 differ.
        return Double.compare(this.minDepthM, passageSettings.minDepthM) == 0 && Double.compare(this.marginM, passageSettings.marginM) == 0 && Double.compare(this.marginNearEndsM, passageSettings.marginNearEndsM) == 0 && Double.compare(this.motorKn, passageSettings.motorKn) == 0 && Double.compare(this.approachKn, passageSettings.approachKn) == 0 && Double.compare(this.tackPenaltyS, passageSettings.tackPenaltyS) == 0 && Double.compare(this.gybePenaltyS, passageSettings.gybePenaltyS) == 0 && Double.compare(this.modeSwitchPenaltyS, passageSettings.modeSwitchPenaltyS) == 0 && Double.compare(this.motorBias, passageSettings.motorBias) == 0 && Double.compare(this.maxSailTws, passageSettings.maxSailTws) == 0 && Intrinsics.areEqual(this.polar, passageSettings.polar) && Double.compare(this.polarFactor, passageSettings.polarFactor) == 0;
    }

    public final int hashCode() {
        int hash = Double.hashCode(this.minDepthM) * 31;
        hash = (hash + Double.hashCode(this.marginM)) * 31;
        hash = (hash + Double.hashCode(this.marginNearEndsM)) * 31;
        hash = (hash + Double.hashCode(this.motorKn)) * 31;
        hash = (hash + Double.hashCode(this.approachKn)) * 31;
        hash = (hash + Double.hashCode(this.tackPenaltyS)) * 31;
        hash = (hash + Double.hashCode(this.gybePenaltyS)) * 31;
        hash = (hash + Double.hashCode(this.modeSwitchPenaltyS)) * 31;
        hash = (hash + Double.hashCode(this.motorBias)) * 31;
        hash = (hash + Double.hashCode(this.maxSailTws)) * 31;
        hash = (this.polar.hashCode() + hash) * 31;
        // polarFactor is added last, without a further multiply by 31.
        return Double.hashCode(this.polarFactor) + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PassageSettings(minDepthM=");
        sb.append(this.minDepthM);
        sb.append(", marginM=");
        sb.append(this.marginM);
        sb.append(", marginNearEndsM=");
        sb.append(this.marginNearEndsM);
        sb.append(", motorKn=");
        sb.append(this.motorKn);
        sb.append(", approachKn=");
        sb.append(this.approachKn);
        sb.append(", tackPenaltyS=");
        sb.append(this.tackPenaltyS);
        sb.append(", gybePenaltyS=");
        sb.append(this.gybePenaltyS);
        sb.append(", modeSwitchPenaltyS=");
        sb.append(this.modeSwitchPenaltyS);
        sb.append(", motorBias=");
        sb.append(this.motorBias);
        sb.append(", maxSailTws=");
        sb.append(this.maxSailTws);
        sb.append(", polar=");
        sb.append(this.polar);
        sb.append(", polarFactor=");
        sb.append(this.polarFactor);
        sb.append(")");
        return sb.toString();
    }
}
