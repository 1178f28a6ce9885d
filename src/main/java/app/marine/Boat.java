/*
 * Marker that wraps a single BoatProfile; equality, hash and text all delegate to that profile, so
 * two Boat instances holding equal profiles are equal.
 */
package app.marine;

public final class Boat implements Marker {
    public final BoatProfile profile;

    public Boat(BoatProfile boatProfile) {
        this.profile = boatProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Boat)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.profile, ((Boat) obj).profile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor accepts a null profile, but hashing such a Boat throws
        // NullPointerException here.
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        return "Boat(profile=" + this.profile + ")";
    }
}
