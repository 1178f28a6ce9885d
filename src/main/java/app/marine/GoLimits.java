/*
 * Immutable set of five thresholds, with a default instance and a copy method that mixes fields
 * from an existing instance with caller values under a bit mask. Equality and hashing cover all
 * five fields, so limits built from the same numbers are interchangeable as keys.
 */
package app.marine;

/** Пороги безопасного окна. */
public final class GoLimits {
    public final double windKn, gustKn, waveM, minPeriodS;
    public final int minHours;
    public GoLimits(double windKn, double gustKn, double waveM, double minPeriodS, int minHours) {
        this.windKn=windKn; this.gustKn=gustKn; this.waveM=waveM;
        this.minPeriodS=minPeriodS; this.minHours=minHours;
    }
    /**
     * Constructor order gives windKn 20, gustKn 28, waveM 2.0, minPeriodS 5 and minHours 3.
     */
    public static final GoLimits DEFAULT_LIMITS = new GoLimits(20, 28, 2.0, 5, 3);

    /** Копия [limits]: поле, чей бит выставлен в [mask], берётся из [limits], остальные из аргументов. */
    public static GoLimits copy(GoLimits limits, double windKn, double gustKn, double waveM, double minPeriodS, int minHours, int mask) {
        // Bits 1, 2, 4, 8 and 16 select windKn, gustKn, waveM, minPeriodS and minHours in turn;
        // for example mask 19 keeps windKn, gustKn and minHours from limits and takes waveM and
        // minPeriodS from the arguments.
        double newWindKn = (mask & 1) != 0 ? limits.windKn : windKn;
        double newGustKn = (mask & 2) != 0 ? limits.gustKn : gustKn;
        double newWaveM = (mask & 4) != 0 ? limits.waveM : waveM;
        double newMinPeriodS = (mask & 8) != 0 ? limits.minPeriodS : minPeriodS;
        int newMinHours = (mask & 16) != 0 ? limits.minHours : minHours;
        // Throws NullPointerException on a null limits even when mask is 0 and no field of it was
        // read.
        limits.getClass();
        return new GoLimits(newWindKn, newGustKn, newWaveM, newMinPeriodS, newMinHours);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoLimits)) {
            return false;
        }
        GoLimits go = (GoLimits) other;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike the == operator.
        return Double.compare(this.windKn, go.windKn) == 0 && Double.compare(this.gustKn, go.gustKn) == 0 && Double.compare(this.waveM, go.waveM) == 0 && Double.compare(this.minPeriodS, go.minPeriodS) == 0 && this.minHours == go.minHours;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.minHours) + androidx.fragment.app.y_2.b(this.minPeriodS, androidx.fragment.app.y_2.b(this.waveM, androidx.fragment.app.y_2.b(this.gustKn, Double.hashCode(this.windKn) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoLimits(windKn=");
        sb.append(this.windKn);
        sb.append(", gustKn=");
        sb.append(this.gustKn);
        sb.append(", waveM=");
        sb.append(this.waveM);
        sb.append(", minPeriodS=");
        sb.append(this.minPeriodS);
        sb.append(", minHours=");
        sb.append(this.minHours);
        sb.append(")");
        return sb.toString();
    }
}
