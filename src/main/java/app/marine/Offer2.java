/*
 * Immutable offer record holding an id, a range, a status and a request string, with value
 * equality over all four fields. It can be used wherever a PolarMarker is expected.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Offer2 implements PolarMarker {
    public final String id;
    public final double rangeNm;
    public final String status;
    public final String request;
    public Offer2(final String id, final double rangeNm, final String status, final String request) {
        this.id = id;
        this.rangeNm = rangeNm;
        this.status = status;
        this.request = request;
    }
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offer2)) {
            return false;
        }
        final Offer2 offer = (Offer2) obj;
        return Intrinsics.areEqual(this.id, offer.id) && Double.compare(this.rangeNm, offer.rangeNm) == 0 && Intrinsics.areEqual(this.status, offer.status) && Intrinsics.areEqual(this.request, offer.request);
    }
    @Override
    public final int hashCode() {
        return this.request.hashCode() + androidx.fragment.app.y_2.c(androidx.fragment.app.y_2.b(this.rangeNm, this.id.hashCode() * 31, 31), 31, this.status);
    }
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Offer(id=");
        sb.append(this.id);
        sb.append(", rNm=");
        sb.append(this.rangeNm);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", request=");
        sb.append(this.request);
        sb.append(")");
        return sb.toString();
    }
}
