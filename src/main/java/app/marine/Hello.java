/*
 * Immutable Marker carrying a version string, a Boat3, an int features value, a BoatProfile, an
 * optional battery Integer and a charging flag. Any reference field may be null: equals compares
 * them with null-safe checks and hashCode counts a null as 0. Two instances are equal only when
 * all six fields match, checked in declaration order.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Hello implements Marker {
    public final String version;
    public final Boat3 boat;
    public final int features;
    public final BoatProfile profile;
    public final Integer battery;
    public final boolean charging;

    /**
     * Stores each argument without checks; version, boat, profile and battery may all be null.
     */
    public Hello(String version, Boat3 boat, int features, BoatProfile profile, Integer battery, boolean charging) {
        this.version = version;
        this.boat = boat;
        this.features = features;
        this.profile = profile;
        this.battery = battery;
        this.charging = charging;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hello)) {
            return false;
        }
        Hello hello = (Hello) obj;
        if (!Intrinsics.areEqual(this.version, hello.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boat, hello.boat)) {
            return false;
        }
        // features is a plain int, so it is compared directly rather than through areEqual.
        if (this.features != hello.features) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, hello.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.battery, hello.battery)) {
            return false;
        }
        return this.charging == hello.charging;
    }

    public final int hashCode() {
        String str = this.version;
        int i = 0;
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 before
        // the next field joins.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boat3 boat2 = this.boat;
        int hashCode2 = o4.a_2.c(this.features, (hashCode + (boat2 == null ? 0 : boat2.hashCode())) * 31, 31);
        BoatProfile boatProfile = this.profile;
        int hashCode3 = (hashCode2 + (boatProfile == null ? 0 : boatProfile.hashCode())) * 31;
        Integer num = this.battery;
        if (num != null) {
            i = num.hashCode();
        }
        // charging is added last, with no multiplication after it.
        return Boolean.hashCode(this.charging) + ((hashCode3 + i) * 31);
    }

    public final String toString() {
        return "Hello(version=" + this.version + ", boat=" + this.boat + ", features=" + this.features + ", profile=" + this.profile + ", battery=" + this.battery + ", charging=" + this.charging + ")";
    }
}
