/*
 * Wraps a PlaceRef as an AnchorKey value, so two keys are equal and hash alike exactly when their
 * refs are equal.
 */
package app.synotro.ui;

import app.data2.PlaceRef;

public final class Place2 implements AnchorKey {
    public final PlaceRef ref;

    public Place2(PlaceRef ref) {
        this.ref = ref;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Place2)) {
            return false;
        }
        Place2 other = (Place2) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(ref, other.ref);
    }

    @Override
    public final int hashCode() {
        // ref must be non-null here, since calling hashCode on a null ref throws
        // NullPointerException, while equals compares null refs without failing.
        return ref.hashCode();
    }

    @Override
    public final String toString() {
        return "Place(ref=" + ref + ")";
    }
}
