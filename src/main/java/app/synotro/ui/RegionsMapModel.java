/*
 * Value object describing a regions map: its frames, an optional pin, a start point and zoom, a
 * night flag and a tap callback. The constructor rejects null frames, start and onTap, but pin may
 * be null. equals, hashCode and toString cover all six fields, so two models with equal data but
 * different onTap objects are unequal unless those objects' own equals says otherwise.
 */
package app.synotro.ui;

import app.marine.LatLon;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegionsMapModel {
    public final List frames;
    public final LatLon pin;
    public final LatLon start;
    public final double startZoom;
    public final boolean night;
    public final l8.c_2 onTap;

    public RegionsMapModel(List list, LatLon latLon, LatLon latLon2, double d, boolean z, l8.c_2 function1) {
        Intrinsics.checkNotNullParameter(list, "frames");
        Intrinsics.checkNotNullParameter(latLon2, "start");
        Intrinsics.checkNotNullParameter(function1, "onTap");
        this.frames = list;
        this.pin = latLon;
        this.start = latLon2;
        this.startZoom = d;
        this.night = z;
        this.onTap = function1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionsMapModel)) {
            return false;
        }
        RegionsMapModel regionsMapModel = (RegionsMapModel) obj;
        if (!Intrinsics.areEqual(this.frames, regionsMapModel.frames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pin, regionsMapModel.pin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, regionsMapModel.start)) {
            return false;
        }
        // Double.compare is used instead of ==, so two NaN zooms count as equal while 0.0 and -0.0
        // count as different.
        if (Double.compare(this.startZoom, regionsMapModel.startZoom) != 0) {
            return false;
        }
        if (this.night != regionsMapModel.night) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onTap, regionsMapModel.onTap)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int pinHash;
        int iHashCode = this.frames.hashCode() * 31;
        LatLon latLon = this.pin;
        // A null pin hashes as 0, which matches equals treating two null pins as equal.
        if (latLon == null) {
            pinHash = 0;
        } else {
            pinHash = latLon.hashCode();
        }
        // Start, startZoom, night and onTap are folded into the running hash with multiplier 31
        // through helper calls.
        return this.onTap.hashCode() + o4.a_2.e(androidx.fragment.app.y_2.b(this.startZoom, (this.start.hashCode() + ((iHashCode + pinHash) * 31)) * 31, 31), this.night, 31);
    }

    public final String toString() {
        return "RegionsMapModel(frames=" + this.frames + ", pin=" + this.pin + ", start=" + this.start + ", startZoom=" + this.startZoom + ", night=" + this.night + ", onTap=" + this.onTap + ")";
    }
}
