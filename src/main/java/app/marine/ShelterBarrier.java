/*
 * Holds a pair of LatLon endpoints a and b with ordered equality, so (p, q) is not equal to (q,
 * p).
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class ShelterBarrier {

    public final LatLon a;

    public final LatLon b;

    public ShelterBarrier(LatLon a, LatLon b) {
        super();
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShelterBarrier)) {
            return false;
        }
        ShelterBarrier other = (ShelterBarrier) o;
        if (!Intrinsics.areEqual(a, other.a)) {
            return false;
        }
        if (!Intrinsics.areEqual(b, other.b)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both ends are dereferenced here, so hashCode needs non-null a and b even though equals
        // tolerates nulls.
        int result = a.hashCode() * 31;
        return b.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The endpoints print through LatLon's own toString.
        return "ShelterBarrier(a=" + a + ", b=" + b + ")";
    }

}
