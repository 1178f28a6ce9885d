/*
 * Immutable value for one time step of readings: a minute-based timestamp, three always-present
 * doubles for wind, gust and direction, a gustOk flag, and eight boxed fields that may be null
 * when a reading is absent. equals and hashCode walk all thirteen fields in constructor order, so
 * a field that is added or reordered must change in both together to keep equal objects hashing
 * alike. toString lists every field by name.
 */
package app.marine;

import androidx.fragment.app.y_2;
import app.common.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Hour {
    public final long epochMin;
    public final double windKn;
    public final double gustKn;
    public final double dirDeg;
    /**
     * These boxed fields, through wavePeriodS, may hold null; equals and hashCode both treat null
     * as a legal value rather than an error.
     */
    public final Double pressureHpa;
    public final Double visM;
    public final Double cape;
    public final Integer precipProb;
    public final Integer code;
    public final Double waveM;
    public final Double waveDirDeg;
    public final boolean gustOk;
    public final Double wavePeriodS;

    public Hour(long epochMin, double windKn, double gustKn, double dirDeg, Double pressureHpa, Double visM,
         Double cape, Integer precipProb, Integer code, Double waveM, Double waveDirDeg, boolean gustOk,
         Double wavePeriodS) {
        this.epochMin = epochMin;
        this.windKn = windKn;
        this.gustKn = gustKn;
        this.dirDeg = dirDeg;
        this.pressureHpa = pressureHpa;
        this.visM = visM;
        this.cape = cape;
        this.precipProb = precipProb;
        this.code = code;
        this.waveM = waveM;
        this.waveDirDeg = waveDirDeg;
        this.gustOk = gustOk;
        this.wavePeriodS = wavePeriodS;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hour)) {
            return false;
        }
        Hour hour = (Hour) obj;
        if (this.epochMin != hour.epochMin) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike a plain == test.
        if (Double.compare(this.windKn, hour.windKn) != 0) {
            return false;
        }
        if (Double.compare(this.gustKn, hour.gustKn) != 0) {
            return false;
        }
        if (Double.compare(this.dirDeg, hour.dirDeg) != 0) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two nulls are equal, a null and a value are not, and
        // otherwise the boxed equals decides.
        if (!Intrinsics.areEqual(this.pressureHpa, hour.pressureHpa)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visM, hour.visM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cape, hour.cape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.precipProb, hour.precipProb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, hour.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waveM, hour.waveM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waveDirDeg, hour.waveDirDeg)) {
            return false;
        }
        if (this.gustOk != hour.gustOk) {
            return false;
        }
        return Intrinsics.areEqual(this.wavePeriodS, hour.wavePeriodS);
    }

    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together; for epochMin 5 it gives 5, so the
        // running hash starts at 155.
        int hash = Long.hashCode(this.epochMin) * 31;
        hash = y_2.b(this.windKn, hash, 31);
        hash = y_2.b(this.gustKn, hash, 31);
        hash = y_2.b(this.dirDeg, hash, 31);
        // Each nullable field adds 0 when null and its own hash otherwise, and the sum is
        // multiplied by 31 before the next field.
        hash = (hash + (this.pressureHpa == null ? 0 : this.pressureHpa.hashCode())) * 31;
        hash = (hash + (this.visM == null ? 0 : this.visM.hashCode())) * 31;
        hash = (hash + (this.cape == null ? 0 : this.cape.hashCode())) * 31;
        hash = (hash + (this.precipProb == null ? 0 : this.precipProb.hashCode())) * 31;
        hash = (hash + (this.code == null ? 0 : this.code.hashCode())) * 31;
        hash = (hash + (this.waveM == null ? 0 : this.waveM.hashCode())) * 31;
        hash = HashHelper.hashBoolean((hash + (this.waveDirDeg == null ? 0 : this.waveDirDeg.hashCode())) * 31, this.gustOk, 31);
        // wavePeriodS, the last field, is added without a trailing multiply.
        return hash + (this.wavePeriodS != null ? this.wavePeriodS.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "Hour(epochMin=" + this.epochMin + ", windKn=" + this.windKn + ", gustKn=" + this.gustKn + ", dirDeg=" + this.dirDeg + ", pressureHpa=" + this.pressureHpa + ", visM=" + this.visM + ", cape=" + this.cape + ", precipProb=" + this.precipProb + ", code=" + this.code + ", waveM=" + this.waveM + ", waveDirDeg=" + this.waveDirDeg + ", gustOk=" + this.gustOk + ", wavePeriodS=" + this.wavePeriodS + ")";
    }
}
