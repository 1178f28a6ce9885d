/*
 * Holds one AIS report for the vessel numbered mmsi, with null in each field the report did not
 * carry, and merges that report into the vessel's previous AisTarget. applyTo starts from the old
 * target, or from a blank one for a vessel not yet known. Each non-null field here replaces the
 * old value and the rest are kept, so a report carrying only a name leaves the stored position as
 * it was. Speed, course and heading follow the position: a report that brings a position replaces
 * all three, even with null.
 */
package app.marine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import g6.ff;
import kotlin.jvm.internal.Intrinsics;
import o4.a_2;
import z7.t_2;

public final class AisUpdate {
    public final int mmsi;
    public final LatLon pos;
    public final Double sogKn;
    public final Double cogDeg;
    public final Double headingDeg;
    public final Boolean classB;
    public final String name;
    public final Integer shipType;
    public final Integer navStatus;
    public final String destination;
    public final Integer lengthM;
    public final Integer sec;
    public final int[] dims;

    /**
     * Bits in i force fields to null whatever was passed: 2 pos, 4 sogKn, 8 cogDeg, 16 headingDeg,
     * 64 name, 128 shipType, 256 navStatus, 512 destination, 1024 lengthM, 2048 sec, 4096 dims;
     * mmsi and classB have no bit. For example i = 6 nulls pos and sogKn and keeps everything
     * else.
     */
    public AisUpdate(int mmsi, LatLon pos, Double sogKn, Double cogDeg, Double headingDeg, Boolean classB, String name, Integer shipType, Integer navStatus, String destination, Integer lengthM, Integer sec, int[] dims, int i) {
        LatLon pos2 = (i & 2) != 0 ? null : pos;
        Double sogKn2 = (i & 4) != 0 ? null : sogKn;
        Double cogDeg2 = (i & 8) != 0 ? null : cogDeg;
        Double headingDeg2 = (i & 16) != 0 ? null : headingDeg;
        String name2 = (i & 64) != 0 ? null : name;
        Integer shipType2 = (i & 128) != 0 ? null : shipType;
        Integer navStatus2 = (i & 256) != 0 ? null : navStatus;
        String destination2 = (i & 512) != 0 ? null : destination;
        Integer lengthM2 = (i & 1024) != 0 ? null : lengthM;
        Integer sec2 = (i & 2048) != 0 ? null : sec;
        int[] dims2 = (i & 4096) != 0 ? null : dims;
        this.mmsi = mmsi;
        this.pos = pos2;
        this.sogKn = sogKn2;
        this.cogDeg = cogDeg2;
        this.headingDeg = headingDeg2;
        this.classB = classB;
        this.name = name2;
        this.shipType = shipType2;
        this.navStatus = navStatus2;
        this.destination = destination2;
        this.lengthM = lengthM2;
        this.sec = sec2;
        this.dims = dims2;
    }

    /**
     * Builds a new AisTarget and leaves old untouched; the last argument of the result is always
     * now, while the position time and fromBoat change only when this update has a position. The
     * result keeps base.mmsi, so with an old target its mmsi wins over this update's.
     */
    public final AisTarget applyTo(AisTarget old, long now, boolean fromBoat) {
        AisTarget base;
        List listNewRef;
        if (old == null) {
            // A vessel seen for the first time starts blank: classB false, shipType 0, posAt 0,
            // fromBoat false, every other field null.
            base = new AisTarget(this.mmsi, null, null, null, null, null, false, 0, null, null, null, null, 0L, false, 0L);
        } else {
            base = old;
        }
        String strName = this.name;
        if (strName == null) {
            strName = base.name;
        }
        LatLon latLon = this.pos;
        LatLon latLon2 = latLon == null ? base.pos : latLon;
        // With a position present the new value is taken as is, null included, so a position
        // report without speed clears the stored speed; without a position a null keeps the old
        // value. Example: old sogKn 5.0 and an update with pos but sogKn null gives null, while
        // the same update without pos gives 5.0.
        Double sogKn = (latLon == null && this.sogKn == null) ? base.sogKn : this.sogKn;
        Double cogDeg = (latLon == null && this.cogDeg == null) ? base.cogDeg : this.cogDeg;
        Double headingDeg = (latLon == null && this.headingDeg == null) ? base.headingDeg : this.headingDeg;
        // classB has no fallback and no mask bit, and it is unboxed here, so it must be non-null
        // when applyTo runs.
        boolean classB = this.classB;
        Integer num = this.shipType;
        // shipType is an int in the target, so the blank target's 0 stays until a report supplies
        // a type.
        int iIntValue = num != null ? num.intValue() : base.shipType;
        Integer navStatus = this.navStatus;
        Integer navStatus2 = navStatus == null ? base.navStatus : navStatus;
        String destination = this.destination;
        String destination2 = destination == null ? base.destination : destination;
        Integer lengthM = this.lengthM;
        Integer lengthM2 = lengthM == null ? base.lengthM : lengthM;
        int[] iArr = this.dims;
        // A non-null dims array replaces the old list entirely; with two or more values it is
        // boxed element by element, so {10, 5, 3, 2} becomes a four-element Integer list. A null
        // dims keeps base.dims.
        if (iArr != null) {
            int length = iArr.length;
            if (length == 0) {
                listNewRef = t_2.d;
            } else if (length == 1) {
                listNewRef = ff.f(iArr[0]);
            } else {
                ArrayList arrayList = new ArrayList(iArr.length);
                for (int i : iArr) {
                    arrayList.add(Integer.valueOf(i));
                }
                listNewRef = arrayList;
            }
        } else {
            listNewRef = base.dims;
        }
        // posAt and fromBoat describe the stored position, so they move only together with it.
        long jLongValue = latLon != null ? now : base.posAt;
        boolean zBooleanValue = latLon != null ? fromBoat : base.fromBoat;
        return new AisTarget(base.mmsi, strName, latLon2, sogKn, cogDeg, headingDeg, classB, iIntValue, navStatus2, destination2, lengthM2, listNewRef, jLongValue, zBooleanValue, now);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // dims arrays count as equal only when they are the same array instance, since
            // areEqual falls back to Object.equals on arrays, whereas hashCode hashes their
            // contents.
            if (!(obj instanceof AisUpdate) || this.mmsi != ((AisUpdate) obj).mmsi || !Intrinsics.areEqual(this.pos, ((AisUpdate) obj).pos) || !Intrinsics.areEqual((Object) this.sogKn, ((AisUpdate) obj).sogKn) || !Intrinsics.areEqual((Object) this.cogDeg, ((AisUpdate) obj).cogDeg) || !Intrinsics.areEqual((Object) this.headingDeg, ((AisUpdate) obj).headingDeg) || !Intrinsics.areEqual(this.classB, ((AisUpdate) obj).classB) || !Intrinsics.areEqual(this.name, ((AisUpdate) obj).name) || !Intrinsics.areEqual(this.shipType, ((AisUpdate) obj).shipType) || !Intrinsics.areEqual(this.navStatus, ((AisUpdate) obj).navStatus) || !Intrinsics.areEqual(this.destination, ((AisUpdate) obj).destination) || !Intrinsics.areEqual(this.lengthM, ((AisUpdate) obj).lengthM) || !Intrinsics.areEqual(this.sec, ((AisUpdate) obj).sec) || !Intrinsics.areEqual(this.dims, ((AisUpdate) obj).dims)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash * 31 + field hash, in declaration order, with 0 for
        // null.
        int iHashCode = Integer.hashCode(this.mmsi) * 31;
        LatLon latLon = this.pos;
        int hashCode2 = (iHashCode + (latLon == null ? 0 : latLon.hashCode())) * 31;
        Double d = this.sogKn;
        int hashCode3 = (hashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.cogDeg;
        int hashCode4 = (hashCode3 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.headingDeg;
        int hashCode5 = (hashCode4 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Boolean bool = this.classB;
        int hashCode6 = (hashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.name;
        int hashCode7 = (hashCode6 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.shipType;
        int hashCode8 = (hashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.navStatus;
        int hashCode9 = (hashCode8 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str2 = this.destination;
        int hashCode10 = (hashCode9 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num3 = this.lengthM;
        int hashCode11 = (hashCode10 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.sec;
        int hashCode12 = (hashCode11 + (num4 == null ? 0 : num4.hashCode())) * 31;
        int[] iArr = this.dims;
        return hashCode12 + (iArr != null ? Arrays.hashCode(iArr) : 0);
    }

    @Override
    public final String toString() {
        String strArrays = Arrays.toString(this.dims);
        StringBuilder sb = new StringBuilder("AisUpdate(mmsi=");
        sb.append(this.mmsi);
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
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", shipType=");
        sb.append(this.shipType);
        sb.append(", navStatus=");
        sb.append(this.navStatus);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", lengthM=");
        sb.append(this.lengthM);
        sb.append(", sec=");
        sb.append(this.sec);
        sb.append(", dims=");
        return a_2.o(sb, strArrays, ")");
    }
}
