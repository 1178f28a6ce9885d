/*
 * A mutable holder whose no-arg constructor leaves every string and the capacity null. onsite
 * starts as an empty HashSet and near starts as u_2.d. All fields are public and reassignable, so
 * equals and hashCode follow their current values.
 */
package app.marine;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import z7.u_2;
import kotlin.jvm.internal.Intrinsics;

/** Contact details of a marina. Any of them can be null. */
public final class MarinaContact {
    public String phone;
    public String vhf;
    public String website;
    public String email;
    public String booking;
    public Integer capacity;
    public String country;
    /**
     * hashCode calls onsite.hashCode() and near.hashCode() directly, so neither of these may be
     * set to null.
     */
    public Set onsite;
    public Map near;

    public MarinaContact() {
        // A new set is made for each instance, so adding to one contact's onsite never affects
        // another contact.
        HashSet onsite = new HashSet<>();
        this.phone = null;
        this.vhf = null;
        this.website = null;
        this.email = null;
        this.booking = null;
        this.capacity = null;
        this.country = null;
        this.onsite = onsite;
        this.near = u_2.d;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MarinaContact)) return false;
        return Intrinsics.areEqual(this.phone, ((MarinaContact) o).phone) && Intrinsics.areEqual(this.vhf, ((MarinaContact) o).vhf) && Intrinsics.areEqual(this.website, ((MarinaContact) o).website) && Intrinsics.areEqual(this.email, ((MarinaContact) o).email) && Intrinsics.areEqual(this.booking, ((MarinaContact) o).booking) && Intrinsics.areEqual(this.capacity, ((MarinaContact) o).capacity) && Intrinsics.areEqual(this.country, ((MarinaContact) o).country) && Intrinsics.areEqual(this.onsite, ((MarinaContact) o).onsite) && Intrinsics.areEqual(this.near, ((MarinaContact) o).near);
    }

    @Override
    public int hashCode() {
        // For a freshly built contact, the seven null fields add 0 and an empty HashSet hashes to
        // 0. The result is then 0*31 + near.hashCode(), which is just near's hash.
        return ((((((((((((((((this.phone == null ? 0 : this.phone.hashCode()) * 31) + (this.vhf == null ? 0 : this.vhf.hashCode())) * 31) + (this.website == null ? 0 : this.website.hashCode())) * 31) + (this.email == null ? 0 : this.email.hashCode())) * 31) + (this.booking == null ? 0 : this.booking.hashCode())) * 31) + (this.capacity == null ? 0 : this.capacity.hashCode())) * 31) + (this.country == null ? 0 : this.country.hashCode())) * 31) + this.onsite.hashCode()) * 31) + this.near.hashCode();
    }

    @Override
    public String toString() {
        return "MarinaContact(phone=" + this.phone + ", vhf=" + this.vhf + ", website=" + this.website + ", email=" + this.email + ", booking=" + this.booking + ", capacity=" + this.capacity + ", country=" + this.country + ", onsite=" + this.onsite + ", near=" + this.near + ")";
    }
}
