/*
 * Immutable record of an offer: an id, a status string and an integer rNm. equals, hashCode and
 * toString cover the same three fields, and hashCode folds offerId, then rNm, then status, so
 * equal offers hash alike.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashHelper;

public final class Offer {
    public final String offerId;
    public final String status;
    public final int rNm;

    /**
     * The parameter order differs from the field order: rNm comes first, then offerId and status.
     */
    public Offer(int rNm, String offerId, String status) {
        this.offerId = offerId;
        this.rNm = rNm;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offer)) {
            return false;
        }
        Offer offer = (Offer) obj;
        return Intrinsics.areEqual(this.offerId, offer.offerId) && this.rNm == offer.rNm && Intrinsics.areEqual(this.status, offer.status);
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode() + HashHelper.combineInt(this.rNm, this.offerId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Offer(id=");
        sb.append(this.offerId);
        sb.append(", rNm=");
        sb.append(this.rNm);
        sb.append(", status=");
        return HashHelper.finishBuilder(sb, this.status, ")");
    }
}
