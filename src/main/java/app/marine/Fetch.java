/*
 * Immutable pair of an Offer and an overview flag with value equality over both fields; the offer
 * is compared null-safely, and the hash is the offer's hash times 31 plus the flag's hash.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Fetch extends MarineUtils {

    public final Offer offer;

    public final boolean overview;

    public Fetch(Offer offer, boolean overview) {
        this.offer = offer;
        this.overview = overview;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fetch)) {
            return false;
        }
        Fetch fetch = (Fetch) obj;
        if (!Intrinsics.areEqual(this.offer, fetch.offer)) {
            return false;
        }
        return this.overview == fetch.overview;
    }

    @Override
    public final int hashCode() {
        // offer must be non-null here, since its hashCode is called directly.
        return Boolean.hashCode(this.overview) + (this.offer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Fetch(offer=" + this.offer + ", overview=" + this.overview + ")";
    }
}
