/*
 * Immutable record of name, src, datum and attr strings plus a distance distKm, extending
 * MarineUtils, with value equality over all five fields.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class PortKind extends MarineUtils {
    public final String name;
    public final String src;
    public final String datum;
    public final double distKm;
    public final String attr;

    /**
     * No argument is null-checked. hashCode dereferences all four strings, so a null string makes
     * hashCode throw, while equals copes with nulls through Intrinsics.areEqual.
     */
    public PortKind(String name, String src, String datum, double distKm, String attr) {
        this.name = name;
        this.src = src;
        this.datum = datum;
        this.distKm = distKm;
        this.attr = attr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortKind)) {
            return false;
        }
        PortKind portKind = (PortKind) obj;
        // distKm compares exactly through Double.compare, so nearby distances such as 1.0 and
        // 1.0000001 are unequal.
        return Intrinsics.areEqual(this.name, portKind.name) && Intrinsics.areEqual(this.src, portKind.src) && Intrinsics.areEqual(this.datum, portKind.datum) && Double.compare(this.distKm, portKind.distKm) == 0 && Intrinsics.areEqual(this.attr, portKind.attr);
    }

    public final int hashCode() {
        int hash = (this.name.hashCode() * 31 + this.src.hashCode()) * 31;
        hash = (hash + this.datum.hashCode()) * 31;
        hash = (hash + Double.hashCode(this.distKm)) * 31;
        return this.attr.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PortKind(name=");
        sb.append(this.name);
        sb.append(", src=");
        sb.append(this.src);
        sb.append(", datum=");
        sb.append(this.datum);
        sb.append(", distKm=");
        sb.append(this.distKm);
        sb.append(", attr=");
        sb.append(this.attr);
        sb.append(")");
        return sb.toString();
    }
}
