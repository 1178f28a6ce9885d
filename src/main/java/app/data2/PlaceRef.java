/*
 * Immutable value for a place: name, kind, position, and an optional point id, vhf and phone, plus
 * a fromMap flag. The constructor follows a default-mask convention in which set bits in defaults
 * replace arguments with their defaults. equals, hashCode and toString cover all seven fields.
 */
package app.data2;

import app.marine.LatLon;
import kotlin.jvm.internal.Intrinsics;

/** A named place with its position and optional contact details. */
public final class PlaceRef {
    public final String name;
    public final String kind;
    public final LatLon pos;
    public final Integer pointId;
    public final String vhf;
    public final String phone;
    public final boolean fromMap;

    public PlaceRef(String name, String kind, LatLon pos, Integer pointId, String vhf, String phone, int defaults) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(pos, "pos");
        // Set bits mark arguments that take their default values.
        Integer resolvedPointId = (defaults & 8) == 0 ? pointId : null;
        String resolvedVhf = (defaults & 16) == 0 ? vhf : null;
        String resolvedPhone = (defaults & 0x20) == 0 ? phone : null;
        boolean resolvedFromMap = (defaults & 0x40) == 0;
        this.name = name;
        this.kind = kind;
        this.pos = pos;
        this.pointId = resolvedPointId;
        this.vhf = resolvedVhf;
        this.phone = resolvedPhone;
        this.fromMap = resolvedFromMap;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlaceRef)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((PlaceRef) object).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, ((PlaceRef) object).kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pos, ((PlaceRef) object).pos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointId, ((PlaceRef) object).pointId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vhf, ((PlaceRef) object).vhf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, ((PlaceRef) object).phone)) {
            return false;
        }
        return this.fromMap == ((PlaceRef) object).fromMap;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field. The name and
        // kind step goes through androidx.fragment.app.y_2.c, a null field adds 0, and fromMap is
        // added last without a multiply.
        int result = androidx.fragment.app.y_2.c(this.name.hashCode() * 0x1F, 0x1F, this.kind);
        result = (this.pos.hashCode() + result) * 0x1F;
        Integer pointId = this.pointId;
        result = (result + (pointId == null ? 0 : pointId.hashCode())) * 0x1F;
        String vhf = this.vhf;
        result = (result + (vhf == null ? 0 : vhf.hashCode())) * 0x1F;
        String phone = this.phone;
        result = (result + (phone == null ? 0 : phone.hashCode())) * 0x1F;
        return Boolean.hashCode(this.fromMap) + result;
    }

    @Override
    public String toString() {
        return "PlaceRef(name=" + this.name + ", kind=" + this.kind + ", pos=" + this.pos + ", pointId=" + this.pointId + ", vhf=" + this.vhf + ", phone=" + this.phone + ", fromMap=" + this.fromMap + ")";
    }
}
