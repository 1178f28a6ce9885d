/*
 * Immutable description of a zone: id, display name, source, a marine flag, a list of rings and a
 * kept original string. Equality, hashing and the text form all cover the six fields.
 */
package app.marine;

import java.util.ArrayList;

public final class CapZone {
    public final String zoneId;
    public final String zoneName;
    public final String source;
    public final boolean marine;
    /**
     * The rings list is stored as passed, and equals and hashCode rely on its element equality.
     */
    public final ArrayList rings;
    public final String original;

    public CapZone(String str, String str2, String str3, boolean z, ArrayList arrayList, String str4) {
        this.zoneId = str;
        this.zoneName = str2;
        this.source = str3;
        this.marine = z;
        this.rings = arrayList;
        this.original = str4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapZone)) {
            return false;
        }
        CapZone capZone = (CapZone) other;
        // String fields and rings are dereferenced directly here, so they must be non-null on the
        // receiver; the marine flag is compared by value.
        return this.zoneId.equals(capZone.zoneId) && this.zoneName.equals(capZone.zoneName) && this.source.equals(capZone.source) && this.marine == capZone.marine && this.rings.equals(capZone.rings) && this.original.equals(capZone.original);
    }

    @Override
    public final int hashCode() {
        // The hash folds id, name, source and marine with factor 31, then rings, then adds
        // original's hash, in the same field order that equals uses.
        return this.original.hashCode() + ((this.rings.hashCode() + o4.a_2.e(androidx.fragment.app.y_2.c(androidx.fragment.app.y_2.c(this.zoneId.hashCode() * 31, 31, this.zoneName), 31, this.source), this.marine, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text form prints every field, with rings relying on the list's own toString.
        StringBuilder sb = new StringBuilder("CapZone(id=");
        sb.append(this.zoneId);
        sb.append(", name=");
        sb.append(this.zoneName);
        sb.append(", src=");
        sb.append(this.source);
        sb.append(", marine=");
        sb.append(this.marine);
        sb.append(", rings=");
        sb.append(this.rings);
        sb.append(", orig=");
        sb.append(this.original);
        sb.append(")");
        return sb.toString();
    }
}
