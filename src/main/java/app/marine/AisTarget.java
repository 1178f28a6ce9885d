/*
 * Immutable snapshot of one AIS target identified by its mmsi, holding position, speed, course,
 * heading, type and voyage fields, several of them nullable boxed values. equals and hashCode
 * cover all fifteen fields, so two snapshots with the same mmsi differ as soon as any field
 * differs, including posAt or seenAt. displayName is the one derived value: it falls back to a
 * label built from the mmsi when name gives nothing usable.
 */
package app.marine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Current state of an AIS target. */
public final class AisTarget {
    public final int mmsi;
    public final String name;
    public final LatLon pos;
    public final Double sogKn;
    public final Double cogDeg;
    public final Double headingDeg;
    public final boolean classB;
    public final int shipType;
    public final Integer navStatus;
    public final String destination;
    public final Integer lengthM;
    public final List dims;
    public final long posAt;
    public final boolean fromBoat;
    public final long seenAt;

    /**
     * Stores each argument as given, with no null checks and no copying, so dims keeps the
     * caller's list instance and later changes to that list show up in equals, hashCode and
     * toString.
     */
    public AisTarget(int mmsi, String name, LatLon pos, Double sogKn, Double cogDeg, Double headingDeg,
                     boolean classB, int shipType, Integer navStatus, String destination,
                     Integer lengthM, List dims, long posAt, boolean fromBoat, long seenAt) {
        this.mmsi = mmsi;
        this.name = name;
        this.pos = pos;
        this.sogKn = sogKn;
        this.cogDeg = cogDeg;
        this.headingDeg = headingDeg;
        this.classB = classB;
        this.shipType = shipType;
        this.navStatus = navStatus;
        this.destination = destination;
        this.lengthM = lengthM;
        this.dims = dims;
        this.posAt = posAt;
        this.fromBoat = fromBoat;
        this.seenAt = seenAt;
    }

    /** The name unless null or blank, else "MMSI " followed by the number. */
    public final String displayName() {
        String name = this.name;
        if (name != null) {
            // When the u8.g_2.C check on the local copy passes, the copy is set to null, so a
            // single null test then covers both the missing name and the rejected name before
            // falling back to the mmsi label.
            if (u8.g_2.C(name)) name = null;
            if (name != null) return name;
        }
        // Reached for a null or rejected name; the helper call builds the label from the mmsi and
        // the "MMSI " prefix.
        return androidx.fragment.app.y_2.j(this.mmsi, "MMSI ");
    }

    /**
     * Compares primitives with == and every reference or boxed field with the null-safe
     * Intrinsics.areEqual, so two null names or two null headings count as equal; the checks stop
     * at the first field that differs.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AisTarget)) return false;
        AisTarget other = (AisTarget) o;
        if (this.mmsi != other.mmsi) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.pos, other.pos)) return false;
        if (!Intrinsics.areEqual((Object) this.sogKn, other.sogKn)) return false;
        if (!Intrinsics.areEqual((Object) this.cogDeg, other.cogDeg)) return false;
        if (!Intrinsics.areEqual((Object) this.headingDeg, other.headingDeg)) return false;
        if (this.classB != other.classB) return false;
        if (this.shipType != other.shipType) return false;
        if (!Intrinsics.areEqual(this.navStatus, other.navStatus)) return false;
        if (!Intrinsics.areEqual(this.destination, other.destination)) return false;
        if (!Intrinsics.areEqual(this.lengthM, other.lengthM)) return false;
        if (!Intrinsics.areEqual(this.dims, other.dims)) return false;
        if (this.posAt != other.posAt) return false;
        if (this.fromBoat != other.fromBoat) return false;
        return this.seenAt == other.seenAt;
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 before
     * each addition, and a null field adds 0. classB, shipType, posAt and fromBoat go to the
     * helper calls along with the running value, and seenAt's Long hash is added last without a
     * further multiply.
     */
    public final int hashCode() {
        int mmsi_ = Integer.hashCode(this.mmsi) * 31;
        int name_ = this.name == null ? 0 : this.name.hashCode();
        mmsi_ = (mmsi_ + name_) * 31;
        name_ = this.pos == null ? 0 : this.pos.hashCode();
        mmsi_ = (mmsi_ + name_) * 31;
        name_ = this.sogKn == null ? 0 : this.sogKn.hashCode();
        mmsi_ = (mmsi_ + name_) * 31;
        name_ = this.cogDeg == null ? 0 : this.cogDeg.hashCode();
        mmsi_ = (mmsi_ + name_) * 31;
        name_ = this.headingDeg == null ? 0 : this.headingDeg.hashCode();
        mmsi_ = o4.a_2.c(this.shipType, o4.a_2.e(((mmsi_ + name_) * 31), this.classB, 31), 31);
        name_ = this.navStatus == null ? 0 : this.navStatus.hashCode();
        mmsi_ = (mmsi_ + name_) * 31;
        name_ = this.destination == null ? 0 : this.destination.hashCode();
        mmsi_ = (mmsi_ + name_) * 31;
        name_ = this.lengthM == null ? 0 : this.lengthM.hashCode();
        mmsi_ = (mmsi_ + name_) * 31;
        List dims_ = this.dims;
        name_ = dims_ != null ? dims_.hashCode() : 0;
        return (o4.a_2.e(o4.a_2.d((mmsi_ + name_) * 31, 31, this.posAt), this.fromBoat, 31) + Long.hashCode(this.seenAt));
    }

    /**
     * Lists every field in declaration order as "AisTarget(mmsi=…, …)" and prints null for absent
     * boxed values.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AisTarget(mmsi=");
        sb.append(this.mmsi);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", pos=");
        sb.append(this.pos);
        sb.append(", sogKn=");
        sb.append(this.sogKn);
        sb.append(", cogDeg=");
        sb.append(this.cogDeg);
        sb.append(", headingDeg=");
        sb.append(this.headingDeg);
        sb.append(", classB=");
        sb.append(this.classB);
        sb.append(", shipType=");
        sb.append(this.shipType);
        sb.append(", navStatus=");
        sb.append(this.navStatus);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", lengthM=");
        sb.append(this.lengthM);
        sb.append(", dims=");
        sb.append(this.dims);
        sb.append(", posAt=");
        sb.append(this.posAt);
        sb.append(", fromBoat=");
        sb.append(this.fromBoat);
        sb.append(", seenAt=");
        sb.append(this.seenAt);
        sb.append(")");
        return sb.toString();
    }
}
